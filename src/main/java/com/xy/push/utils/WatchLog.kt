package com.xy.push.utils

import androidx.annotation.Keep

import com.xy.common.monitor.WatchManager
import com.xy.push.consts.PushSwitches

@Keep
object WatchLog {
    private const val AD_TAG = "Push:WatchLog"
    /**
     * Built on first log call, so PushSwitches.enabled is read once and later changes to it
     * have no effect.
     */
    private val log: com.xy.common.monitor.WatchLog by lazy {
        // lazy is synchronized by default, so concurrent first calls build a single logger.
        WatchManager.buildWatchLog(PushSwitches.enabled, AD_TAG)
    }

    fun info(msg: String) {
        log.info(msg)
    }

    fun debug(msg: String) {
        log.debug(msg)
    }

}
