package com.xy.recall.consts

/**
 * 召回通知sdk
 * sdkName: the class PushSDKFactory loads for the entry.
 */
enum class SDK_FACTORY(val sdkName: String) {
    /** 极光推送 */
    SDK_JPUSH("com.xy.xypush.JPushSDK"),

    /** 手机厂商推送（华为、vivo、OPPO、小米） */
    SDK_PHONE_PUSH("com.xy.xypush.PhoneSDK")
}
