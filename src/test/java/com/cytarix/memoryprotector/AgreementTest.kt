/*
 * Drives the first-run agreement dialog, the privacy policy page and the version tile through
 * MainActivity as a user would, using AppTest to start the app, tap views and build the activities
 * the app starts. Each test sets the stored agreement and the granted permissions through
 * startMain's flags. It then checks stored preferences, requested permissions, finishing
 * activities and toasts.
 */
package com.cytarix.memoryprotector

import android.Manifest
import com.cytarix.memoryprotector.AppTest.app
import com.cytarix.memoryprotector.AppTest.home
import com.cytarix.memoryprotector.AppTest.next
import com.cytarix.memoryprotector.AppTest.startMain
import com.cytarix.memoryprotector.AppTest.tap
import com.cytarix.memoryprotector.module.agreement.AgreementActivity
import com.cytarix.memoryprotector.module.agreement.AgreementDialog
import com.cytarix.memoryprotector.module.MainActivity
import com.cytarix.memoryprotector.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 2, 3 and 13: the first-run agreement, the privacy policy page and the version tile. */
@RunWith(RobolectricTestRunner::class)
class AgreementTest {
    /**
     * Null when the dialog is not showing, so tests use it to check that the dialog was dismissed
     * or never shown.
     */
    private fun dialog(main: MainActivity) =
        home(main).childFragmentManager.findFragmentByTag("Agreement") as AgreementDialog?

    @Test
    fun agreeStoresItAndAsksForStorageThenPhoneState() {
        // Nothing is stored and nothing is granted, so the dialog shows, and after agreeing both
        // permissions are still to be asked for.
        val main = startMain(agreed = false, storage = false, phone = false)
        tap(dialog(main)!!.mViewBinding.tvAgree)
        assertTrue(SpUtils.getBoolean("key_agreement_state", false))
        assertTrue(shadowOf(main).lastRequestedPermission.requestedPermissions
            .contains(Manifest.permission.READ_EXTERNAL_STORAGE))
        assertNull(dialog(main))
        // A stored agreement with storage granted goes on to ask for the phone state.
        val again = startMain(agreed = false, phone = false)
        // agreed = false only means startMain writes nothing; the key stored by the tap above
        // stays for the rest of the test and keeps the dialog away.
        assertNull(dialog(again))
        assertTrue(shadowOf(again).lastRequestedPermission.requestedPermissions
            .contains(Manifest.permission.READ_PHONE_STATE))
    }

    @Test
    fun cancelClosesTheApp() {
        val main = startMain(agreed = false)
        tap(dialog(main)!!.mViewBinding.tvCancel)
        assertFalse(SpUtils.getBoolean("key_agreement_state", false))
        assertTrue(main.isFinishing)
    }

    @Test
    fun policyOpensFromLinkTileAndMenu() {
        // The same page is expected whether it is opened from the dialog link, the home tile or
        // the menu icon.
        val url = "https://privacy.policyhost.example/${app.getString(R.string.app_name)}/index.html"
        val main = startMain(agreed = false)
        val views = home(main).mViewBinding
        // Each pass taps, builds the activity that the tap asked for, checks the loaded page, then
        // taps back, so the next view is tapped from home again.
        for (view in listOf(dialog(main)!!.mViewBinding.tvPrivacyPolicy, views.tvHomeAgreement, views.ivMenu)) {
            tap(view)
            val policy = next<AgreementActivity>()
            assertEquals(url, shadowOf(policy.mViewBinding.webView).lastLoadedUrl)
            tap(policy.mViewBinding.ivBack)
            assertTrue(policy.isFinishing)
        }
    }

    @Test
    fun versionTileSaysLatest() {
        val main = startMain()
        tap(home(main).mViewBinding.tvHomeVersion)
        // The version tile only toasts the "currently the latest version" text; no activity is
        // started.
        assertEquals("当前为最新版本", ShadowToast.getTextOfLatestToast())
    }
}
