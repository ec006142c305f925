/*
 * Walks the clean-up and info screens reached from the home tiles, the photo and video lists, app
 * uninstall, WiFi and phone info, and also calls ApkUtils directly. Each test first builds the
 * device state: files on external storage, installed packages and shadowed system services. It
 * then taps a tile, builds the started screen with next and reads its rows or its text. rows binds
 * each laid-out list child with the given item binding, so it sees only the children the
 * RecyclerView has laid out.
 */
package com.cytarix.memoryprotector

import android.app.ActivityManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Environment
import com.cytarix.memoryprotector.AppTest.app
import com.cytarix.memoryprotector.AppTest.home
import com.cytarix.memoryprotector.AppTest.next
import com.cytarix.memoryprotector.AppTest.startMain
import com.cytarix.memoryprotector.AppTest.tap
import com.cytarix.memoryprotector.databinding.*
import com.cytarix.memoryprotector.module.InfoActivity
import com.cytarix.memoryprotector.module.clear.CheckListActivity
import com.cytarix.memoryprotector.module.clear.app.AppUninstallActivity
import com.cytarix.memoryprotector.module.clear.photo.PhotoListActivity
import com.cytarix.memoryprotector.module.clear.video.VideoListActivity
import com.cytarix.memoryprotector.utils.ApkUtils
import com.hjq.permissions.Permission
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.io.File
import java.text.SimpleDateFormat
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * The shadowed external storage root; files written here are what the file scans find.
     */
    private val dir get() = Environment.getExternalStorageDirectory()

    /**
     * Starts the app again on each call and returns the views of the home fragment.
     */
    private fun main() = home(startMain()).mViewBinding

    /**
     * Binds only laid-out children, so the result is what the list shows now, in layout order.
     */
    private fun <VB> rows(screen: CheckListActivity<*>, bind: (android.view.View) -> VB) =
        screen.mViewBinding.rvList.run { (0 until childCount).map { bind(getChildAt(it)) } }

    private fun info() = next<InfoActivity>().mViewBinding.tvInfo.text.toString()

    /**
     * Registers a package with the shadow package manager; flags lets a test mark it as a system
     * app.
     */
    private fun install(name: String, flags: Int = 0) = shadowOf(app.packageManager).installPackage(
        PackageInfo().apply { packageName = name; applicationInfo = ApplicationInfo().also { it.packageName = name; it.flags = flags } })

    @Test
    fun photosEmptyThenListedAndCheckedOneDeleted() {
        val home = main()
        tap(home.tvHomePhoto)
        // The first tap comes before any file exists, so the list opens empty.
        assertTrue(next<PhotoListActivity>().mViewBinding.tvEmpty.isShown)
        // i + 1 gives each file its own month, so the shown times tell which files a list holds:
        // the photo list takes the jpg and png, the video list the mp4.
        val files = listOf("a.jpg", "b.png", "c.mp4").mapIndexed { i, name ->
            File(dir, name).apply { writeText(name); setLastModified(SimpleDateFormat("yyyy-MM-dd").parse("2024-0${i + 1}-10")!!.time) }
        }
        tap(home.tvHomePhoto)
        val photos = next<PhotoListActivity>()
        val cells = rows(photos, ItemImgVideoBinding::bind)
        assertEquals(setOf("2024-01-10", "2024-02-10"), cells.map { it.tvTime.text.toString() }.toSet())
        // Checks the box directly; which photo comes first is not fixed, so the test reads the
        // path of the checked entry.
        cells[0].cbImg.performClick()
        val gone = File(photos.mAdapter.checked.single().path)
        tap(photos.mViewBinding.btnAction)
        // Only the checked file is deleted, and one row is left.
        assertEquals(files - gone, files.filter { it.exists() })
        assertEquals(1, photos.mAdapter.itemCount)
        tap(home.tvHomeVideo)
        // A fresh home tap builds a new video screen, which lists only the mp4.
        assertEquals(listOf("2024-03-10"), rows(next<VideoListActivity>(), ItemImgVideoBinding::bind).map { it.tvTime.text.toString() })
    }

    @Test
    fun uninstallListsUserAppsAndAsksToDeleteCheckedOne() {
        install("com.a")
        install("com.b")
        // The system-flagged package must be left out of the list.
        install("com.sys", ApplicationInfo.FLAG_SYSTEM)
        tap(main().tvHomeApp)
        val screen = next<AppUninstallActivity>()
        val rows = rows(screen, ItemAppBinding::bind)
        assertEquals(setOf("com.a", "com.b"), rows.map { it.tvAppName.text.toString() }.toSet())
        // Picks com.b by name, because the row order is not fixed.
        rows.first { it.tvAppName.text == "com.b" }.cbApp.performClick()
        tap(screen.mViewBinding.btnAction)
        val asked = shadowOf(app).nextStartedActivity
        // Uninstalling asks the system with ACTION_DELETE and a package: URI.
        assertEquals(Intent.ACTION_DELETE to "package:com.b", asked.action to asked.dataString)
        // Exactly one request is started for the one checked app.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun wifiAsksForLocationThenShowsNetworkAndEncryptionOrNotConnected() {
        val home = main()
        val wifi = shadowOf(app.getSystemService(WifiManager::class.java))
        // Connected to network id 1 named Home, with a scan result of the same name whose WPA2
        // capabilities the screen reports as encrypted.
        wifi.setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("Home"); shadowOf(it).setNetworkId(1) })
        wifi.setScanResults(listOf(ShadowScanResult.newInstance("Home", "", "[WPA2-PSK]", 0, 0)))
        // Taps the tile, checks that only fine location is asked for, answers with result as the
        // system would, granting the permission first when result is granted, and returns the text
        // shown.
        fun answer(result: Int): String {
            tap(home.tvHomeWifi)
            val screen = next<InfoActivity>()
            val asked = shadowOf(screen).lastRequestedPermission
            assertEquals(listOf(Permission.ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())
            if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(Permission.ACCESS_FINE_LOCATION)
            // The answer is delivered by hand and matches the grant made just above.
            screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(result))
            AppTest.idle()
            return screen.mViewBinding.tvInfo.text.toString()
        }
        assertEquals("WiFi：需要定位权限", answer(PackageManager.PERMISSION_DENIED))
        // The grant stays in place for the rest of the test.
        assertEquals("网络名称：Home\n加密：已加密", answer(PackageManager.PERMISSION_GRANTED))
        // An empty connection info means no network; the permission is already granted, so the
        // screen shows its text without asking.
        wifi.setConnectionInfo(ShadowWifiInfo.newInstance())
        tap(home.tvHomeWifi)
        assertEquals("WiFi：未连接WiFi", info())
    }

    @Test
    fun phoneCheckShowsSystemValues() {
        ShadowBuild.setModel("Pixel X")
        ShadowBuild.setVersionRelease("15")
        // 4 GiB in total with 1 GiB available shows as 3.00GB used of 4.00GB.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(
            ActivityManager.MemoryInfo().apply { totalMem = 4L shl 30; availMem = 1L shl 30 })
        // With 4096-byte blocks, 2560 blocks make 10.00MB, and 2560 - 512 free blocks make 8.00MB
        // used.
        ShadowStatFs.registerStats(dir, 2560, 512, 512)
        tap(main().viewClickTest)
        // The screen size is Robolectric's default display, and the core count comes from the JVM,
        // so the expected text matches on any machine.
        assertEquals("手机型号：Pixel X\n安卓版本：15\n屏幕尺寸：320x470\n内存：3.00GB/4.00GB\n存储：8.00MB/10.00MB\n" +
            "CPU核数：${Runtime.getRuntime().availableProcessors()}", info())
    }

    @Test
    fun apkUtilsCalls() {
        fun channel(entry: String): String {
            // Writes a zip with one empty entry and makes it the app's source APK, which
            // getChannelFromApk reads.
            app.applicationInfo.sourceDir = File(dir, "c.apk").apply { ZipOutputStream(outputStream()).use { it.putNextEntry(ZipEntry(entry)) } }.path
            return ApkUtils.getChannelFromApk(app, "channel_")
        }
        // An entry under META-INF whose name starts with the prefix yields the rest of the name; a
        // zip with no such entry yields an empty string.
        assertEquals("abc", channel("META-INF/channel_abc"))
        assertEquals("", channel("a"))
        // The versionName that the build declares.
        assertEquals("1.6.2", ApkUtils.getVersionName(app))
        install("com.a")
        assertTrue(ApkUtils.isAvailable(app, "com.a"))
        assertFalse(ApkUtils.isAvailable(app, "com.none"))
        // A text file is not an archive, so no package name is found.
        assertNull(ApkUtils.getPackageName(app, File(dir, "a.txt").apply { writeText("a") }.path))
    }
}
