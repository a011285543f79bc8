package com.xy.push.interfaces

/**
 * 原始推送消息监听器，通过 XYPushSDK.registerOnPushReceiver 注册
 */
interface OnPushMessageReceiver
