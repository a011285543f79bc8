/*
 * Builds a push SDK by reflection from the class name that an SDK_FACTORY entry carries. It
 * returns the new instance only when that instance implements IPushSDK. Otherwise it returns null
 * after logging.
 */
package com.xy.recall.factory

import com.xy.rcdc.exception.CatchExceptionManager
import com.xy.recall.base.IPushSDK
import com.xy.recall.consts.SDK_FACTORY
import com.xy.recall.utils.WatchLog

/**
 *  通知 sdk 生产工厂
 * */
object PushSDKFactory {
    internal fun createPushSDK(sdkFactory: SDK_FACTORY): IPushSDK? {
        try {
            // The class needs a public no-argument constructor. An instance of any other type
            // falls through to the failure log and returns null.
            val clz = Class.forName(sdkFactory.sdkName).getConstructor().newInstance()
            if (clz != null && clz is IPushSDK) {
                WatchLog.debug("创建 ${clz::class.java.simpleName} 成功")
                return clz
            }
        } catch (e: Exception) {
            CatchExceptionManager.throwException(e)
            WatchLog.error("createAdFactory failed", e)
        }
        WatchLog.debug("创建 ${sdkFactory.sdkName} 失败")
        return null
    }
}
