/*
 * Contract each vendor push SDK implements: init starts registration and reports the token through
 * the listener, and getToken returns the current token afterwards.
 */
package com.xy.push.base

import android.content.Context

import com.xy.push.interfaces.OnRegisterListener

/**
 * desc    : 公共接口，给具体的厂商推送sdk来继承
 */
abstract class IPushSDK {

    /**
     * 当前的推送token，未注册成功时为空字符串
     */
    abstract fun getToken(): String

    /**
     * 初始化，注册成功后通过onRegisterListener回调token
     */
    abstract fun init(context: Context, onRegisterListener: OnRegisterListener?)

    /**
     * 当前设备是否支持该推送
     */
    abstract fun isSupport(): Boolean

    abstract fun setDebugMode(debug: Boolean)

    /**
     * 打开通知设置页
     */
    abstract fun openNotificationSetting()
}
