package com.cytarix.memoryprotector.module.clear.apk

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

// PLACEHOLDER until its issue lands.
@AndroidEntryPoint(AppCompatActivity::class)
class ApkCleanActivity : Hilt_ApkCleanActivity() {
    companion object {
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, ApkCleanActivity::class.java))
        }
    }
}
