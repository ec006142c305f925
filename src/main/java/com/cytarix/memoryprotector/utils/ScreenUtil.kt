/*
 * Reads the screen width and height in pixels from the context's display metrics, and the status
 * bar height from the platform dimension resource, which setStatusBarHeightToPadding adds to a
 * view's top padding.
 */
package com.cytarix.memoryprotector.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

object ScreenUtil {
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the resource is absent, so the height falls back to 0 and
        // the padding is left as it was.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Adds the status bar height to the view's top padding, for content drawn under the bar. */
    fun setStatusBarHeightToPadding(view: View) {
        // Each call adds the height on top of the current top padding, so a second call adds it
        // again.
        view.setPadding(
            view.paddingLeft, view.paddingTop + getStatusBarHeight(view.context),
            view.paddingRight, view.paddingBottom
        )
    }
}
