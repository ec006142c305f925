/*
 * Launches the app as the home screen would: it resolves the launch intent from the package
 * manager instead of naming MainActivity, then checks the bottom navigation, the visible home
 * fragment and the started BatteryService. It saves a drawing of the window and prints every
 * visible text, including the texts of any dialog fragments the home fragment shows. Native
 * graphics mode makes the drawing real pixels, and the qualifiers fix the screen at 360x640 dp at
 * xhdpi, which is 720x1280 pixels.
 */
package com.cytarix.memoryprotector

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.cytarix.memoryprotector.module.battery.BatteryService
import com.cytarix.memoryprotector.module.home.HomeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as the launcher does, from the activity that the manifest declares as launcher:
 * the README's start command. Writes target/start-screen.png and prints the texts shown.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTest {
    @Test
    fun launcherShowsHomeWithThreeTabsAndStartsBatteryService() {
        val app = RuntimeEnvironment.getApplication()
        // If the manifest declares no launcher activity, this is null and the test fails.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<FragmentActivity>
        // setup runs create, start and resume; idle then runs the fragment work that was posted.
        val activity = Robolectric.buildActivity(cls, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(3, activity.findViewById<BottomNavigationView>(R.id.bnv_main)!!.menu.size())
        val home = activity.supportFragmentManager.findFragmentByTag(HomeFragment::class.java.simpleName)
        assertTrue(home!!.isVisible)
        // The launch must have started the service; nextStartedService takes the first pending
        // start.
        assertEquals(BatteryService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        // The target folder must exist under the working directory, or opening the output stream
        // throws.
        screenshot(activity, File("target/start-screen.png"))
        // Dialog windows have their own decor views apart from the activity's, so their roots are
        // gathered too.
        val dialogs = home.childFragmentManager.fragments.filterIsInstance<DialogFragment>()
        val roots = listOf(activity.window.decorView) + dialogs.mapNotNull { it.dialog?.window?.decorView }
        println("Texts shown: " + roots.flatMap { texts(it) })
    }

    private fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        // Sized from the laid-out decor view; a view that is not yet laid out has zero size, and
        // createBitmap throws.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        // isShown also checks the parents, and a hidden view drops its whole subtree.
        !view.isShown -> emptyList()
        // Buttons are TextViews too; blank texts are dropped.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
