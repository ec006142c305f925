/*
 * Previews a charging animation and lets the user apply it as the image shown by the power-connect
 * overlay, downloading it first when needed. The launcher passes a cover URL and an animation URL.
 * The animation is stored in filesDir under the last path segment of its URL, and that local path
 * is what gets written to SpUtils.animPath. Download progress and completion reach running and
 * taskComplete only while the activity is registered, between onResume and onPause.
 */
package com.cytarix.memoryprotector.module.battery

import android.content.Context
import android.content.Intent
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.cytarix.memoryprotector.base.BaseActivity
import com.cytarix.memoryprotector.R
import com.cytarix.memoryprotector.databinding.ActivityBatterySetBinding
import com.cytarix.memoryprotector.ext.loadImage
import com.cytarix.memoryprotector.ext.setBlockingOnClickListener
import com.cytarix.memoryprotector.utils.ScreenUtil
import com.cytarix.memoryprotector.utils.SpUtils
import com.cytarix.memoryprotector.utils.file.FileUtils
import com.cytarix.memoryprotector.utils.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class BatterySetActivity : Hilt_BatterySetActivity<ActivityBatterySetBinding>() {
    companion object {
        private const val EXTRA_PNG = "extra_png" //动画封面
        private const val EXTRA_GIF = "extra_gif" //动画gif

        /**
         * A null context does nothing; either extra may be null, and the screen then falls back to
         * the cover image.
         */
        fun launch(context: Context?, png: String?, gif: String?) {
            context?.let { ctx ->
                val intent = Intent(ctx, BatterySetActivity::class.java)
                intent.putExtra(EXTRA_PNG, png)
                intent.putExtra(EXTRA_GIF, gif)
                ctx.startActivity(intent)
            }
        }
    }

    private val pngUrl by lazy { intent.getStringExtra(EXTRA_PNG) }
    private val gifUrl by lazy { intent.getStringExtra(EXTRA_GIF) }

    override fun ActivityBatterySetBinding.initView() {
        setStatusBarMode(true)
        ScreenUtil.setStatusBarHeightToPadding(appBar)
        ivBack.setOnClickListener {
            finish()
        }
        // The button only acts once the file is on disk, so taps during a download are ignored.
        btnAnimSet.setBlockingOnClickListener {
            // 没有动画地址时无可应用的文件
            if (gifUrl.isNullOrBlank()) return@setBlockingOnClickListener
            // For example, a URL ending in "a/b/c.gif" maps to filesDir/c.gif.
            val name = gifUrl!!.substringAfterLast('/')
            if (FileUtils.isExists(filesDir.absolutePath + "/$name")) {
                setBatteryAnim(filesDir.absolutePath + "/$name")
            }
        }
        loadGif()
    }

    /**
     * Acts as a toggle: applying the path already stored clears it, which turns the overlay off.
     * Otherwise the new path replaces any earlier one, and the button label follows.
     */
    private fun setBatteryAnim(path: String) {
        if (SpUtils.animPath == path) {
            SpUtils.animPath = ""
            toast("取消成功")
            mViewBinding.btnAnimSet.text = "应用"
        } else {
            SpUtils.animPath = path
            toast("设置成功")
            mViewBinding.btnAnimSet.text = "取消应用"
        }

    }

    override fun onResume() {
        Aria.download(this).register()
        super.onResume()
    }

    override fun onPause() {
        Aria.download(this).unRegister()
        super.onPause()
    }

    private fun loadGif() {
        if (gifUrl.isNullOrBlank()) {
            mViewBinding.ivAnim.loadImage(pngUrl)
            return
        }
        val name = gifUrl!!.substringAfterLast('/')
        // A file already on disk is shown at once, with a label saying whether it is the applied
        // one. Otherwise the cover shows while the download runs.
        if (FileUtils.isExists(filesDir.absolutePath + "/$name")) {
            mViewBinding.btnAnimSet.text = if (SpUtils.animPath == filesDir.absolutePath + "/$name") {
                "取消应用"
            } else {
                "应用"
            }
            mViewBinding.btnAnimSet.backgroundTintList = getColorStateList(R.color.switch_btn_colors)
            mViewBinding.ivAnim.loadImage(filesDir.absolutePath + "/$name")
        } else {
            mViewBinding.ivAnim.loadImage(pngUrl)
            Aria.download(this).load(gifUrl)
                .setFilePath(filesDir.absolutePath + "/$name")
                .create()
        }
    }

    override fun initLiveDataObserve() {
    }

    /**
     * Called through the download listener proxy on each progress update.
     */
    fun running(task: DownloadTask) {
        mViewBinding.btnAnimSet.text = "下载中(${task.percent}%)"
    }

    /**
     * Repeats the on-disk branch of loadGif, using the path the task saved to.
     */
    fun taskComplete(task: DownloadTask) {
        mViewBinding.btnAnimSet.text = if (SpUtils.animPath == task.filePath) {
            "取消应用"
        } else {
            "应用"
        }
        mViewBinding.btnAnimSet.backgroundTintList = getColorStateList(R.color.switch_btn_colors)

        mViewBinding.ivAnim.loadImage(task.filePath)

    }

    override fun initRequestData() {
    }

    override fun onDestroy() {
        Aria.download(this).removeAllTask(false)
        super.onDestroy()
    }
}
