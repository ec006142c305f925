/*
 * Hosts the app's main screen, where a bottom navigation bar switches among fragments that share
 * one container. Fragments are hidden rather than replaced, so each keeps its view and state
 * between switches. `initView` wires the bar and then shows the home fragment first.
 * `initRequestData` starts the battery service.
 */
package com.cytarix.memoryprotector.module

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.cytarix.memoryprotector.R
import com.cytarix.memoryprotector.base.BaseActivity
import com.cytarix.memoryprotector.databinding.ActivityMainBinding
import com.cytarix.memoryprotector.module.battery.BatteryService
import com.cytarix.memoryprotector.module.calender.CalenderFragment
import com.cytarix.memoryprotector.module.home.HomeFragment
import com.cytarix.memoryprotector.module.news.NewsFragment
import com.cytarix.memoryprotector.module.weather.WeatherFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {
    /**
     * The fragment now visible, which `show` hides on the next switch; it is null until the first
     * `show` call.
     */
    private var currentFragment: Fragment? = null

    // Fragment
    private val homeFragment by lazy { HomeFragment() }
    /**
     * Each fragment is built on first access and then reused, so selecting the same tab again
     * shows the same instance.
     */
    private val weatherFragment by lazy { WeatherFragment() }
    private val newsFragment by lazy { NewsFragment() }
    private val calenderFragment by lazy { CalenderFragment() }

    companion object {
        /**
         * A null context starts nothing.
         */
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    override fun initLiveDataObserve() {
    }

    override fun ActivityMainBinding.initView() {
        setStatusBarMode(false)
        // Returning true marks the tapped item as selected, and false for any other id leaves the
        // selection unchanged.
        bnvMain.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_home -> {
                    show(homeFragment)
                    true
                }

                R.id.navigation_news -> {
                    show(calenderFragment)
                    true
                }

                R.id.navigation_weather -> {
                    show(weatherFragment)
                    true
                }

                else -> {
                    false
                }
            }
        }
        // The home fragment is shown directly at startup rather than waiting for a tap.
        show(homeFragment)
    }

    /**
     * Going from home to weather hides home and adds weather under its class name, and going back
     * hides weather and shows home again. If the current tab is picked again, the same fragment is
     * hidden and shown in one transaction.
     */
    private fun show(target: Fragment) {
        val ft = supportFragmentManager.beginTransaction()
        currentFragment?.let { ft.hide(it) }

        if (target.isAdded) {
            ft.show(target)
        } else {
            ft.add(R.id.fl_container, target, target.javaClass.simpleName)
        }
        ft.commitAllowingStateLoss() // 避免 Activity 状态保存后崩溃
        // This is updated at once, before the commit runs, so the next switch hides the right
        // fragment.
        currentFragment = target
    }


    override fun initRequestData() {
        initService()
    }

    private fun initService() {
        // The service is started with no extras on every call to `initRequestData`.
        startService(Intent(this, BatteryService::class.java))
    }
}
