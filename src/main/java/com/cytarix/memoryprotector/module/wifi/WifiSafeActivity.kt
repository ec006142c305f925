package com.cytarix.memoryprotector.module.wifi

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

// PLACEHOLDER until its issue lands.
class WifiSafeActivity : AppCompatActivity() {
    companion object {
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, WifiSafeActivity::class.java))
        }
    }
}
