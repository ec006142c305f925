/*
 * View helpers: a click listener that drops quick repeat taps, and Glide loads into an ImageView,
 * either plain or center-cropped with rounded corners.
 */
package com.cytarix.memoryprotector.ext

import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** A tap within this many milliseconds of the last handled one is dropped. */
private const val BLOCKING_INTERVAL = 500L

fun View.setBlockingOnClickListener(listener: (View) -> Unit) {
    // Each call keeps its own lastClick, so the gap is counted per listener. With taps at 1000,
    // 1300 and 1600 ms, the 1300 tap is only 300 ms after 1000 and is dropped, while the 1600 tap
    // is 600 ms after it and is handled.
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= BLOCKING_INTERVAL) {
            lastClick = now
            listener(it)
        }
    }
}

/** Loads a url, file path or other Glide model into this view. */
fun ImageView.loadImage(model: Any?) {
    Glide.with(this).load(model).into(this)
}

/** Loads with corners rounded by radius dp. */
fun ImageView.loadRoundImage(model: Any?, radius: Int) {
    // Converts dp to px: a radius of 8 at density 2.5 gives 20.
    val px = (radius * resources.displayMetrics.density).toInt()
    Glide.with(this).load(model).transform(CenterCrop(), RoundedCorners(px)).into(this)
}
