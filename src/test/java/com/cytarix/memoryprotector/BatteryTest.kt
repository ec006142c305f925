/*
 * Checks the battery info screen, the charging-animation grid and its set screen, and the overlay
 * that BatteryService shows while power is connected. AnimServer answers every HTTPS request the
 * app makes for the animation list and its files, and it records each path. setUp resets the list
 * and clears static state left by an earlier test, so Aria runs on this test's Application. Tests
 * send battery and power broadcasts through the application, then idle the main looper before they
 * read views or count the windows added to the window manager.
 */
package com.cytarix.memoryprotector

import android.app.Activity
import android.content.Intent
import android.os.BatteryManager
import android.provider.Settings
import android.view.WindowManager
import com.arialyy.aria.core.Aria
import com.cytarix.memoryprotector.AppTest.app
import com.cytarix.memoryprotector.AppTest.home
import com.cytarix.memoryprotector.AppTest.idle
import com.cytarix.memoryprotector.AppTest.next
import com.cytarix.memoryprotector.AppTest.startMain
import com.cytarix.memoryprotector.AppTest.tap
import com.cytarix.memoryprotector.AppTest.waitFor
import com.cytarix.memoryprotector.module.battery.BatteryAnimActivity
import com.cytarix.memoryprotector.module.battery.BatteryInfoActivity
import com.cytarix.memoryprotector.module.battery.BatteryService
import com.cytarix.memoryprotector.module.battery.BatterySetActivity
import com.cytarix.memoryprotector.utils.SpUtils
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import okio.Buffer
import okio.ByteString.Companion.decodeHex
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadow.api.Shadow
import java.io.File
import java.net.InetAddress
import java.security.KeyStore

/** Jobs 12, 14 and 15: battery info, charging animations and the charging overlay. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's TLS, which takes the trust store that the JVM is given
class BatteryTest {
    /**
     * Stand-in for the list server and the gif host: HTTPS on port 443 of this machine, which the
     * hosts file given to the JVM maps assets.example to; its certificate is in the JVM's trust store.
     */
    object AnimServer {
        /**
         * JSON returned for the list path; tests set it before the app asks, and Volatile lets the
         * server thread see the new value.
         */
        @Volatile var list = "[]"
        /**
         * Synchronized because the server thread adds to it while test code reads it inside
         * waitFor.
         */
        val paths: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
        /**
         * Bytes served as the body of every .gif request; their size also fills the Content-Range
         * header.
         */
        private val gif = "47494638396101000100800000000000ffffff21f90401000000002c00000000010001000002024401003b".decodeHex()

        /**
         * Runs once per JVM, the first time setUp touches AnimServer, so a single server on a
         * single port serves every test.
         */
        init {
            // A fresh self-signed certificate whose name matches the host in the app's URLs.
            val cert = HeldCertificate.Builder().addSubjectAlternativeName("assets.example").build()
            KeyStore.getInstance("PKCS12").apply {
                load(null, null)
                setCertificateEntry("assets.example", cert.certificate)
                // Overwrites the file named by the javax.net.ssl.trustStore property, which must
                // be set, with a store that holds only this certificate, so the JDK's TLS accepts
                // the server.
                File(System.getProperty("javax.net.ssl.trustStore")).outputStream().use { store(it, "changeit".toCharArray()) }
            }
            MockWebServer().apply {
                // false: the server speaks TLS directly rather than through a proxy tunnel.
                useHttps(HandshakeCertificates.Builder().heldCertificate(cert).build().sslSocketFactory(), false)
                dispatcher = object : Dispatcher() {
                    override fun dispatch(request: RecordedRequest): MockResponse {
                        // Every path is recorded, even one that gets a 404, so tests can wait for
                        // images the app only requested.
                        val path = request.path!!
                        paths.add(path)
                        return when {
                            // The list is read when the request arrives, so the app receives
                            // whatever value a test set before the app loaded it.
                            path == "/anims/raw/master/batteryanims.json" -> MockResponse().setBody(list)
                            // Aria asks for the range bytes=0-, which a file host answers with 206.
                            path.endsWith(".gif") -> MockResponse().setResponseCode(206).setHeader("Content-Type", "image/gif")
                                .setHeader("Content-Range", "bytes 0-${gif.size - 1}/${gif.size}").setBody(Buffer().write(gif))
                            else -> MockResponse().setResponseCode(404)
                        }
                    }
                }
                // Port 443 lets URLs without a port reach the server; if binding fails, AnimServer
                // cannot initialise and every test fails in setUp.
                start(InetAddress.getByName("127.0.0.1"), 443)
            }
        }
    }

    @Before
    fun setUp() {
        // Tests that set no list get an empty one, whatever the previous test served.
        AnimServer.list = "[]"
        // Aria keeps the JVM's first Application in static fields, and Robolectric makes one per test.
        listOf("core.AriaManager.INSTANCE", "core.AriaManager.APP", "core.AriaConfig.Instance", "core.AriaConfig.APP",
            "orm.DelegateWrapper.INSTANCE", "orm.SqlHelper.INSTANCE").forEach {
            // Each entry is split at its last dot into class and field, so
            // "core.AriaManager.INSTANCE" clears com.arialyy.aria.core.AriaManager.INSTANCE.
            Class.forName("com.arialyy.aria." + it.substringBeforeLast('.')).getDeclaredField(it.substringAfterLast('.'))
                .apply { isAccessible = true }.set(null, null)
        }
        // Runs after the reset, so Aria takes up this test's Application.
        Aria.init(app)
    }

    /**
     * 45 of 100 shows as 45.0%; temperature 312 is in tenths of a degree and shows as 31.2 ℃, and
     * voltage 4012 is in millivolts and shows as 4.012 V.
     */
    private fun battery(status: Int) = Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra("level", 45).putExtra("scale", 100).putExtra(BatteryManager.EXTRA_STATUS, status)
        .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB)
        .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312).putExtra(BatteryManager.EXTRA_VOLTAGE, 4012)

    @Test
    fun batteryInfoShowsEachBroadcast() {
        // Model and manufacturer must be set before the info screen reads them.
        ShadowBuild.setModel("Pixel 9")
        ShadowBuild.setManufacturer("Google")
        tap(home(startMain()).mViewBinding.tvHomeBatteryInfo)
        val info = next<BatteryInfoActivity>().mViewBinding
        assertEquals(listOf("Pixel 9", "Google"), listOf(info.tvModel.text, info.tvBrand.text).map { it.toString() })

        app.sendBroadcast(battery(BatteryManager.BATTERY_STATUS_CHARGING))
        idle()
        val shown = { listOf(info.tvBattery, info.tvType, info.tvCharging, info.tvTemperature, info.tvVolt).map { it.text.toString() } }
        // While charging, the plug type shows as USB.
        assertEquals(listOf("45.0%", "USB", "充电中", "31.2 ℃", "4.012 V"), shown())

        app.sendBroadcast(battery(BatteryManager.BATTERY_STATUS_DISCHARGING))
        idle()
        // The intent still says plugged into USB, but discharging leaves the type blank.
        assertEquals(listOf("45.0%", "", "放电中", "31.2 ℃", "4.012 V"), shown())
    }

    @Test
    fun batteryTileAsksForOverlayFirst() {
        // Without overlay permission, the tile starts the settings page for a result instead of
        // opening the grid.
        ShadowSettings.setCanDrawOverlays(false)
        val main = startMain()
        tap(home(main).mViewBinding.tvHomeBattery)
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.action)

        ShadowSettings.setCanDrawOverlays(true)
        // The result arrives as if the user came back from settings with permission now granted,
        // so the grid opens.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null)
        idle()
        // next fails unless the grid activity was started.
        next<BatteryAnimActivity>()
    }

    @Test
    fun gridOpensSetScreenWhichDownloadsAndApplies() {
        // Two entries; the second has no gif, so its set screen has nothing to apply.
        AnimServer.list = """[{"png":"https://assets.example/anims/1.png","gif":"https://assets.example/anims/1.gif"},
            {"png":"https://assets.example/anims/2.png"}]"""
        ShadowSettings.setCanDrawOverlays(true)
        ShadowStatFs.registerStats(app.filesDir, 1000, 500, 500) // room for the download
        tap(home(startMain()).mViewBinding.tvHomeBattery)
        val grid = next<BatteryAnimActivity>().mViewBinding.rvAnim
        // The test waits for both the adapter count and the laid-out children, because the taps
        // below need child views.
        waitFor { grid.adapter!!.itemCount == 2 && grid.childCount == 2 }

        tap(grid.getChildAt(0))
        val set = next<BatterySetActivity>()
        val button = set.mViewBinding.btnAnimSet
        // The download is saved in filesDir under the last segment of the URL.
        val gif = File(set.filesDir, "1.gif")
        // Waits until the gif is written and the preview image has been requested, since both
        // happen off the main thread.
        waitFor { gif.length() > 0 && "/anims/1.png" in AnimServer.paths }
        assertEquals("应用", button.text)
        // Applying stores the path of the downloaded file; tapping again clears the path and
        // restores the label.
        tap(button)
        assertEquals(gif.path, SpUtils.animPath)
        assertEquals("取消应用", button.text)
        tap(button)
        assertEquals("", SpUtils.animPath)

        // grid still belongs to the animation screen, which stays open under the set screen.
        tap(grid.getChildAt(1))
        val noGif = next<BatterySetActivity>().mViewBinding.btnAnimSet
        waitFor { AnimServer.paths.contains("/anims/2.png") }
        // With no gif to apply, tapping leaves the stored path blank.
        tap(noGif)
        assertEquals("", SpUtils.animPath)
    }

    @Test
    fun powerConnectedShowsAppliedAnimationOverOtherApps() {
        startMain()
        // Built from the service intent sent during startMain's launch, and created, so the
        // service is running when the power broadcasts below arrive.
        val service = Robolectric.buildService(BatteryService::class.java, shadowOf(app).nextStartedService).create()
        val windows = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java))
        // Windows already present are counted, so the checks below see only the overlay.
        val others = windows.views.size
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        idle()
        // With no animation path stored, connecting power adds no window.
        assertEquals(others, windows.views.size)

        // The stored path points to an existing file and overlays are allowed, so the next connect
        // adds one window and the disconnect removes it.
        SpUtils.animPath = File(app.filesDir, "1.gif").apply { writeText("gif") }.path
        ShadowSettings.setCanDrawOverlays(true)
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        idle()
        assertEquals(others + 1, windows.views.size)
        app.sendBroadcast(Intent(Intent.ACTION_POWER_DISCONNECTED))
        idle()
        assertEquals(others, windows.views.size)
        service.destroy()
    }
}
