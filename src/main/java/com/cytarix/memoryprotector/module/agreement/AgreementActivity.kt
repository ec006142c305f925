/*
 * Shows the privacy policy in a WebView laid out below the status bar, and the back icon closes
 * the screen. The page address includes the `app_name` string resource.
 */
package com.cytarix.memoryprotector.module.agreement

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.webkit.WebViewClient
import com.cytarix.memoryprotector.R
import com.cytarix.memoryprotector.base.BaseActivity
import com.cytarix.memoryprotector.databinding.ActivityAgreementBinding
import com.cytarix.memoryprotector.utils.ScreenUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class AgreementActivity : Hilt_AgreementActivity<ActivityAgreementBinding>() {

    companion object {
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, AgreementActivity::class.java))
        }
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }

    override fun ActivityAgreementBinding.initView() {
        setStatusBarMode(true)
        // Padding equal to the status bar height keeps the header from sitting under the status
        // bar.
        ScreenUtil.setStatusBarHeightToPadding(container)
        "https://privacy.policyhost.example/${resources.getString(R.string.app_name)}/index.html".let {
            // The app name becomes a segment of the path, so the page opened depends on that
            // string resource.
            loadUrl(it)
        }
        ivBack.setOnClickListener { finish() }
    }

    private fun loadUrl(webUrl: String) {
        val webView = mViewBinding.webView
        // Returning false lets the WebView open every link itself instead of passing it to another
        // app.
        webView.webViewClient = object : WebViewClient(){
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return false
            }
        }
        webView.settings.setSupportZoom(false)
        webView.settings.useWideViewPort = false
        // With the wide viewport off, the page is laid out at the device width, and overview mode
        // zooms it out to fit.
        webView.settings.loadWithOverviewMode = true
        webView.settings.defaultTextEncodingName = "utf-8"
        webView.settings.loadsImagesAutomatically = true

        // Posting waits until the view is laid out, so the width is set to the full screen width
        // before the page starts loading.
        webView.post {
            webView.layoutParams.width = ScreenUtil.getScreenWidth(this)
            webView.loadUrl(webUrl)
        }
    }

}
