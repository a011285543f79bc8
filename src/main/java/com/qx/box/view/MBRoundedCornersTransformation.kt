/*
 * Crops the input to the requested pixel size, or keeps the input's own size when no pixel size is
 * given. It then clips the picture to a rounded rectangle and strokes a thin light outline just
 * inside the edge. The output comes from the bitmap pool and is cleared first. Both the key and
 * equality include radius, so transformations with different radii are cached and compared apart.
 */
package com.qx.box.view

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import coil.bitmap.BitmapPool
import coil.size.PixelSize
import coil.size.Size
import coil.transform.Transformation
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Coil transformation for list thumbnails: centre-crops to the target size, rounds the corners by
 * [radius] px and outlines the picture with a hairline light-grey border, so white pictures still
 * show their edge on a white row.
 */
class MBRoundedCornersTransformation(private val radius: Float) : Transformation {

    private val lineColor = Color.parseColor("#FFEEEEEE")
    /**
     * Half a density-independent pixel, taken from the system display metrics: at density 3 the
     * line is 1.5 px wide.
     */
    private val lineWidth = Resources.getSystem().displayMetrics.density * 0.5f

    override fun key(): String = "${MBRoundedCornersTransformation::class.java.name}-$radius"

    override suspend fun transform(pool: BitmapPool, input: Bitmap, size: Size): Bitmap {
        val (outWidth, outHeight) = when (size) {
            is PixelSize -> size.width to size.height
            else -> input.width to input.height
        }
        val output = pool.get(outWidth, outHeight, input.config ?: Bitmap.Config.ARGB_8888)
        output.eraseColor(0)

        // Centre crop: scale so the picture covers the output, then centre it.
        val scale = max(outWidth / input.width.toFloat(), outHeight / input.height.toFloat())
        // The offset is negative on the axis that overflows: a 100x200 input drawn into 100x100
        // keeps scale 1 and shifts up by 50 px.
        val dx = (outWidth - input.width * scale) / 2f
        val dy = (outHeight - input.height * scale) / 2f
        val shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        shader.setLocalMatrix(Matrix().apply {
            setScale(scale, scale)
            // Offsets are rounded so the picture starts on a whole pixel.
            postTranslate(dx.roundToInt().toFloat(), dy.roundToInt().toFloat())
        })

        val canvas = Canvas(output)
        val rect = RectF(0f, 0f, outWidth.toFloat(), outHeight.toFloat())
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        paint.shader = shader
        canvas.drawRoundRect(rect, radius, radius, paint)

        val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        linePaint.style = Paint.Style.STROKE
        linePaint.color = lineColor
        linePaint.strokeWidth = lineWidth
        val half = lineWidth / 2f
        // A stroke straddles its path, so insetting the rectangle by half the line width keeps the
        // whole line inside the bitmap.
        rect.inset(half, half)
        // The corner radius shrinks by the same inset so the outline follows the clipped corner,
        // and it is floored at 0 for tiny radii.
        canvas.drawRoundRect(rect, max(radius - half, 0f), max(radius - half, 0f), linePaint)
        return output
    }

    override fun equals(other: Any?): Boolean =
        other is MBRoundedCornersTransformation && other.radius == radius

    override fun hashCode(): Int = radius.hashCode()
}
