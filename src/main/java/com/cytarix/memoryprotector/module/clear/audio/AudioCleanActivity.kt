package com.cytarix.memoryprotector.module.clear.audio

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

// PLACEHOLDER until its issue lands.
@AndroidEntryPoint(AppCompatActivity::class)
class AudioCleanActivity : Hilt_AudioCleanActivity() {
    companion object {
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, AudioCleanActivity::class.java))
        }
    }
}
