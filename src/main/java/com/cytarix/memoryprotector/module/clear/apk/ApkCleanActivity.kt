/*
 * File clean screen for the APK files FileManager finds. Each row's text is marked using
 * ApkUtils.isAvailable, and a tap passes that file to ApkUtils.install.
 */
package com.cytarix.memoryprotector.module.clear.apk

import android.content.Context
import android.content.Intent
import com.cytarix.memoryprotector.module.clear.FileCleanActivity
import com.cytarix.memoryprotector.utils.ApkUtils
import com.cytarix.memoryprotector.utils.file.FileBean
import com.cytarix.memoryprotector.utils.file.FileManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/** APK files; a row says whether its package is installed, a tap installs it. */
@AndroidEntryPoint(FileCleanActivity::class)
class ApkCleanActivity : Hilt_ApkCleanActivity() {
    companion object {
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, ApkCleanActivity::class.java))
        }
    }

    override val screenTitle = "安装包清理"

    /**
     * A null FileManager.instance gives an empty list.
     */
    override fun load() = FileManager.instance?.getApkFiles(this).orEmpty()

    override fun describe(file: FileBean) =
        (if (ApkUtils.isAvailable(this, File(file.path))) "已安装 " else "未安装 ") + super.describe(file)

    /**
     * files holds the last load in row order, so position picks out the tapped file.
     */
    override fun onItemClick(position: Int) = ApkUtils.install(this, File(files[position].path))
}
