/*
 * Summary screen: each load asks PhoneOptimizeViewModel to scan and shows one row per category.
 * clean deletes through the view model and then posts RefreshEvent.
 */
package com.cytarix.memoryprotector.module.clear.cache

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.cytarix.memoryprotector.module.clear.FileCleanActivity
import com.cytarix.memoryprotector.module.clear.apk.ApkCleanActivity
import com.cytarix.memoryprotector.module.clear.audio.AudioCleanActivity
import com.cytarix.memoryprotector.module.home.RefreshEvent
import com.cytarix.memoryprotector.utils.EventBusUtils
import com.cytarix.memoryprotector.utils.file.FileBean
import dagger.hilt.android.AndroidEntryPoint

/** The categories of PhoneOptimizeViewModel as rows; clean removes the cache and APK files. */
@AndroidEntryPoint(FileCleanActivity::class)
class ClearInfoActivity : Hilt_ClearInfoActivity() {
    companion object {
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, ClearInfoActivity::class.java))
        }
    }

    private val mViewModel: PhoneOptimizeViewModel by viewModels()

    override val screenTitle = "一键清理"

    override fun load(): List<FileBean> {
        mViewModel.optimize()
        // Each category is wrapped in a FileBean made from its name and total size.
        return mViewModel.all.value.orEmpty().map { FileBean(it.name, "", it.size, 0) }
    }

    override fun onItemClick(position: Int) {
        // Positions follow the order of optimize: 1 is APK files and 2 is audio files, while cache
        // at 0 and big files at 3 open nothing.
        when (position) {
            1 -> ApkCleanActivity.launch(this)
            2 -> AudioCleanActivity.launch(this)
        }
    }

    /**
     * The view model deletes from its last scan, and show then calls load, which scans again.
     */
    override fun clean(): Long = mViewModel.clean().also { EventBusUtils.postEvent(RefreshEvent()) }
}
