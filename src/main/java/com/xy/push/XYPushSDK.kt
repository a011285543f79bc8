/*
 * Public entry point that forwards every call to XYPushManager and adds one guard: initSdk runs
 * only in the app's main process. The main process is recognized by its name equalling the package
 * name, found by matching the current pid against the running app processes.
 */
package com.xy.push

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process

import androidx.annotation.Keep

import com.xy.push.base.IPushSDK
import com.xy.push.consts.SDK_TYPE
import com.xy.push.interfaces.OnPushMessageReceiver
import com.xy.push.interfaces.OnRegisterListener
import com.xy.push.interfaces.OnXYPushMessageReceiver
import com.xy.push.utils.WatchLog

@Keep
object XYPushSDK {

    /**
     * 根据类型获取sdk
     */
    fun getPushSDK(type: SDK_TYPE): IPushSDK? {
        return XYPushManager.getPushSDK(type)
    }

    /**
     * 获取sdks
     * key:sdk标识
     * value:sdk
     */
    fun getPushSDKs(): Map<SDK_TYPE, IPushSDK> {
        return XYPushManager.getPushSDKs()
    }

    fun initSdk(application: Application, onRegisterListener: OnRegisterListener? = null) {
        // Example: in a process named pkg:push with package pkg, the names differ and init is
        // skipped. A null name, returned when the process cannot be found, also skips it.
        val current = getCurrentProcessName(application)
        // 多进程组件是否允许在非主进程初始化
        if (application.packageName != current) {
            WatchLog.debug("init ad not in main process, just ignore: $current")
            return
        }
        XYPushManager.initSdk(application, onRegisterListener)
    }

    fun openLog(open: Boolean) {
        XYPushManager.openLog(open)
    }

    fun useDev(dev: Boolean) {
        XYPushManager.useDev(dev)
    }

    fun registerOnPushReceiver(listener: OnPushMessageReceiver) {
        XYPushManager.registerOnPushReceiver(listener)
    }

    fun registerOnXYPushReceiver(listener: OnXYPushMessageReceiver) {
        XYPushManager.registerOnXYPushReceiver(listener)
    }

    /**
     * Returns null when there is no ActivityManager, the process list is null or empty, or no
     * entry has this pid.
     */
    private fun getCurrentProcessName(context: Context): String? {
        val pid = Process.myPid()
        var processName: String? = null
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        if (manager != null) {
            val runningApps = manager.runningAppProcesses
            if (runningApps.isNullOrEmpty()) {
                return processName
            }
            for (process in manager.runningAppProcesses) {
                // The first entry whose pid matches wins.
                if (process.pid == pid) {
                    processName = process.processName
                    break
                }
            }
        }
        return processName
    }
}
