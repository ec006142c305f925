package com.cytarix.memoryprotector.module.test

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

// PLACEHOLDER until its issue lands.
@AndroidEntryPoint(AppCompatActivity::class)
class PhoneTestActivity : Hilt_PhoneTestActivity() {
    companion object {
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, PhoneTestActivity::class.java))
        }
    }
}
