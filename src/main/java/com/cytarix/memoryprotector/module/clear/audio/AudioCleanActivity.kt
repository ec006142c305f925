/*
 * File clean screen for the audio files FileManager finds, using the default row text, total and
 * delete; a null FileManager.instance shows the empty state.
 */
package com.cytarix.memoryprotector.module.clear.audio

import android.content.Context
import android.content.Intent
import com.cytarix.memoryprotector.module.clear.FileCleanActivity
import com.cytarix.memoryprotector.utils.file.FileManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(FileCleanActivity::class)
class AudioCleanActivity : Hilt_AudioCleanActivity() {
    companion object {
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, AudioCleanActivity::class.java))
        }
    }

    override val screenTitle = "音频清理"

    override fun load() = FileManager.instance?.getAudioFiles(this).orEmpty()
}
