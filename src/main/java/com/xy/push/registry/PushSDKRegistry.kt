package com.xy.push.registry

import android.content.Context

import com.xy.push.base.IPushOutInterface
import com.xy.push.base.IPushSDK
import com.xy.push.consts.SDK_TYPE
import com.xy.push.interfaces.OnPushMessageReceiver
import com.xy.push.interfaces.OnRegisterListener
import com.xy.push.interfaces.OnXYPushMessageReceiver
import com.xy.push.utils.WatchLog
import com.xy.rcdc.exception.CatchExceptionManager

/**
 * 厂商推送sdk登记处
 * Holds one SDK per SDK_TYPE. Every SDK is created and initialised; each one checks the device
 * brand itself in init (EMUI, vivo, OPPO push service), so the ones not matching this phone only log.
 */
class PushSDKRegistry : IPushOutInterface {

    /**
     * Insertion order is kept, so SDKs are initialised in the order of SDK_TYPE.
     */
    private val pushSDKs = linkedMapOf<SDK_TYPE, IPushSDK>()

    /**
     * Only the most recently registered listener of each kind is kept.
     */
    private var onPushMessageReceiver: OnPushMessageReceiver? = null
    private var onXYPushMessageReceiver: OnXYPushMessageReceiver? = null

    fun getSDK(type: SDK_TYPE): IPushSDK? {
        return pushSDKs[type]
    }

    /**
     * Returns the live map behind a read-only Map type, so it reflects later addSDKs calls.
     */
    fun getSdks(): Map<SDK_TYPE, IPushSDK> {
        return pushSDKs
    }

    /**
     * Types already added keep their instance; a type whose class cannot be created is left out.
     */
    fun addSDKs(types: Array<SDK_TYPE>) {
        for (type in types) {
            // Skipping known types keeps one instance per type even when addSDKs runs again.
            if (pushSDKs.containsKey(type)) continue
            createSDK(type)?.let {
                pushSDKs[type] = it
            }
        }
    }

    /**
     * One SDK failing to start does not stop the others.
     */
    fun initAll(context: Context, onRegisterListener: OnRegisterListener?) {
        for ((type, sdk) in pushSDKs) {
            try {
                // Only Exception is caught. An Error thrown by an SDK ends the loop.
                sdk.init(context, onRegisterListener)
            } catch (e: Exception) {
                CatchExceptionManager.throwException(e)
                WatchLog.info("初始化${type.name}失败:${e.message}")
            }
        }
    }

    override fun registerOnPushReceiver(listener: OnPushMessageReceiver) {
        this.onPushMessageReceiver = listener
    }

    override fun registerOnXYPushReceiver(listener: OnXYPushMessageReceiver) {
        this.onXYPushMessageReceiver = listener
    }

    /**
     * Loads the class named by sdkName through its public no-arg constructor. Returns null when
     * the class is missing, cannot be built, or is not an IPushSDK.
     */
    private fun createSDK(type: SDK_TYPE): IPushSDK? {
        try {
            // getConstructor requires a public no-arg constructor. Any other shape throws, is
            // logged, and yields null.
            val sdk = Class.forName(type.sdkName).getConstructor().newInstance()
            // An instance that is not an IPushSDK is dropped and counts as a failure.
            if (sdk is IPushSDK) {
                WatchLog.debug("创建 ${type.name} 成功")
                return sdk
            }
        } catch (e: Throwable) {
            // NoClassDefFoundError when the vendor library is absent, hence Throwable.
            CatchExceptionManager.throwException(e)
        }
        // Logs the class name rather than the type, which shows exactly which class could not be
        // loaded.
        WatchLog.debug("创建 ${type.sdkName} 失败")
        return null
    }
}
