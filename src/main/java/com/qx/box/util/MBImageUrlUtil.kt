package com.qx.box.util

import android.net.Uri

/**
 * Picture URLs from the server carry their pixel size in the query, e.g.
 * `…/2021.jpg?width=2048&height=1366`, so lists can size a row before the image loads.
 */
object MBImageUrlUtil {

    /**
     * @return [width, height]; a URL without a usable size gives [1, 1] (square) so callers that
     * divide by the width never divide by zero.
     */
    fun decode(url: String?): IntArray {
        var width = 0
        var height = 0
        if (!url.isNullOrBlank()) {
            try {
                val uri = Uri.parse(url)
                // Blank, non-numeric or out-of-range values become 0 and end in the square result.
                width = uri.getQueryParameter("width")?.trim()?.toIntOrNull() ?: 0
                height = uri.getQueryParameter("height")?.trim()?.toIntOrNull() ?: 0
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Both must be positive; width=300 with no height still gives [1, 1].
        if (width <= 0 || height <= 0) {
            return intArrayOf(1, 1)
        }
        return intArrayOf(width, height)
    }
}
