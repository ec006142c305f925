/*
 * File clean screen for the files FileManager.getWechatFiles returns; it extends FileCleanActivity
 * directly, and a null FileManager.instance gives an empty list.
 */
package com.cytarix.memoryprotector.module.clear.wechat

import android.content.Context
import android.content.Intent
import com.cytarix.memoryprotector.module.clear.FileCleanActivity
import com.cytarix.memoryprotector.utils.file.FileManager

class WechatCleanActivity : FileCleanActivity() {
    companion object {
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, WechatCleanActivity::class.java))
        }
    }

    override val screenTitle = "微信清理"

    override fun load() = FileManager.instance?.getWechatFiles(this).orEmpty()
}
