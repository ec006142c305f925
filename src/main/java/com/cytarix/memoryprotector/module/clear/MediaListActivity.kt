/*
 * Base for media grids: three columns with a delete button, where subclasses only give a title and
 * load.
 */
package com.cytarix.memoryprotector.module.clear

import com.cytarix.memoryprotector.databinding.ItemImgVideoBinding
import com.cytarix.memoryprotector.ext.loadImage
import com.cytarix.memoryprotector.utils.file.FileBean
import com.cytarix.memoryprotector.utils.file.FileUtils
import java.text.SimpleDateFormat
import java.util.Locale

/** Image or video files in a grid, with their dates; delete removes the checked files. */
abstract class MediaListActivity(heading: String) : CheckListActivity<FileBean>(heading, "删除", 3) {

    /**
     * Rows come from item_img_video, with cbImg as the check box; the thumbnail loads from the
     * file's path, and the date is shown as four-digit year, month and day.
     */
    override val mAdapter = CheckAdapter(ItemImgVideoBinding::inflate, { it.cbImg }) { bean: FileBean ->
        ivImg.loadImage(bean.path)
        tvTime.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(bean.time)
    }

    override fun act(checked: List<FileBean>) {
        // Deletes first and then refreshes, which reloads the list and unchecks every row.
        checked.forEach { FileUtils.delete(it.path) }
        refresh()
    }
}
