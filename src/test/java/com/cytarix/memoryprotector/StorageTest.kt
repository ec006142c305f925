/*
 * Checks the storage cleaning screens against files written before each test: a 12 MiB video, two
 * APKs, an MP3, a cache file and a 100-byte file in the first WECHAT_DIRS folder. Every test
 * starts the app, taps a home tile, builds the FileCleanActivity it opened and reads its rows as
 * "name size" strings, sorted so that row order does not matter. cleanAll then taps clean and
 * checks the files, the rows and the empty state; sizes in the assertions follow
 * FileUtils.formatSize.
 */
package com.cytarix.memoryprotector

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import com.cytarix.memoryprotector.AppTest.app
import com.cytarix.memoryprotector.AppTest.home
import com.cytarix.memoryprotector.AppTest.next
import com.cytarix.memoryprotector.AppTest.startMain
import com.cytarix.memoryprotector.AppTest.tap
import com.cytarix.memoryprotector.module.clear.FileCleanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StorageTest {
    private val root get() = Environment.getExternalStorageDirectory()
    /**
     * Made fresh before each test, so tests can check which of them a clean removed.
     */
    private lateinit var big: File
    private lateinit var apk: File
    private lateinit var apk2: File
    private lateinit var song: File
    private lateinit var cache: File
    private lateinit var wx: File

    /** A sparse file of size bytes. */
    private fun file(dir: File, path: String, size: Long) = File(dir, path).apply {
        // Parent folders are created first, because RandomAccessFile does not create them.
        parentFile!!.mkdirs()
        // setLength sets the size without writing the bytes.
        RandomAccessFile(this, "rw").use { it.setLength(size) }
    }

    @Before
    fun files() {
        // AndroidViewModelFactory keeps the first test's Application in a static.
        ReflectionHelpers.setStaticField(AndroidViewModelFactory::class.java, "sInstance", null)
        // 12 MiB is above the 10 MiB big-file threshold.
        big = file(root, "Movies/big.mp4", 12L shl 20)
        apk = file(root, "Download/a.apk", 2048)
        apk2 = file(root, "Download/b.apk", 1024)
        song = file(root, "Music/song.mp3", 3072)
        // Goes in cacheDir, which getCacheFiles lists.
        cache = file(app.cacheDir, "c.tmp", 512)
        wx = file(root, "tencent/MicroMsg/x.dat", 100)
    }

    /**
     * The strings are sorted so assertions ignore row order; taps by index below still follow
     * layout order.
     */
    private fun rows(a: FileCleanActivity) = (0 until a.mViewBinding.rvFile.childCount).map { i ->
        a.mViewBinding.rvFile.getChildAt(i).let {
            // Each row must have views with the ids name and size.
            it.findViewById<TextView>(R.id.name)!!.text.toString() + " " + it.findViewById<TextView>(R.id.size)!!.text
        }
    }.sorted()

    /** Cleans, then checks that the files are gone and the empty state shows. */
    private fun cleanAll(a: FileCleanActivity, vararg gone: File) {
        tap(a.mViewBinding.btnClean)
        gone.forEach { assertFalse(it.exists()) }
        assertEquals(emptyList<String>(), rows(a))
        assertTrue(a.mViewBinding.tvEmpty.isShown)
    }

    @Test
    fun homeHintCountsCategoriesAndGaugeShowsFreePercent() {
        // 40 of 100 blocks are free, so the gauge shows 40.
        ShadowStatFs.registerStats(root, 100, 40, 40)
        val home = home(startMain()).mViewBinding
        // Three seconds of simulated time let delayed main-thread work finish before the texts are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Four kinds have files, big, APK, cache and audio, the same four rows the one-tap list
        // shows.
        assertEquals("预测可优化4项", home.tvHint.text)
        assertEquals("40", home.tvPercent.text)
    }

    @Test
    fun oneTapCleanRemovesCacheAndApksAndRefreshesHome() {
        val main = startMain()
        tap(home(main).mViewBinding.btnStartClear)
        val a = next<FileCleanActivity>()
        // The APK sizes add up to 2048 + 1024 = 3072 bytes, shown as 3.00KB.
        assertEquals(listOf("大文件 12.00MB", "安装包 3.00KB", "缓存垃圾 512B", "音频文件 3.00KB"), rows(a))
        // Index 2 in layout order, not in the sorted list, opens the audio screen.
        tap(a.mViewBinding.rvFile.getChildAt(2))
        assertEquals("AudioCleanActivity", shadowOf(app).nextStartedActivity.component!!.shortClassName.substringAfterLast('.'))
        tap(a.mViewBinding.btnClean)
        // One-tap clean removes only the cache and the APKs, 512 + 3072 = 3584 bytes, shown as
        // 3.50KB; the big file and the song stay.
        assertFalse(cache.exists() || apk.exists() || apk2.exists())
        assertTrue(song.exists() && big.exists())
        assertEquals("已清理3.50KB", ShadowToast.getTextOfLatestToast())
        // The home hint is refreshed to the two kinds that are left.
        assertEquals("预测可优化2项", home(main).mViewBinding.tvHint.text)
    }

    @Test
    fun bigFilesListedAndDeleted() {
        // This tile opens the big-file list.
        tap(home(startMain()).mViewBinding.tvHomeQq)
        val a = next<FileCleanActivity>()
        assertEquals(listOf("big.mp4 12.00MB"), rows(a))
        cleanAll(a, big)
    }

    @Test
    fun wechatFilesListedWithTotalAndCleaned() {
        tap(home(startMain()).mViewBinding.tvHomeWx)
        val a = next<FileCleanActivity>()
        assertEquals(listOf("x.dat 100B"), rows(a))
        // The total gives the count and the formatted size.
        assertEquals("共1项，100B", a.mViewBinding.tvTotal.text)
        cleanAll(a, wx)
    }

    @Test
    fun cacheCleanEmptiesCacheAndShowsFreed() {
        tap(home(startMain()).mViewBinding.tvHomeCache)
        val a = next<FileCleanActivity>()
        assertTrue(a.mViewBinding.tvTotal.text.endsWith("，512B"))
        cleanAll(a, cache)
        assertEquals("已清理512B", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun apkRowsSayInstalledAndTapInstalls() {
        // One package is both installed and returned as a.apk's archive info, so a.apk shows as
        // installed, while b.apk, which has no archive info, does not.
        val info = PackageInfo().apply { packageName = "com.demo.a"; applicationInfo = ApplicationInfo().also { it.packageName = packageName } }
        shadowOf(app.packageManager).installPackage(info)
        shadowOf(app.packageManager).setPackageArchiveInfo(apk.absolutePath, info)
        tap(home(startMain()).mViewBinding.btnStartClear)
        // Row 1 of the one-tap list opens the APK screen.
        tap(next<FileCleanActivity>().mViewBinding.rvFile.getChildAt(1))
        val a = next<FileCleanActivity>()
        assertEquals(listOf("a.apk 已安装 2.00KB", "b.apk 未安装 1.00KB"), rows(a))
        // Tapping an APK row starts the installer intent.
        tap(a.mViewBinding.rvFile.getChildAt(0))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/vnd.android.package-archive", intent.type)
        // The installer, another app, reads the file through a content URI it is granted.
        assertEquals("content", intent.data!!.scheme)
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        cleanAll(a, apk, apk2)
    }

    @Test
    fun audioFilesListedAndCleaned() {
        tap(home(startMain()).mViewBinding.btnStartClear)
        tap(next<FileCleanActivity>().mViewBinding.rvFile.getChildAt(2))
        val a = next<FileCleanActivity>()
        assertEquals(listOf("song.mp3 3.00KB"), rows(a))
        cleanAll(a, song)
    }

    @Test
    fun nothingToCleanShowsEmptyStateAndDeletesNothing() {
        // With its only file gone, this list starts empty.
        wx.delete()
        tap(home(startMain()).mViewBinding.tvHomeWx)
        // cleanAll still taps clean with no files, and the toast then reports 0B freed.
        cleanAll(next())
        // Files in the other categories must survive.
        assertTrue(big.exists() && song.exists())
        assertEquals("已清理0B", ShadowToast.getTextOfLatestToast())
    }
}
