/*
 * A banner page indicator that draws a fixed-size rounded pill with a one-based "current/total"
 * label instead of dots. The size is set in init and forced in onMeasure. onDraw reads the page
 * count and current position from BaseIndicatorView on every draw. With one page or fewer nothing
 * is drawn, but the view still takes up its fixed size.
 */
package com.qx.box.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.zhpan.bannerview.utils.BannerUtils
import com.zhpan.indicator.base.BaseIndicatorView

class FigureIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseIndicatorView(context, attrs, 0) {
    /**
     * This starting value is replaced in init. A 40dp radius on a 22dp-tall rect is larger than
     * the rect allows, so the canvas shrinks the corners and the ends come out fully rounded.
     */
    private var radius = BannerUtils.dp2px(20f)
    private val mPaint: Paint = Paint()
    private var iWidth: Int = 0
    private var iHeight: Int = 0

    init {
        mPaint.apply {
            this.textSize = BannerUtils.dp2px(12f).toFloat()
            this.textAlign = Paint.Align.CENTER
        }
        iWidth = BannerUtils.dp2px(48f)
        iHeight = BannerUtils.dp2px(22f)
        radius = BannerUtils.dp2px(40f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val pageSize: Int = getPageSize()
        // Draws a rounded "current/total" page label when there is more than one page
        if (pageSize > 1) {
            val rectF: RectF = RectF(0f, 0f, iWidth.toFloat(), iHeight.toFloat())
            mPaint.color = Color.parseColor("#4D333333")
            canvas.drawRoundRect(
                rectF,
                radius.toFloat(),
                radius.toFloat(),
                mPaint
            )
            // The position is zero-based, so the first of 5 pages reads "1/5".
            val s = "${getCurrentPosition() + 1}/" + getPageSize()
            mPaint.color = Color.WHITE
            // x is the rect's horizontal centre because textAlign is CENTER. y is the text
            // baseline, set at 70% of the height to roughly centre 12dp text in the 22dp box.
            canvas.drawText(
                s,
                (iWidth / 2).toFloat(),
                (iHeight * 0.7).toFloat(),
                mPaint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // This replaces whatever the measure specs asked for, so layout params cannot resize the
        // indicator.
        setMeasuredDimension(iWidth, iHeight)
    }
}
