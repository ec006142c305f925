package com.cytarix.memoryprotector

import com.cytarix.memoryprotector.AppTest.home
import com.cytarix.memoryprotector.AppTest.startMain
import com.cytarix.memoryprotector.AppTest.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AgreementTest {
    @Test
    fun versionTileSaysLatest() {
        val main = startMain()
        tap(home(main).mViewBinding.tvHomeVersion)
        assertEquals("当前为最新版本", ShadowToast.getTextOfLatestToast())
    }
}
