/*
 * Draws the input as a circle whose diameter is its shorter side. The requested size is ignored,
 * so a 200x100 input yields a 100x100 result.
 */
package com.qx.box.view

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import coil.bitmap.BitmapPool
import coil.size.Size
import coil.transform.Transformation

/**
 * Coil transformation: centre-crops the image into a circle (transparent outside).
 */
class CircleTransformation : Transformation {

    override fun key(): String = CircleTransformation::class.java.name

    override suspend fun transform(pool: BitmapPool, input: Bitmap, size: Size): Bitmap {
        val edge = minOf(input.width, input.height)
        val output = pool.get(edge, edge, input.config ?: Bitmap.Config.ARGB_8888)
        // A pooled bitmap can still hold old pixels, so it is cleared to keep everything outside
        // the circle transparent.
        output.eraseColor(0)
        val shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        shader.setLocalMatrix(Matrix().apply {
            // Centres the longer side in the square: a 200x100 input is shifted 50 px left.
            setTranslate((edge - input.width) / 2f, (edge - input.height) / 2f)
        })
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        paint.shader = shader
        val radius = edge / 2f
        Canvas(output).drawCircle(radius, radius, radius, paint)
        return output
    }

    /**
     * Every instance compares equal, which matches the single constant key.
     */
    override fun equals(other: Any?): Boolean = other is CircleTransformation

    override fun hashCode(): Int = javaClass.hashCode()
}
