/*
 * Includes XIAOMI, which SDK_TYPE has no entry for.
 */
package com.xy.rcdc.consts

import androidx.annotation.Keep

/**
 * 透传消息的推送平台
 */
@Keep
enum class MESSAGE_TYPE {
    JPUSH,
    HUAWEI,
    OPPO,
    VIVO,
    XIAOMI
}
