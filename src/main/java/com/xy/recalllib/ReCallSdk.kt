/*
 * A kept singleton facade whose methods each pass their arguments unchanged to ReCallManager. Only
 * the vararg initSdk adds logic of its own: it returns early unless the calling process is the
 * app's main process, found by comparing the current process name with the package name.
 */
package com.xy.recalllib

import android.app.ActivityManager
import android.app.Application
import android.content.Context

import androidx.annotation.Keep

import com.xy.rcdc.click.AfterClickUrlListener
import com.xy.rcdc.consts.MESSAGE_TYPE
import com.xy.recall.ReCallManager
import com.xy.recall.base.OnNotifyReceiver
import com.xy.recall.consts.KeyConst
import com.xy.recall.consts.SDK_FACTORY
import com.xy.recall.utils.WatchLog

@Keep
object ReCallSdk {
    /**
     * Scans ActivityManager's running app processes for the entry whose pid matches this process.
     * Returns null if the service is unavailable, the list is null or empty, or no entry matches.
     */
    private fun getCurrentProcessName(context: Context): String? {
        val pid = android.os.Process.myPid()
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        activityManager?.let {
            if (!it.runningAppProcesses.isNullOrEmpty()) {
                for (processInfo in it.runningAppProcesses) {
                    if (processInfo.pid == pid) {
                        return processInfo.processName
                    }
                }
            }
        }
        return null
    }

    /**
     * 传入sdkFactory工厂，仅在主进程中初始化
     * @param application
     * @param key KeyConst
     * @param sdkFactory Array<out SDK_FACTORY>
     */
    fun initSdk(application: Application, key: KeyConst=KeyConst(),vararg sdkFactory: SDK_FACTORY) {
        // A null process name also fails this comparison, so init is skipped when the name cannot
        // be resolved. The name is looked up a second time just for the log message.
        if (application.packageName != getCurrentProcessName(application)) {
            WatchLog.debug("init ad not in main process, just ignore: ${getCurrentProcessName(application)}")
            return
        }
        // The factories are passed on as a List in the order given; calling with none still
        // forwards an empty list.
        ReCallManager.initSdk(sdkFactory.toList(),application,key)
    }

    /**
     * 传入没有初始化的SDK
     * @param application
     * @param key KeyConst
     */
    fun initSdk(application: Application, key: KeyConst=KeyConst()) {
        // Unlike the vararg overload, this one forwards without any main-process check.
        ReCallManager.initSdks(application,key)
    }

    /**
     * 设置系统通知点击回调
     * @param listener OnNotifyReceiver
     */
    fun registerOnNotifyReceiver(listener: OnNotifyReceiver) {
        ReCallManager.registerOnNotifyReceiver(listener)
    }

    /**
     * 跳转执行
     */
    fun jumpInvoke(){
        ReCallManager.jumpInvoke()
    }

    /**
     * 切换为开发环境
     * @param dev Boolean
     */
    fun useDev(dev: Boolean) {
        ReCallManager.useDev(dev)
    }

    /**
     * 是否打印日志
     * @param open Boolean
     */
    fun openLog(open: Boolean) {
        ReCallManager.openLog(open)
    }

    /**
     * 配置KeyConst
     * @param key KeyConst
     */
    fun setKeyConst(key: KeyConst) {
        ReCallManager.setKeyConst(key)
    }

    /**
     *  点击Url后回调
     * @param urlListener AfterClickUrlListener
     */
    fun registerAfterClickURL(urlListener:AfterClickUrlListener){
        ReCallManager.registerAfterClickURL(urlListener)
    }

    /**
     * 上传token
     * @param messageType MESSAGE_TYPE
     * @param token String
     */
    fun uploadToken(messageType: MESSAGE_TYPE, token: String?) {
        ReCallManager.uploadToken(messageType,token)
    }


    /**
     * Forwards a message of the given type, which may be null, to ReCallManager.
     */
    fun onMessage(messageType: MESSAGE_TYPE, message: Any?){
        ReCallManager.onMessage(messageType, message)
    }

}
