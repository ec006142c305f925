/*
 * File clean screen whose list comes from shared LiveData instead of a scan. load keeps only the
 * files that still exist, and clean uses the default delete.
 */
package com.cytarix.memoryprotector.module.clear.wechat

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.cytarix.memoryprotector.module.clear.FileCleanActivity
import com.cytarix.memoryprotector.utils.file.FileBean
import com.cytarix.memoryprotector.utils.file.FileUtils
import dagger.hilt.android.AndroidEntryPoint

/** The big files that HomeFragment posts to fileBeanLiveData before launching. */
@AndroidEntryPoint(FileCleanActivity::class)
class WechatFileActivity : Hilt_WechatFileActivity() {
    companion object {
        /**
         * Held in the companion, so it outlives each activity. If nothing was set, the value is
         * null and the list is empty.
         */
        val fileBeanLiveData = MutableLiveData<List<FileBean>?>()

        fun launch(context: Context?) {
            context?.startActivity(Intent(context, WechatFileActivity::class.java))
        }
    }

    override val screenTitle = "大文件清理"

    // Deleted files are left out, so the list empties after a clean.
    override fun load() = fileBeanLiveData.value.orEmpty().filter { FileUtils.isExists(it.path) }
}
