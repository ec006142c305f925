/*
 * Media grid of the image files FileManager finds; a null FileManager.instance gives an empty
 * grid, and launch does nothing for a null context.
 */
package com.cytarix.memoryprotector.module.clear.photo

import android.content.Context
import android.content.Intent
import com.cytarix.memoryprotector.module.clear.MediaListActivity
import com.cytarix.memoryprotector.utils.file.FileManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(MediaListActivity::class)
class PhotoListActivity : Hilt_PhotoListActivity("图片清理") {
    companion object {
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, PhotoListActivity::class.java))
        }
    }

    override fun load() = FileManager.instance?.getImageFiles(this).orEmpty()
}
