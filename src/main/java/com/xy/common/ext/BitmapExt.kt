/*
 * Extends Bitmap with conversion to a Drawable and with saving to a file as PNG. The save path
 * swallows all failures, so callers get no signal when writing fails.
 */
package com.xy.common.ext

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.File
import java.io.FileOutputStream

/**
 * Bitmap转Drawable
 */
fun Bitmap.toDrawable(): Drawable {
    return BitmapDrawable(this)
}

/**
 * Bitmap转File
 */
fun Bitmap.toFile(filePath: String?) {
    // A null or empty path does nothing and returns silently.
    if (filePath == null || filePath.isEmpty()) {
        return
    }
    var fos: FileOutputStream? = null
    try {
        val file: File = File(filePath)
        //保存之前清除老文件
        if (file.exists()) {
            file.delete()
        }
        //先创建文件
        if (!file.exists()) {
            file.createNewFile()
        }

        fos = FileOutputStream(file)
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        compress(Bitmap.CompressFormat.PNG, 100, fos)
        fos.flush()
    } catch (e: Exception) {
        // Errors are only printed, so a partially written file may remain.
        e.printStackTrace()
    } finally {
        //关闭流
        if (fos != null) {
            try {
                fos.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
