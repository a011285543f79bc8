/*
 * Sets up Mars xlog file logging and hands out cached WatchLog and WatchMonitor instances keyed by
 * tag. initWatch is meant to run before messages should reach files, and release closes the
 * appender. The builders are synchronized on this object, so concurrent callers asking for the
 * same tag get one shared instance.
 */
package com.xy.common.monitor

import android.content.Context

import androidx.annotation.Keep

import com.tencent.mars.xlog.Log
import com.tencent.mars.xlog.Xlog
import com.xy.common.config.GlobalConfig

import java.io.File

/**
 * Describe: 日志监控管理
 */
@Keep
object WatchManager {

    private const val longFilePre = "WatchLog"

    fun initWatch(context: Context) {
        // The native libraries are loaded before Xlog is created and installed below.
        System.loadLibrary("c++_shared")
        System.loadLibrary("marsxlog")
        val externalFilesDir: File? = context.getExternalFilesDir(null)
        val logPath = "${externalFilesDir?.path}/xylog"
        val internalFilesDir: File = context.filesDir
        val cachePath = "${internalFilesDir}/xylog"
        Log.setLogImp(Xlog())
        Log.setConsoleLogOpen(GlobalConfig.isConsoleLog)
        // Buffered data goes under the internal files directory and log files under the external
        // files directory, named with the WatchLog prefix.
        Log.appenderOpen(1, 0, cachePath, logPath, longFilePre, 0)
    }

    fun release() {
        Log.appenderClose()
    }

    private var watchMonitorMap: HashMap<String, WatchMonitor> = hashMapOf()
    private var watchLogMap: HashMap<String, WatchLog> = hashMapOf()

    @Synchronized
    fun buildWatchMonitor(
        isWatch: Boolean = false,
        watchTag: String = "All"
    ): WatchMonitor {
        return buildWatchMonitor(isWatch, false, watchTag)
    }

    @Synchronized
    fun buildWatchMonitor(
        isWatch: Boolean = false,
        showError: Boolean = false,
        watchTag: String = "All"
    ): WatchMonitor {
        // The first call for a tag fixes its flags: buildWatchMonitor(true, "Net") followed by
        // buildWatchMonitor(false, "Net") returns the same monitor, still showing and tagged
        // monitor_Net.
        var buildWatchLog: WatchMonitor? = watchMonitorMap[watchTag]
        if (buildWatchLog == null) {
            buildWatchLog = WatchMonitor()
            buildWatchLog.show = isWatch
            buildWatchLog.tag = "monitor_$watchTag"
            buildWatchLog.showError = showError
            watchMonitorMap[watchTag] = buildWatchLog
        }
        return buildWatchLog
    }

    @Synchronized
    fun buildWatchLog(
        isWatch: Boolean = false,
        watchTag: String = "All"
    ): WatchLog {
        // Delegates with showError false, so error() on the result prints nothing unless an
        // earlier call for the same tag enabled it.
        return buildWatchLog(isWatch, false, watchTag)
    }

    @Synchronized
    fun buildWatchLog(
        isWatch: Boolean = false,
        showError: Boolean = false,
        watchTag: String = "All"
    ): WatchLog {
        var buildWatchLog: WatchLog? = watchLogMap[watchTag]
        if (buildWatchLog == null) {
            buildWatchLog = WatchLog()
            buildWatchLog.show = isWatch
            buildWatchLog.tag = "log_$watchTag"
            buildWatchLog.showError = showError
            watchLogMap[watchTag] = buildWatchLog
        }
        return buildWatchLog
    }
}
