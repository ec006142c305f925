/*
 * Holds one SharedPreferences file that init opens, and init must run before any read or write or
 * the lateinit field throws; put picks the typed setter from the value's runtime type, and
 * animPath reads and writes one string key through put.
 */
package com.cytarix.memoryprotector.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's SharedPreferences; App.onCreate calls init.
 */
object SpUtils {
    private const val KEY_ANIM_PATH = "key_anim_path"
    private lateinit var sp: SharedPreferences

    fun init(context: Context) {
        sp = context.getSharedPreferences("memory_protector", Context.MODE_PRIVATE)
    }

    fun put(key: String, value: Any) {
        sp.edit().apply {
            // Boolean, Int, Long and Float keep their type; anything else, a String or a Double
            // for instance, is stored as its toString text, so 1.5 is saved as the string "1.5".
            when (value) {
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                else -> putString(key, value.toString())
            }
        }.apply()
    }

    fun getBoolean(key: String, default: Boolean): Boolean = sp.getBoolean(key, default)

    /** Local path of the applied charging animation; blank when none is applied. */
    var animPath: String
        get() = sp.getString(KEY_ANIM_PATH, "") ?: ""
        set(value) = put(KEY_ANIM_PATH, value)
}
