/*
 * Factory function that builds the log from the "Common" config's watch-log flag, with the
 * "RECALL" tag.
 */
package com.xy.rcdc.util

import com.xy.common.config.GlobalConfig
import com.xy.common.monitor.WatchManager

object WatchLogProvider : ()-> com.xy.common.monitor.WatchLog {

    override fun invoke(): com.xy.common.monitor.WatchLog {

        return WatchManager.buildWatchLog(GlobalConfig.getConfig("Common").isWatchLog, "RECALL")
    }
}
