/*
 * Holds process-wide monitoring and logging objects for the "AdTest" module, each built lazily on
 * first access. Both builders read baseConfig, so the first use of watchMonitor or watchLog also
 * loads that module config from GlobalConfig and applies its watch and error-log switches.
 */
package com.zalrotia.abtest.utils

import com.xy.common.config.GlobalConfig
import com.xy.common.config.ModuleConfig
import com.xy.common.monitor.WatchLog
import com.xy.common.monitor.WatchManager
import com.xy.common.monitor.WatchMonitor

class LogUtil {
    companion object {
        val watchMonitor: WatchMonitor by lazy {
            WatchManager.buildWatchMonitor(
                baseConfig.isWatchMonitor,
                baseConfig.isShowErrorLog,
                "AdTest"
            )
        }

        val baseConfig: ModuleConfig by lazy {
            GlobalConfig.getConfig("AdTest")
        }

        val watchLog: WatchLog by lazy {
            WatchManager.buildWatchLog(
                baseConfig.isWatchLog,
                baseConfig.isShowErrorLog,
                "AdTest"
            )
        }
    }
}
