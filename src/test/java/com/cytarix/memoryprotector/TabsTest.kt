/*
 * Drives the main activity under Robolectric through its bottom-navigation tabs. The tab helper
 * selects an item and returns the one fragment that is visible. The calendar test clicks a day
 * through accessibility, then checks that home keeps its fragment and text. The weather test
 * carries the location request through to the page load.
 */
package com.cytarix.memoryprotector

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo.ACTION_CLICK
import androidx.fragment.app.Fragment
import com.cytarix.memoryprotector.AppTest.app
import com.cytarix.memoryprotector.AppTest.home
import com.cytarix.memoryprotector.AppTest.idle
import com.cytarix.memoryprotector.AppTest.startMain
import com.cytarix.memoryprotector.AppTest.tap
import com.cytarix.memoryprotector.module.MainActivity
import com.cytarix.memoryprotector.module.calender.CalenderFragment
import com.cytarix.memoryprotector.module.news.NewsFragment
import com.cytarix.memoryprotector.module.weather.WeatherFragment
import com.hjq.permissions.Permission
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat

@RunWith(RobolectricTestRunner::class)
class TabsTest {
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun tab(main: MainActivity, id: Int): Fragment {
        main.mViewBinding.bnvMain.selectedItemId = id
        idle()
        // single throws unless exactly one fragment is visible, so this also fails when the
        // previous tab is still showing.
        return main.supportFragmentManager.fragments.single { it.isVisible }
    }

    @Test
    fun calendarTabShowsPickedDateAndHomeKeepsState() {
        val main = startMain()
        val home = home(main)
        val hint = home.mViewBinding.tvHint.text
        // The navigation_news item is expected to show CalenderFragment, and the cast fails the
        // test otherwise.
        val calendar = tab(main, R.id.navigation_news) as CalenderFragment
        val cal = calendar.mViewBinding.calendarView
        // Of the month pages, the one whose left edge equals its parent's scrollX is the page in
        // view. The next assertion relies on virtual view 15 of its accessibility provider being
        // the 15th.
        views(cal).first { it.javaClass.simpleName == "SimpleMonthView" && it.left == (it.parent as View).scrollX }
            .accessibilityNodeProvider.performAction(15, ACTION_CLICK, null)
        // Only the year and month come from cal.date, because the day is fixed at 15 in the
        // pattern.
        assertEquals(SimpleDateFormat("y年M月15日").format(cal.date), calendar.mViewBinding.tvDate.text)
        assertSame(home, tab(main, R.id.navigation_home))
        assertEquals(hint, home.mViewBinding.tvHint.text)
    }

    @Test
    fun weatherTabAsksForLocationThenLoadsPage() {
        val main = startMain()
        val b = (tab(main, R.id.navigation_weather) as WeatherFragment).mViewBinding
        assertTrue(b.llPermission.isShown)
        tap(b.btnPermission)
        val asked = shadowOf(main).lastRequestedPermission
        assertTrue(Permission.ACCESS_COARSE_LOCATION in asked.requestedPermissions)
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // IntArray(2) is two zeros, which is PERMISSION_GRANTED, one for each permission asked
        // for.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(2))
        idle()
        val web = shadowOf(b.webWeather)
        assertEquals("https://weather.example/", web.lastLoadedUrl)
        assertTrue(b.progressBar.isShown && !b.llPermission.isShown)
        // Robolectric's WebView loads nothing, so the end of the page is signalled by calling the
        // client by hand.
        web.webViewClient.onPageFinished(b.webWeather, web.lastLoadedUrl)
        assertFalse(b.progressBar.isShown)
    }

    @Test
    fun newsPageLoads() {
        val main = startMain()
        val news = NewsFragment()
        main.supportFragmentManager.beginTransaction().add(R.id.fl_container, news).commitNow()
        assertEquals("https://news.example/", shadowOf(news.mViewBinding.webNews).lastLoadedUrl)
    }
}
