package com.xy.xframework.utils

import android.content.Context

object ScreenUtil {

    /**
     * dp to whole pixels, rounded to the nearest (18f gives 54 at density 3).
     */
    fun dip2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * In pixels, and it follows the current orientation.
     */
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
