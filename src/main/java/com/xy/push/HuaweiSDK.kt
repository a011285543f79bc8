/*
 * Wraps Huawei HMS push behind IPushSDK. init stores the context and listener, then turns on HMS
 * automatic initialization only on EMUI devices.
 */
package com.xy.push

import android.content.Context

import androidx.annotation.Keep

import com.huawei.hms.push.HmsMessaging
import com.xy.push.base.IPushSDK
import com.xy.push.interfaces.OnRegisterListener
import com.xy.push.utils.OSUtils
import com.xy.push.utils.Utils
import com.xy.push.utils.WatchLog

@Keep
class HuaweiSDK : IPushSDK() {

    lateinit var mContext: Context
    var mOnRegisterListener: OnRegisterListener? = null

    /**
     * init never assigns mToken, so getToken returns the empty string unless it is set from
     * outside this class.
     */
    var mToken: String = ""

    override fun getToken() = mToken

    override fun init(context: Context, onRegisterListener: OnRegisterListener?) {
        this.mContext = context
        this.mOnRegisterListener = onRegisterListener
        if (isSupport()) {
            HmsMessaging.getInstance(mContext).setAutoInitEnabled(true)
        } else {
            WatchLog.info("初始化huawei不支持")
        }
    }

    override fun isSupport() = OSUtils.isEmui()

    override fun setDebugMode(debug: Boolean) {
    }

    override fun openNotificationSetting() {
        // Needs init first, because mContext is lateinit and throws
        // UninitializedPropertyAccessException otherwise.
        Utils.openNotificationSetting(mContext)
    }
}
