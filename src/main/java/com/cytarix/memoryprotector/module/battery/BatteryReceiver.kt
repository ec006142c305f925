/*
 * Shows a full-screen overlay image when external power is connected, removes it when power is
 * disconnected, and turns battery-changed broadcasts into a status object posted on the event bus.
 * initWindowManager fills the three lateinit fields, and the connect and disconnect branches share
 * them. Removal therefore only works on the same receiver instance that earlier handled a connect.
 * Both overlay branches do nothing when SpUtils.animPath is blank, so the stored path acts as the
 * on switch.
 */
package com.cytarix.memoryprotector.module.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.BatteryManager
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.WindowManager
import com.cytarix.memoryprotector.databinding.ActivityAnimDisplayBinding
import com.cytarix.memoryprotector.ext.loadImage
import com.cytarix.memoryprotector.ext.setBlockingOnClickListener
import com.cytarix.memoryprotector.utils.EventBusUtils
import com.cytarix.memoryprotector.utils.ScreenUtil
import com.cytarix.memoryprotector.utils.SpUtils
import com.cytarix.memoryprotector.utils.file.FileUtils

class BatteryReceiver : BroadcastReceiver() {

    private lateinit var binding: ActivityAnimDisplayBinding
    private lateinit var winM: WindowManager
    private lateinit var winMLayoutParams: WindowManager.LayoutParams
    /**
     * Builds a new binding and new layout params on every call, so each power-connect creates a
     * fresh overlay view. The view is anchored at the top-left and sized to the screen, so it
     * covers the whole display.
     */
    private fun initWindowManager(context: Context) {
        binding = ActivityAnimDisplayBinding.inflate(LayoutInflater.from(context))
        winM = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        winMLayoutParams = WindowManager.LayoutParams().apply {
            this.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        }
        winMLayoutParams.format = PixelFormat.RGBA_8888
        winMLayoutParams.gravity = Gravity.LEFT or Gravity.TOP
        winMLayoutParams.flags =
            WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        //获取屏幕的宽高
        winMLayoutParams.width = ScreenUtil.getScreenWidth(context)
        winMLayoutParams.height = ScreenUtil.getScreenHeight(context)

    }

    override fun onReceive(context: Context, intent: Intent) {
        val animPath = SpUtils.animPath
        when (intent.action) {
            Intent.ACTION_POWER_CONNECTED -> { // 电源连接
                if (animPath.isBlank())return
                // Any exception from building or adding the overlay is caught and ignored, so no
                // overlay appears and the broadcast still finishes.
                try {
                    initWindowManager(context)
                    // If the stored file no longer exists, the overlay is still added, only
                    // without an image.
                    if (FileUtils.isExists(animPath)) {
                        binding.iv.loadImage(animPath)
                    }
                    // Tapping the image or pressing Home or Back removes the overlay; returning
                    // true consumes those keys.
                    binding.iv.setBlockingOnClickListener {
                        winM.removeView(binding.root)
                    }
                    binding.iv.setOnKeyListener { _, _, event ->
                        if (event.keyCode == KeyEvent.KEYCODE_HOME || event.keyCode == KeyEvent.KEYCODE_BACK) {
                            winM.removeView(binding.root)
                            true
                        } else {
                            false
                        }
                    }
                    // 添加视图到 WindowManager
                    winM.addView(binding.root, winMLayoutParams)
                } catch (e: Exception) {
                }

            }

            Intent.ACTION_POWER_DISCONNECTED -> { // 电源断开
                if (animPath.isBlank())return
                try {

                    // Relies on binding and winM set by an earlier connect on this instance; if
                    // they were never set, or the view is already gone, the exception is
                    // swallowed.
                    winM.removeView(binding.root)
                } catch (e: Exception) {
                }


            }

            Intent.ACTION_BATTERY_CHANGED -> {

                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) // 获取电池当前电量
                val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1) // 获取电池电量范围
                // Level is scaled to 0–100: level 45 with scale 100 gives 45.0, and so does level
                // 90 with scale 200.
                val percent = (level * 100).toFloat() / scale.toFloat();
                var tmp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1)
                var volt = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1)
                var batteryStatus = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                var isCharging = false;
                /*
                 * Plugged状态
                 */
                var type = "";
                if (batteryStatus != BatteryManager.BATTERY_STATUS_UNKNOWN) {
                    // Both CHARGING and FULL count as charging, so a full battery still on the
                    // plug reads as charging.
                    isCharging =
                        batteryStatus == BatteryManager.BATTERY_STATUS_CHARGING || batteryStatus == BatteryManager.BATTERY_STATUS_FULL;
                    // How are we
                    // charging?
                    var chargePlug = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                    var usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB;
                    // Any plug value other than USB, including the -1 default, is labelled AC.
                    if (usbCharge) {
                        type = "USB";
                    } else {
                        type = "AC";
                    }
                }
                val systemInfo = SystemDetails().apply {
                    this.isCharging = if (isCharging) {
                        "充电中"
                    } else {
                        "放电中"
                    }
                    if (isCharging) {
                        this.batteryType = type
                    }
                    this.curBattery = percent.toString()
                    // Temperature arrives in tenths of a degree and voltage in millivolts: 253
                    // becomes "25.3 ℃" and 4123 becomes "4.123 V".
                    this.temperature = "%.1f ℃".format(tmp / 10.0)
                    this.batteryVolt = "%.3f V".format(volt / 1000.0)
                }

                EventBusUtils.postEvent(systemInfo)


            }
        }
    }
}
