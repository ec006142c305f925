/*
 * Shared helpers for the Robolectric tests: startMain prepares preferences and permissions before
 * it builds MainActivity; tap and idle push clicks and queued main-thread work through; waitFor
 * polls for work done on other threads; next builds whatever activity the app last asked to start.
 * Tests call startMain first, because the other helpers act on its activity, and they call next
 * after each tap that opens a screen.
 */
package com.cytarix.memoryprotector

import android.Manifest
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import com.cytarix.memoryprotector.module.MainActivity
import com.cytarix.memoryprotector.module.home.HomeFragment
import com.cytarix.memoryprotector.utils.SpUtils
import com.hjq.permissions.Permission
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** Starts the app from its launcher activity and taps as a user would. */
object AppTest {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Starts MainActivity; agreed skips the first-run dialog, storage and phone grant those permissions. */
    fun startMain(agreed: Boolean = true, storage: Boolean = true, phone: Boolean = true): MainActivity {
        // Install-time permissions, which Robolectric does not grant by itself.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        // Written before the activity is built, so the first-run check already sees it.
        if (agreed) SpUtils.put("key_agreement_state", true)
        if (storage) shadowOf(app).grantPermissions(*Permission.Group.STORAGE)
        if (phone) shadowOf(app).grantPermissions(Permission.READ_PHONE_STATE)
        // setup runs create, start and resume; idle then runs the work that was posted, such as
        // fragment transactions.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    /**
     * Finds the fragment by its simple class name used as the tag, so the fragment must have been
     * added under that tag.
     */
    fun home(main: MainActivity): HomeFragment =
        main.supportFragmentManager.findFragmentByTag(HomeFragment::class.java.simpleName) as HomeFragment

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Clicks once the blocking interval has passed, so setBlockingOnClickListener takes the tap. */
    fun tap(view: View) {
        // The simulated clock moves only when told to, so without this step two taps in a row
        // would fall inside the blocking interval.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
        idle()
    }

    /**
     * Runs the main looper until cond holds, for work that other threads hand back, moving the
     * clock on as time passes (delayed messages of other threads' loopers wait for it); fails after 10 s.
     */
    fun waitFor(cond: () -> Boolean) {
        // The wait is bounded by real time, because the other threads run on the wall clock, not
        // on the simulated one.
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    /** Starts, as the system would, the activity that the last startActivity asked for. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> next(): T {
        // nextStartedActivity takes the intent off the queue, so each started activity is used
        // once; when none is pending the intent is null and the call fails.
        val intent = shadowOf(app).nextStartedActivity
        val cls = Class.forName(intent.component!!.className) as Class<T>
        // Passing the intent gives the new activity its extras.
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }
}
