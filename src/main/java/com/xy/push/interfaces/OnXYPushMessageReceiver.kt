package com.xy.push.interfaces

/**
 * 转换后推送消息监听器，通过 XYPushSDK.registerOnXYPushReceiver 注册
 */
interface OnXYPushMessageReceiver
