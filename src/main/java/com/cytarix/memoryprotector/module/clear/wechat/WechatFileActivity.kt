package com.cytarix.memoryprotector.module.clear.wechat

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

// PLACEHOLDER until its issue lands.
@AndroidEntryPoint(AppCompatActivity::class)
class WechatFileActivity : Hilt_WechatFileActivity() {
    companion object {
        val fileBeanLiveData = androidx.lifecycle.MutableLiveData<List<com.cytarix.memoryprotector.utils.file.FileBean>?>()
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, WechatFileActivity::class.java))
        }
    }
}
