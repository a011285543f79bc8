package com.xy.xframework.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

/**
 * The pages' title bar: a back button on the left (it presses back on the hosting activity, which
 * finishes it unless the page handles back itself), the title in the middle and an optional text
 * button on the right, hidden until setRightText gives it a text.
 */
class TitleBarView(context: Context) : FrameLayout(context) {

    /**
     * Public so pages can style the title; setTitle sets only its text.
     */
    val tvTitle: TextView

    private val tvRight: TextView

    init {
        val density = context.resources.displayMetrics.density
        val sidePadding = (16 * density).toInt()
        setBackgroundColor(Color.WHITE)
        // 48 dp tall at least, which is 144 px at density 3.
        minimumHeight = (48 * density).toInt()

        addView(TextView(context).apply {
            text = "返回"
            textSize = 15f
            setTextColor(0xFF333333.toInt())
            gravity = Gravity.CENTER
            setPadding(sidePadding, 0, sidePadding, 0)
            // Does nothing when the view was built with a context that is not an Activity itself.
            setOnClickListener { (context as? Activity)?.onBackPressed() }
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START))

        tvTitle = TextView(context).apply {
            textSize = 17f
            setTextColor(0xFF333333.toInt())
            typeface = Typeface.DEFAULT_BOLD
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            // 200 dp at most, so a long title ends in an ellipsis instead of running under the
            // side buttons.
            maxWidth = (200 * density).toInt()
        }
        // Centred in the whole bar, not in the space between the buttons.
        addView(tvTitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))

        tvRight = TextView(context).apply {
            textSize = 15f
            setTextColor(0xFF333333.toInt())
            gravity = Gravity.CENTER
            setPadding(sidePadding, 0, sidePadding, 0)
            visibility = View.GONE
        }
        addView(tvRight, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END))
    }

    fun setTitle(title: CharSequence?) {
        tvTitle.text = title
    }

    fun setRightText(text: CharSequence?) {
        tvRight.text = text
        // Null or empty hides the button, leaving the right side empty.
        tvRight.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setRightClickListener(listener: OnClickListener?) {
        // The listener stays while the button is hidden. Null removes it.
        tvRight.setOnClickListener(listener)
    }
}
