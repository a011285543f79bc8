/*
 * Converts between dp, sp and pixels using the display metrics of MyApplication.instance, which
 * must exist before any call. The sp conversions use scaledDensity, which follows the user's font
 * size setting.
 */
package com.qx.box.util

import com.qx.box.MyApplication

object DpUtil {
    /**
     * 根据手机分辨率从 DP 转成 PX
     */
    fun dp2px(dpValue: Float): Int {
        val scale = MyApplication.instance.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds positive results to the nearest integer: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28px.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 根据手机分辨率从 PX 转成 DP
     */
    fun px2dp(pxValue: Float): Int {
        val scale = MyApplication.instance.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * 根据手机分辨率从 PX 转成 SP
     */
    fun px2sp(pxValue: Float): Int {
        val fontScale = MyApplication.instance.resources.displayMetrics.scaledDensity
        return (pxValue / fontScale + 0.5f).toInt()
    }

    /**
     * 根据手机分辨率从 SP 转成 PX
     */
    fun sp2px(spValue: Float): Int {
        val fontScale = MyApplication.instance.resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }
}
