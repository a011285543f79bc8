/*
 * Wraps JPush behind IPushSDK and initializes it on every device, since isSupport always returns
 * true.
 */
package com.xy.push

import android.content.Context

import androidx.annotation.Keep

import cn.jpush.android.api.JPushInterface

import com.xy.push.base.IPushSDK
import com.xy.push.interfaces.OnRegisterListener

@Keep
class JPushSDK : IPushSDK() {

    lateinit var mContext: Context
    var mOnRegisterListener: OnRegisterListener? = null

    /**
     * init neither sets mToken nor calls the stored listener, so getToken returns the empty string
     * unless mToken is assigned elsewhere.
     */
    var mToken: String = ""

    override fun getToken() = mToken

    override fun init(context: Context, onRegisterListener: OnRegisterListener?) {
        this.mContext = context
        this.mOnRegisterListener = onRegisterListener
        JPushInterface.init(context)
    }

    override fun isSupport() = true

    override fun setDebugMode(debug: Boolean) {
        JPushInterface.setDebugMode(debug)
    }

    override fun openNotificationSetting() {
        JPushInterface.goToAppNotificationSettings(mContext)
    }
}
