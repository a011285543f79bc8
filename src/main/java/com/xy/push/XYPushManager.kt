/*
 * Holds one PushSDKRegistry and drives every vendor push SDK through it. initSdk must run first:
 * it keeps the Application, pre-initializes GlobalManager, adds one SDK per SDK_TYPE value and
 * initializes them all with the shared listener. The getters, the log switch and receiver
 * registration then act on that same registry.
 */
package com.xy.push

import android.annotation.SuppressLint
import android.app.Application

import androidx.annotation.Keep

import com.xy.common.GlobalManager
import com.xy.push.base.IPushOutInterface
import com.xy.push.base.IPushSDK
import com.xy.push.consts.PushSwitches
import com.xy.push.consts.SDK_TYPE
import com.xy.push.interfaces.OnPushMessageReceiver
import com.xy.push.interfaces.OnRegisterListener
import com.xy.push.interfaces.OnXYPushMessageReceiver
import com.xy.push.registry.PushSDKRegistry
import com.xy.push.utils.WatchLog

@Keep
object XYPushManager : IPushOutInterface {

    /**
     * lateinit and set only by initSdk.
     */
    private lateinit var application: Application

    fun getPushSDK(type: SDK_TYPE): IPushSDK? {
        return mSDKStrategyContext.getSDK(type)
    }

    /**
     * 获取sdks
     * key:sdk标识
     * value:sdk
     */
    fun getPushSDKs(): Map<SDK_TYPE, IPushSDK> {
        return mSDKStrategyContext.getSdks()
    }

    private val mSDKStrategyContext = PushSDKRegistry()

    @SuppressLint("LogNotTimber")
    fun initSdk(context: Application, onRegisterListener: OnRegisterListener?) {
        application = context
        GlobalManager.preInit(application)
        WatchLog.info("初始化开始")
        mSDKStrategyContext.addSDKs(SDK_TYPE.values())
        mSDKStrategyContext.initAll(context, onRegisterListener)
    }

    /**
     * Forwards to the SDKs currently in the registry. OppoSDK applies the flag only inside its own
     * init, so a call after initSdk does not change its already initialized manager.
     */
    fun openLog(open: Boolean) {
        PushSwitches.enabled = open
        mSDKStrategyContext.getSdks().values.forEach {
            it.setDebugMode(open)
        }
    }

    fun useDev(open: Boolean) {
        PushSwitches.isDebugMode = open
    }

    override fun registerOnPushReceiver(listener: OnPushMessageReceiver) {
        mSDKStrategyContext.registerOnPushReceiver(
            listener
        )
    }

    override fun registerOnXYPushReceiver(listener: OnXYPushMessageReceiver) {
        mSDKStrategyContext.registerOnXYPushReceiver(
            listener
        )
    }
}
