package com.xy.push.consts

/**
 * 厂商推送sdk类型
 * sdkName: the class PushSDKRegistry loads for the type, so a type whose vendor library is left out
 * of the app is skipped instead of failing the others.
 */
enum class SDK_TYPE(val sdkName: String) {
    /**
     * Each sdkName must be the implementation's fully qualified class name, or that type is
     * skipped.
     */
    JPUSH("com.xy.push.JPushSDK"),
    HUAWEI("com.xy.push.HuaweiSDK"),
    OPPO("com.xy.push.OppoSDK"),
    VIVO("com.xy.push.VivoSDK")
}
