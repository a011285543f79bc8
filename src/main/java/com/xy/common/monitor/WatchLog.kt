/*
 * Tag-scoped logger that forwards messages to the Mars xlog Log facade and drops null, empty or
 * literal "null" text. Error output needs showError as well as show, and WatchManager sets the tag
 * and both flags after construction.
 */
package com.xy.common.monitor

import androidx.annotation.Keep

import com.tencent.mars.xlog.Log

@Keep
class WatchLog {
    internal var tag = "WatchLog"
    internal var show: Boolean = false
    internal var showError: Boolean = false

    fun debug(msg: String?) {
        if (show && !msg.isNullOrEmpty() && msg != "null") {
            Log.d(tag, msg)
        }
    }

    fun info(msg: String?) {
        if (show && !msg.isNullOrEmpty() && msg != "null") {
            Log.i(tag, msg)
        }
    }

    /**
     * Wraps the stack trace of throwable between two marker lines so it stands out in the log.
     */
    fun error(msg: String?, throwable: Throwable? = null) {
        if (show && showError && !msg.isNullOrEmpty() && msg != "null") {
            Log.e(tag, "捕获的异常:---------->")
            Log.printErrStackTrace(tag, throwable, msg, null)
            Log.e(tag, "<----------（不会崩溃）")
        }
    }

    fun error(msg: String?, obj: Any? = "") {
        if (show && showError && !msg.isNullOrEmpty() && msg != "null") {
            val obj1 = obj?.toString()
            Log.e(tag, "捕获的异常:---------->")
            Log.e(tag, "$msg,${obj1}")
            Log.e(tag, "<----------（不会崩溃）")
        }
    }
}
