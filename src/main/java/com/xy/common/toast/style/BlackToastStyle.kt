/*
 * Builds the default toast view and places it centred with no offset or margin. The view is a
 * TextView with id android.R.id.message, so SystemToast.setView accepts it.
 */
package com.xy.common.toast.style

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import com.xy.common.ext.dpToPx
import com.xy.common.toast.config.IToastStyle

/**
 * 默认样式：居中显示的半透明黑底白字
 */
class BlackToastStyle : IToastStyle<TextView> {

    override fun createView(context: Context): TextView {
        val textView = TextView(context)
        textView.id = android.R.id.message
        textView.gravity = Gravity.CENTER
        textView.setTextColor(Color.WHITE)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        textView.maxLines = 5
        // Padding and corner radius are given in dp and rounded to pixels, e.g. 24dp at density 3
        // becomes 72px.
        textView.setPadding(24.dpToPx(context), 12.dpToPx(context), 24.dpToPx(context), 12.dpToPx(context))
        textView.background = GradientDrawable().apply {
            // The top byte 0xB3 (179 of 255) is the alpha, which leaves the black about 70%
            // opaque.
            setColor(0xB3000000.toInt())
            cornerRadius = 10.dpToPx(context).toFloat()
        }
        return textView
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun getHorizontalMargin(): Float = 0f

    override fun getVerticalMargin(): Float = 0f

    override fun getXOffset(): Int = 0

    override fun getYOffset(): Int = 0
}
