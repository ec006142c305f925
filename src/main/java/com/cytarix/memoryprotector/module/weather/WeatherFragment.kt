/*
 * A fragment that loads a fixed weather page into a WebView once location is granted, and
 * otherwise shows llPermission with a button that requests it. showWeather hides that panel and
 * starts the load, so it runs both at start and from the grant callback.
 */
package com.cytarix.memoryprotector.module.weather

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.cytarix.memoryprotector.base.BaseBindingFragment
import com.cytarix.memoryprotector.databinding.FragmentWeatherBinding
import com.cytarix.memoryprotector.ext.loadWithProgress
import com.cytarix.memoryprotector.ext.setBlockingOnClickListener
import com.cytarix.memoryprotector.utils.ScreenUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import dagger.hilt.android.AndroidEntryPoint

/** The weather page once location may be read; until then a button that asks for it. */
@AndroidEntryPoint(BaseBindingFragment::class)
class WeatherFragment : Hilt_WeatherFragment<FragmentWeatherBinding>() {
    override fun initView(binding: FragmentWeatherBinding) {
        ScreenUtil.setStatusBarHeightToPadding(binding.container)
        binding.btnPermission.setBlockingOnClickListener {
            // Asks for fine and coarse location together. onGranted runs showWeather without
            // checking allGranted, so coarse alone is enough, and onDenied leaves the panel in
            // place.
            XXPermissions.with(this)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        showWeather()
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    }
                })
        }
        // Only coarse location is checked at start, so a grant of coarse alone skips the panel.
        val granted = ContextCompat.checkSelfPermission(
            fragmentActivity, Permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        if (granted) showWeather() else binding.llPermission.isVisible = true
    }

    private fun showWeather() {
        mViewBinding.llPermission.isVisible = false
        mViewBinding.webWeather.loadWithProgress("https://weather.example/", mViewBinding.progressBar)
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }
}
