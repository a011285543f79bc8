package com.xy.xframework.statusBar

import android.app.Activity
import android.os.Build
import android.view.View

object StatusBarUtil {

    /**
     * dark = true draws the status bar's icons and text dark, for a light status bar; false draws
     * them light. Android before 6.0 has light icons only and is left as it is.
     */
    fun setStatusBarDarkTheme(activity: Activity, dark: Boolean) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val decor = activity.window.decorView
        // Only the light-status-bar bit changes; every other system UI flag already set is kept.
        decor.systemUiVisibility = if (dark) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
