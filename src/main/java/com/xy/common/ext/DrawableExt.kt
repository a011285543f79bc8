/*
 * Converts a Drawable to a Bitmap. A BitmapDrawable returns its existing bitmap. A
 * NinePatchDrawable is drawn onto a new bitmap at its intrinsic size. Any other type yields null.
 */
package com.xy.common.ext

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable

/**
 * Drawable转Bitmap
 */
inline fun Drawable.toBitmap(): Bitmap? {
    if (this is BitmapDrawable) {
        return bitmap
    } else if (this is NinePatchDrawable) {
        val bitmap: Bitmap = Bitmap.createBitmap(
                this.getIntrinsicWidth(),
                this.getIntrinsicHeight(),
                if (this.getOpacity() != PixelFormat.OPAQUE)
                    Bitmap.Config.ARGB_8888
                else
                    Bitmap.Config.RGB_565
        )
        val canvas: Canvas = Canvas(bitmap)
        // This changes the drawable's own bounds as a side effect.
        this.setBounds(
                0, 0,
                this.getIntrinsicWidth(),
                this.getIntrinsicHeight()
        )
        this.draw(canvas)
        return bitmap
    } else {
        return null
    }
}
