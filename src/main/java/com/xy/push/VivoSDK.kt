/*
 * Registers with vivo push on vivo devices that PushClient reports as supported, and reports the
 * registration id as the token. init initializes the client, checks the manifest and turns push
 * on. In the turnOnPush callback it stores the id and forwards it to the listener.
 */
package com.xy.push

import android.content.Context
import android.text.TextUtils

import androidx.annotation.Keep

import com.vivo.push.PushClient
import com.xy.push.base.IPushSDK
import com.xy.push.consts.SDK_TYPE
import com.xy.push.interfaces.OnRegisterListener
import com.xy.push.utils.OSUtils
import com.xy.push.utils.Utils
import com.xy.push.utils.WatchLog
import com.xy.rcdc.exception.CatchExceptionManager

@Keep
class VivoSDK : IPushSDK() {
    lateinit var mContext: Context
    /**
     * lateinit, so getToken throws UninitializedPropertyAccessException until a successful
     * turnOnPush callback assigns it.
     */
    lateinit var mToken: String

    override fun getToken() = mToken

    override fun init(context: Context, onRegisterListener: OnRegisterListener?) {
        this.mContext = context
        if (OSUtils.isVivo() && PushClient.getInstance(context).isSupport) {
            val pushClient = PushClient.getInstance(context)
            pushClient.initialize()
            try {
                pushClient.checkManifest() //效验配置问题
            } catch (e: Exception) {
                CatchExceptionManager.throwException(e)
            }
            pushClient.turnOnPush {
                // State 0 is treated as success. Other states, and an empty regId, leave mToken
                // and the listener untouched.
                if (it == 0) {
                    val regId = pushClient.regId
                    if (!TextUtils.isEmpty(regId)) {
                        WatchLog.info("初始化vivo成功,token:$regId")
                        mToken = regId
                        onRegisterListener?.onRegister(SDK_TYPE.VIVO, regId)
                    }
                }
            }
        } else {
            WatchLog.info("初始化vivo不支持")
        }
    }

    /**
     * Uses mContext, so init must have run first.
     */
    override fun isSupport() = PushClient.getInstance(mContext).isSupport

    override fun setDebugMode(debug: Boolean) {

    }

    override fun openNotificationSetting() {
        Utils.openNotificationSetting(mContext)
    }
}
