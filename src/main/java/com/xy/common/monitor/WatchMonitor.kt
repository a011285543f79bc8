/*
 * Measures elapsed wall-clock time between paired begin and end calls that share a key, logging
 * both ends at debug level when show is on. beginTimeLog stores the start time in timeDB and
 * endTimeLog reads it back, while error logs a stack trace under a caller-supplied tag.
 */
package com.xy.common.monitor

import androidx.annotation.Keep

import com.tencent.mars.xlog.Log

/**
 * Describe: 监控期
 */
@Keep
class WatchMonitor {
    internal var tag = "WatchMonitor"
    internal var show: Boolean = false
    /**
     * Keyed by the begin/end key; a repeated beginTimeLog overwrites the earlier start.
     */
    internal var timeDB: MutableMap<String, Long>? = mutableMapOf()
    internal var showError: Boolean = false

    fun beginTimeLog(key: String?) {
        if (show && !key.isNullOrEmpty() && key != "null") {
            timeDB?.put(key, System.currentTimeMillis())
            Log.d(tag, "$key >>>>>>>>")
        }
    }

    fun beginTimeLog(key: String?, msg: String?) {
        if (show && !key.isNullOrEmpty() && key != "null") {
            timeDB?.put(key, System.currentTimeMillis())
            Log.d(tag, "$key :$msg >>>>>>>>")
        }
    }

    fun endTimeLog(key: String?) {
        if (show && !key.isNullOrEmpty() && key != "null") {
            // With no stored start, beginTime falls back to now, so the cost is reported as about
            // 0 ms; a start at 1000 ending at 1250 logs 250 ms.
            val beginTime = timeDB?.get(key) ?: System.currentTimeMillis()
            val endTime = System.currentTimeMillis()
            val of = endTime - beginTime
            Log.d(tag, "$key <<<<<<<< cost time:$of ms")
        }
    }

    fun endTimeLog(key: String?, msg: String?) {
        if (show && !key.isNullOrEmpty() && key != "null") {
            val beginTime = timeDB?.get(key) ?: System.currentTimeMillis()
            val endTime = System.currentTimeMillis()
            val of = endTime - beginTime
            Log.d(tag, "$key :$msg <<<<<<<< cost time:$of ms")
        }
    }

    fun error(tag: String, msg: String?, throwable: Throwable? = null) {
        if (show && showError && !msg.isNullOrEmpty() && msg != "null") {
            Log.e(tag, "捕获的异常:---------->")
            Log.printErrStackTrace(tag, throwable, msg, null)
            Log.e(tag, "<----------不会崩溃")
        }
    }
}
