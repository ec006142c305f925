package com.cytarix.memoryprotector.module.clear.video

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

// PLACEHOLDER until its issue lands.
@AndroidEntryPoint(AppCompatActivity::class)
class VideoListActivity : Hilt_VideoListActivity() {
    companion object {
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, VideoListActivity::class.java))
        }
    }
}
