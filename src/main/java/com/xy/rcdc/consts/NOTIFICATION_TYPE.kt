/*
 * Same five platforms as MESSAGE_TYPE, used for notification messages.
 */
package com.xy.rcdc.consts

import androidx.annotation.Keep

/**
 * 通知消息的推送平台
 */
@Keep
enum class NOTIFICATION_TYPE {
    JPUSH,
    HUAWEI,
    OPPO,
    VIVO,
    XIAOMI
}
