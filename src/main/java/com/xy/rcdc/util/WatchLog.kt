/*
 * Forwards debug, info and error messages to a log that WatchLogProvider builds lazily, on the
 * first call.
 */
package com.xy.rcdc.util

import androidx.annotation.Keep

@Keep
object WatchLog {
    private const val AD_TAG="RECALL"
    private val log by lazy (WatchLogProvider)

    fun debug(msg: String) {
        log.debug(msg)
    }

    @JvmOverloads
    fun error(msg: String, throwable: Throwable? = null) {
        log.error(msg, throwable)
    }

    fun info(msg: String) {
        log.info(msg)
    }

}
