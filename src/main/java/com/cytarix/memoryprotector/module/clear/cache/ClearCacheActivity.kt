/*
 * File clean screen built on FileCleanActivity, with FileUtils.getCacheFiles as its list.
 */
package com.cytarix.memoryprotector.module.clear.cache

import android.content.Context
import android.content.Intent
import com.cytarix.memoryprotector.module.clear.FileCleanActivity
import com.cytarix.memoryprotector.utils.file.FileUtils
import dagger.hilt.android.AndroidEntryPoint

/** The entries of the app's cache folders; clean empties them. */
@AndroidEntryPoint(FileCleanActivity::class)
class ClearCacheActivity : Hilt_ClearCacheActivity() {
    companion object {
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, ClearCacheActivity::class.java))
        }
    }

    override val screenTitle = "缓存清理"

    /**
     * Loaded again on each resume, so the list reflects files deleted elsewhere; clean uses the
     * default per-file delete.
     */
    override fun load() = FileUtils.getCacheFiles(this)
}
