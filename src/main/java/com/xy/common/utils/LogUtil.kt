/*
 * Lazily builds shared monitor and log objects for the "Common" module from its GlobalConfig
 * settings.
 */
package com.xy.common.utils

import com.xy.common.config.GlobalConfig
import com.xy.common.config.ModuleConfig
import com.xy.common.monitor.WatchLog
import com.xy.common.monitor.WatchManager
import com.xy.common.monitor.WatchMonitor

 class LogUtil{

    companion object {

        val watchMonitor: WatchMonitor by lazy {
            WatchManager.buildWatchMonitor(baseConfig.isWatchMonitor,baseConfig.isShowErrorLog,"Common")
        }

        /**
         * Fetched once on first use, and both lazy builders read it, so later changes to the
         * config are not seen by either.
         */
        val baseConfig: ModuleConfig by lazy {
            GlobalConfig.getConfig("Common")
        }
        val watchLog: WatchLog by lazy {
            WatchManager.buildWatchLog(baseConfig.isWatchLog,baseConfig.isShowErrorLog,"Common")
        }
    }
}
