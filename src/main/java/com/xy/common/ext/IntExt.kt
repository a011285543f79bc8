package com.xy.common.ext

import android.content.Context

/**
 * dp 转 px，四舍五入
 */
inline fun Int.dpToPx(context: Context): Int {
    // 10dp at density 2.75 gives 27.5 + 0.5 = 28.
    return (this * context.resources.displayMetrics.density + 0.5f).toInt()
}
