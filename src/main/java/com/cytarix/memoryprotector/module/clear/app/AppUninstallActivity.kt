package com.cytarix.memoryprotector.module.clear.app

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

// PLACEHOLDER until its issue lands.
class AppUninstallActivity : AppCompatActivity() {
    companion object {
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, AppUninstallActivity::class.java))
        }
    }
}
