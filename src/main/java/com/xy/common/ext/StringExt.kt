/*
 * Parses date strings into timestamps and checks whether a file path exists.
 */
package com.xy.common.ext

import android.annotation.SuppressLint
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat

@SuppressLint("SimpleDateFormat")
@Throws(ParseException::class)
inline fun String.dateFormat(): Long {
    // Parses in the default time zone and throws ParseException on text that doesn't match.
    return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(this)?.time ?: 0L
}

inline fun String.fileIsExists(): Boolean {
    return try {
        val f = File(this)
        if (!f.exists()) {
            false
        } else {
            true
        }
    } catch (e: Exception) {
        e.toString()
        false
    }
}
