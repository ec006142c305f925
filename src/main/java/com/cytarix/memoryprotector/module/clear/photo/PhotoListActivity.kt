package com.cytarix.memoryprotector.module.clear.photo

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

// PLACEHOLDER until its issue lands.
@AndroidEntryPoint(AppCompatActivity::class)
class PhotoListActivity : Hilt_PhotoListActivity() {
    companion object {
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, PhotoListActivity::class.java))
        }
    }
}
