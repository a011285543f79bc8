/*
 * An EditText that works inside a scrolling parent. On each touch it tells the parent whether it
 * may intercept, keeping the gesture while its own text can still scroll and releasing it
 * otherwise. Normal EditText handling still runs for every event.
 */
package com.qx.box.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.EditText

@SuppressLint("AppCompatCustomView")
class PLEditText : EditText {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    // True when the text is taller than the visible area, so the field itself can scroll
    private fun canVerticalScroll(editText: EditText): Boolean {
        val scrollY = editText.scrollY
        val layout = editText.layout
        // i is the hidden overflow: layout height minus the inner text area. For example, a 500 px
        // layout in a 300 px view with 20 px padding top and bottom gives 240.
        val i = layout.height - (editText.height - editText.compoundPaddingTop - editText.compoundPaddingBottom)
        return (i != 0 && (scrollY > 0 || scrollY < i - 1))
    }

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        motionEvent.y
        when (motionEvent.actionMasked) {
            // Claims the gesture at once so the parent cannot take the first move before the check
            // below runs.
            MotionEvent.ACTION_DOWN ->
                parent.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_MOVE -> if (canVerticalScroll(this)) {
                parent.requestDisallowInterceptTouchEvent(true)
            } else {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            // Gives interception back to the parent when the gesture ends.
            MotionEvent.ACTION_UP -> parent.requestDisallowInterceptTouchEvent(false)
        }
        return super.onTouchEvent(motionEvent)
    }
}
