package com.xy.xframework.utils

import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.xy.xframework.base.XBaseApplication

/**
 * Resources of the running application, for code without a context of its own.
 */
object ResourceUtils {

    /**
     * Resolved against the application's context, so an activity's theme or configuration does not
     * apply.
     */
    fun getColorResource(@ColorRes id: Int): Int =
        ContextCompat.getColor(XBaseApplication.application, id)

    /**
     * Uses the application's locale resources, not an activity's overrides.
     */
    fun getStringResource(@StringRes id: Int): String =
        XBaseApplication.application.getString(id)

    fun getDrawable(@DrawableRes id: Int): Drawable? =
        ContextCompat.getDrawable(XBaseApplication.application, id)

    /**
     * dp to pixels at the screen's density, unrounded (8f gives 24f at density 3).
     */
    fun dp2px(dpValue: Float): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dpValue, XBaseApplication.application.resources.displayMetrics
    )
}
