/*
 * Forwards info, error and debug messages to one common WatchLog tagged Recall:WatchLog, built on
 * first use from CommonConfig.isWatchLog as it reads then.
 */
package com.xy.recall.utils

import androidx.annotation.Keep

import com.xy.common.monitor.WatchManager
import com.xy.recall.consts.CommonConfig

@Keep
object WatchLog {
    private const val AD_TAG = "Recall:WatchLog"
    private val log: com.xy.common.monitor.WatchLog by lazy {
        WatchManager.buildWatchLog(CommonConfig.isWatchLog, AD_TAG)
    }

    fun info(msg: String) {
        log.info(msg)
    }


    /**
     * Lets Java callers omit the throwable.
     */
    @JvmOverloads
    fun error(msg: String, throwable: Throwable? = null) {
        log.error(msg, throwable)
    }

    fun debug(msg: String) {
        log.debug(msg)
    }

}
