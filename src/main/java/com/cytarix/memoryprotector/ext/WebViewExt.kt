/*
 * Shows a progress view while a WebView loads a url and hides it when the page finishes.
 */
package com.cytarix.memoryprotector.ext

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible

/** Loads url, with progress shown until the page has finished. */
fun WebView.loadWithProgress(url: String, progress: View) {
    progress.isVisible = true
    // This replaces any client set earlier.
    webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            progress.isVisible = false
        }
    }
    loadUrl(url)
}
