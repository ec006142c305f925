/*
 * Shows the device model and manufacturer alongside live battery details. A BatteryReceiver is
 * registered for ACTION_BATTERY_CHANGED in initView and unregistered in onDestroy, so it lasts for
 * the activity's lifetime. The battery level, type, charging state, temperature and voltage fields
 * are filled from SystemDetails events handled by onEvent.
 */
package com.cytarix.memoryprotector.module.battery

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.cytarix.memoryprotector.base.BaseActivity
import com.cytarix.memoryprotector.databinding.ActivityBatteryInfoBinding
import com.cytarix.memoryprotector.utils.EventBusRegister
import com.cytarix.memoryprotector.utils.ScreenUtil
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe

@EventBusRegister
@AndroidEntryPoint(BaseActivity::class)
class BatteryInfoActivity : Hilt_BatteryInfoActivity<ActivityBatteryInfoBinding>() {

    private lateinit var receiver: BatteryReceiver

    companion object{

        fun launch(context: Context?){

            context?.let {

                val intent = Intent(it, BatteryInfoActivity::class.java)
                it.startActivity(intent)
            }
        }
    }

    override fun ActivityBatteryInfoBinding.initView() {

        setStatusBarMode(true)
        ScreenUtil.setStatusBarHeightToPadding(appBar)

        ivBack.setOnClickListener {
            finish()
        }

        receiver = BatteryReceiver()
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery
        // state right after registering instead of waiting for the next change.
        registerReceiver(receiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

        // These device strings do not change while the app runs, so they are set once.
        tvModel.text = Build.MODEL
        tvBrand.text = Build.MANUFACTURER

    }

    override fun initLiveDataObserve() {

    }

    override fun initRequestData() {

    }

    override fun onDestroy() {
        super.onDestroy()

        unregisterReceiver(receiver)
    }

    @Subscribe
    fun onEvent(eventBean: SystemDetails) {
        // Only curBattery is formatted, with a percent sign, so 85 shows as "85%". The other
        // fields are shown as given.
        mViewBinding.tvBattery.text = eventBean.curBattery.toString() + "%"
        mViewBinding.tvType.text = eventBean.batteryType
        mViewBinding.tvCharging.text = eventBean.isCharging
        mViewBinding.tvTemperature.text = eventBean.temperature
        mViewBinding.tvVolt.text = eventBean.batteryVolt
    }
}
