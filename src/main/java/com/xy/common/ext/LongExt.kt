package com.xy.common.ext

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 时间戳转日期
 */
@SuppressLint("SimpleDateFormat")
inline fun Long.dateFormat(): String {
    return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(this));
}


/**
 * 是否是当天的时间
 */
inline fun Long.isToday(): Boolean {
    // Truncates to the start of the current UTC+8 day, which is midnight only in a UTC+8 zone.
    val time = (System.currentTimeMillis() + 8 * 60 * 60 * 1000) / 24 / 60 / 60 / 1000 * 24 * 60 * 60 * 1000 - 8 * 60 * 60 * 1000
    return this >= time && this < time + 24 * 60 * 60 * 1000
}
