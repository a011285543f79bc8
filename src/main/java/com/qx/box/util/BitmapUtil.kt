/*
 * Helpers for Bitmaps: shrinking one by re-encoding it as JPEG at falling quality, writing one to
 * a file in a format chosen from its extension and announcing it to the media scanner, drawing a
 * laid-out View into a new bitmap, and scaling by target size or by ratio.
 */
package com.qx.box.util

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.net.Uri
import android.view.View
import com.qx.box.MyApplication
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

object BitmapUtil {
    /**
     * 按JPEG质量逐步压缩图片，直到大小不超过targetSize(KB)
     */
    fun compressImage(image: Bitmap, targetSize: Int = 100): Bitmap {
        val baos = ByteArrayOutputStream()
        var options = 100
        image.compress(Bitmap.CompressFormat.JPEG, options, baos)
        // Size is counted in whole KB by integer division, so 103,000 bytes counts as 100 and
        // stops the loop at the default target. Quality falls by 10 each pass down to 0, so the
        // loop ends either under the target or after the lowest quality.
        while (baos.toByteArray().size / 1024 > targetSize && options >= 0) {
            baos.reset()
            image.compress(Bitmap.CompressFormat.JPEG, options, baos)
            options -= 10
        }

        val isBm = ByteArrayInputStream(baos.toByteArray())
        val bitmap = BitmapFactory.decodeStream(isBm, null, null)
        // If decoding fails, the original bitmap is returned unchanged.
        return bitmap ?: image
    }

    /**
     * 保存bitmap到指定的文件
     *
     * @param bitmap   原图
     * @param filePath 全路径名 例如：/sdcard/test/aa/xxx.png
     * @return true 成功
     */
    fun bitmapToFile(bitmap: Bitmap, filePath: String): Boolean {
        var out: FileOutputStream? = null
        var result = false
        var exception: Exception? = null
        val destFile = File(filePath)
        if (!destFile.exists()) {
            FileUtil.createOrExistsFile(destFile)
        }
        try {
            // Matches the path ending case-insensitively: "a.PNG" gives PNG, while ".jpg" or no
            // extension falls through to the JPEG default.
            fun getCompressFormat(path: String): Bitmap.CompressFormat = with(path) {
                when {
                    endsWith("jpeg", true) -> Bitmap.CompressFormat.JPEG
                    endsWith("png", true) -> Bitmap.CompressFormat.PNG
                    endsWith("webp", true) -> Bitmap.CompressFormat.WEBP
                    else -> Bitmap.CompressFormat.JPEG
                }
            }

            out = FileOutputStream(destFile)
            val compressFormat = getCompressFormat(filePath)
            bitmap.compress(compressFormat, 100, out)
            out.flush()
            result = true

        } catch (e: Exception) {
            exception = e
        } finally {
            // The media scanner is told only after a successful write, and a failure to send the
            // broadcast also counts as a failure.
            if (exception == null) {
                try {
                    MyApplication.getInstance().sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://$filePath")))
                } catch (e: Exception) {
                    exception = e
                }

            }
            // Any failure deletes the possibly partial file and forces false, so true means the
            // file was both written and broadcast.
            if (exception != null) {
                try {
                    exception.printStackTrace()
                    destFile.delete()
                } catch (e: Exception) {
                    FileUtil.closeIO(out)
                }

                result = false
            }
            FileUtil.closeIO(out)
        }
        return result
    }

    /**
     * 从view 得到图片
     */
    fun getBitmapFromView(view: View): Bitmap {
        // The view needs a non-zero width and height, because createBitmap throws on zero.
        val returnedBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        view.layout(view.left, view.top, view.right, view.bottom)
        view.draw(canvas)
        return returnedBitmap
    }

    /**
     * 缩放图片到指定宽高
     */
    fun scale(src: Bitmap, newWidth: Double, newHeight: Double): Bitmap {
        val oldWidth = src.width.toFloat()
        val oldHeight = src.height.toFloat()
        // Factors are per axis, so a 200x100 source scaled to 100x100 uses 0.5 and 1.0 and its
        // aspect ratio changes.
        val dx = newWidth.toFloat() / oldWidth
        val dy = newHeight.toFloat() / oldHeight
        val matrix = Matrix()
        matrix.postScale(dx, dy)
        return Bitmap.createBitmap(src, 0, 0, oldWidth.toInt(), oldHeight.toInt(), matrix, true)
    }

    /**
     * 缩放图片
     *
     * @param src  源图片
     * @param rate 缩放比例
     * @return 缩放后的图片
     */
    fun scale(src: Bitmap, rate: Float): Bitmap {
        val matrix = Matrix()
        matrix.postScale(rate, rate)
        return Bitmap.createBitmap(src, 0, 0, src.width, src.height, matrix, true)
    }
}
