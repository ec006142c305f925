/*
 * Info screen whose rows are read once, when showRows runs. The device model and Android release
 * come from Build, the pixel size from display metrics, memory from ActivityManager, storage from
 * StatFs and the core count from the runtime.
 */
package com.cytarix.memoryprotector.module.test

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.os.StatFs
import com.cytarix.memoryprotector.module.InfoActivity
import com.cytarix.memoryprotector.utils.file.FileUtils.formatSize
import dagger.hilt.android.AndroidEntryPoint

/** This phone's model, Android version, screen, memory, storage and CPU cores. */
@AndroidEntryPoint(InfoActivity::class)
class PhoneTestActivity : Hilt_PhoneTestActivity("手机检测") {
    companion object {
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, PhoneTestActivity::class.java))
        }
    }

    override fun rows(): List<Pair<String, String>> {
        val memory = ActivityManager.MemoryInfo()
        (getSystemService(ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memory)
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        val metrics = resources.displayMetrics
        // Memory and storage show used over total, where used is total minus available: 8 GiB in
        // total with 3 GiB free gives 5 GiB over 8 GiB, written by formatSize.
        return listOf(
            "手机型号" to Build.MODEL,
            "安卓版本" to Build.VERSION.RELEASE,
            "屏幕尺寸" to "${metrics.widthPixels}x${metrics.heightPixels}",
            "内存" to "${formatSize(memory.totalMem - memory.availMem)}/${formatSize(memory.totalMem)}",
            "存储" to "${formatSize(stat.totalBytes - stat.availableBytes)}/${formatSize(stat.totalBytes)}",
            "CPU核数" to Runtime.getRuntime().availableProcessors().toString()
        )
    }
}
