package com.qx.box.util

import android.util.Log
import com.xy.common.config.CommonConstant
import com.xy.common.config.GlobalConfig
import com.xy.common.config.ModuleConfig
import com.xy.common.monitor.WatchLog
import com.xy.common.monitor.WatchManager

class LogUtil {

    /**
     * baseConfig's getter is given another JVM name so it does not clash with the explicit
     * getBaseConfig() below.
     */
    companion object {

        /**
         * The app's own module config, looked up once on first use; the flags it copies from
         * GlobalConfig are fixed at that moment.
         */
        @get:JvmName("baseModuleConfig")
        val baseConfig: ModuleConfig by lazy {
            GlobalConfig.getConfig(CommonConstant.APP)
        }

        /**
         * Getter form of baseConfig for callers written against a Java-style accessor.
         */
        fun getBaseConfig(): ModuleConfig = baseConfig

        /**
         * Built on first use from baseConfig's flags at that moment; later flag changes do not
         * reach it.
         */
        val watchLog: WatchLog by lazy {
            WatchManager.buildWatchLog(baseConfig.isWatchLog, baseConfig.isShowErrorLog, CommonConstant.APP.moduleName)
        }

        /**
         * Plain logcat error line, printed only while the module's log switch is on.
         */
        fun e(tag: String, msg: String) {
            if (baseConfig.isWatchLog) {
                Log.e(tag, msg)
            }
        }
    }
}
