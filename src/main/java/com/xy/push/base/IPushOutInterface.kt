package com.xy.push.base

import com.xy.push.interfaces.OnPushMessageReceiver
import com.xy.push.interfaces.OnXYPushMessageReceiver

/**
 * desc    : push sdk 外部使用
 */
interface IPushOutInterface {

    /**
     * 原始推送消息监听器注册
     */
    fun registerOnPushReceiver(listener: OnPushMessageReceiver)

    /**
     * 转换后推送消息监听器注册
     */
    fun registerOnXYPushReceiver(listener: OnXYPushMessageReceiver)
}
