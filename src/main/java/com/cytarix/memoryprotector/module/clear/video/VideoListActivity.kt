/*
 * Media grid of the video files FileManager finds; a null FileManager.instance gives an empty
 * grid, and launch does nothing for a null context.
 */
package com.cytarix.memoryprotector.module.clear.video

import android.content.Context
import android.content.Intent
import com.cytarix.memoryprotector.module.clear.MediaListActivity
import com.cytarix.memoryprotector.utils.file.FileManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(MediaListActivity::class)
class VideoListActivity : Hilt_VideoListActivity("视频清理") {
    companion object {
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, VideoListActivity::class.java))
        }
    }

    override fun load() = FileManager.instance?.getVideoFiles(this).orEmpty()
}
