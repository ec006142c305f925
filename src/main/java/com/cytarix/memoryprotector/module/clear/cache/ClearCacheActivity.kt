package com.cytarix.memoryprotector.module.clear.cache

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

// PLACEHOLDER until its issue lands.
@AndroidEntryPoint(AppCompatActivity::class)
class ClearCacheActivity : Hilt_ClearCacheActivity() {
    companion object {
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, ClearCacheActivity::class.java))
        }
    }
}
