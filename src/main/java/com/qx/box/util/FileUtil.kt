package com.qx.box.util

import java.io.Closeable
import java.io.File
import java.io.IOException

object FileUtil {

    /**
     * Makes sure the file exists, creating missing parent directories first.
     * @return true when the file exists afterwards; false when it is a directory or cannot be made
     */
    fun createOrExistsFile(file: File?): Boolean {
        if (file == null) return false
        // An existing directory with that name gives false; it is never replaced.
        if (file.exists()) return file.isFile
        val parent = file.parentFile
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false
        return try {
            // createNewFile returns false if the file appeared after the exists() check, so that
            // case also reports false.
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Closes each stream, ignoring nulls and close failures.
     */
    fun closeIO(vararg closeables: Closeable?) {
        for (closeable in closeables) {
            try {
                // Each close has its own try, so one failing stream does not stop the rest from
                // closing.
                closeable?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
