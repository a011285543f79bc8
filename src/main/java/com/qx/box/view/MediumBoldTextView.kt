package com.qx.box.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView drawn half-way between normal and bold: the glyphs get a thin outline stroke instead of
 * the bold typeface.
 */
class MediumBoldTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Stroke width in px; about 1/25 of the text size looks like a medium weight.
     */
    private val strokeRatio = 0.04f

    override fun onDraw(canvas: Canvas) {
        // The paint belongs to the TextView, so its style is set on every draw, before super draws
        // the glyphs.
        paint.style = Paint.Style.FILL_AND_STROKE
        // Scales with the text. At 40px text the stroke is 1.6px, which thickens each glyph edge
        // without switching to a bold typeface.
        paint.strokeWidth = textSize * strokeRatio
        super.onDraw(canvas)
    }
}
