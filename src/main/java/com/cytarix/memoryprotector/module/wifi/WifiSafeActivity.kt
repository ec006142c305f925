/*
 * Info screen for the current Wi-Fi network: showRows first requests fine location, and the base
 * class then formats rows(). A denial shows a single line asking for that permission.
 */
package com.cytarix.memoryprotector.module.wifi

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import com.cytarix.memoryprotector.module.InfoActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

/** The connected Wi-Fi network's name and whether it is encrypted, from its scan result. */
class WifiSafeActivity : InfoActivity("WiFi安全") {
    companion object {
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, WifiSafeActivity::class.java))
        }
    }

    /** Current Android versions hide the network's name and the scan results without location. */
    override fun showRows() {
        XXPermissions.with(this).permission(Permission.ACCESS_FINE_LOCATION).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) = super@WifiSafeActivity.showRows()

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                mViewBinding.tvInfo.text = "WiFi：需要定位权限"
            }
        })
    }

    override fun rows(): List<Pair<String, String>> {
        val wifi = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        if (!wifi.isWifiEnabled) return listOf("WiFi" to "WiFi未开启")
        val info = wifi.connectionInfo
        // A networkId of -1 means no network is connected.
        if (info.networkId == -1) return listOf("WiFi" to "未连接WiFi")
        // The system wraps a UTF-8 name in quotes, so a name read as quote, Home, quote becomes
        // Home, which then matches the unquoted SSID of the scan results.
        val name = info.ssid.removeSurrounding("\"")
        val caps = wifi.scanResults.firstOrNull { it.SSID == name }?.capabilities
        val safe = when {
            caps == null -> "未知"
            // Matched as substrings of the capabilities text: capabilities holding WPA2-PSK-CCMP
            // give 已加密, and a network missing from the scan gives 未知.
            listOf("WEP", "PSK", "EAP", "SAE").any { it in caps } -> "已加密"
            else -> "未加密"
        }
        return listOf("网络名称" to name, "加密" to safe)
    }
}
