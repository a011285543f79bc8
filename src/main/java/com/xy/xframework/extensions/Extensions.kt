package com.xy.xframework.extensions

import android.content.res.Resources
import android.os.SystemClock
import android.util.TypedValue
import android.view.View

/**
 * Clicks closer together than this are dropped by setSingleClick.
 */
private const val SINGLE_CLICK_INTERVAL = 500L

/**
 * A click listener that ignores repeated clicks within SINGLE_CLICK_INTERVAL ms of the last one it
 * let through, so a double tap does not open a page or send a request twice. The action can be
 * given as the trailing lambda, as block or as listener.
 */
fun View.setSingleClick(listener: ((View) -> Unit)? = null, block: ((View) -> Unit)? = listener) {
    // Starts one interval back, so the very first click always passes even right after boot.
    var lastClickTime = -SINGLE_CLICK_INTERVAL
    // lastClickTime belongs to this one listener. Calling setSingleClick again installs a new
    // listener with a fresh interval.
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        // elapsedRealtime does not jump when the wall clock is changed. A click exactly 500 ms
        // after the last one passes.
        if (now - lastClickTime >= SINGLE_CLICK_INTERVAL) {
            lastClickTime = now
            block?.invoke(view)
        }
    }
}

/**
 * This many dp in pixels, unrounded.
 */
val Int.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics
    )

/**
 * This many dp in whole pixels, rounded to the nearest.
 */
fun Int.idp(): Int = (dp + 0.5f).toInt()

/**
 * The extension and this function would both compile to idp(int) on the JVM. The other name avoids
 * that clash.
 */
@JvmName("idpOf")
fun idp(value: Int): Int = value.idp()
