/*
 * Logs each caught exception at error level, tagged with its simple class name.
 */
package com.xy.rcdc.exception

import androidx.annotation.Keep

import com.xy.rcdc.util.WatchLog

/**
 * SDK内部捕获的异常统一交到这里，只记录不抛出
 */
@Keep
object CatchExceptionManager {

    fun throwException(exception: Throwable) {
        WatchLog.error("SDK捕获异常:${exception.javaClass.simpleName}", exception)
    }
}
