package com.cytarix.memoryprotector.module.clear.wechat

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

// PLACEHOLDER until its issue lands.
class WechatCleanActivity : AppCompatActivity() {
    companion object {
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, WechatCleanActivity::class.java))
        }
    }
}
