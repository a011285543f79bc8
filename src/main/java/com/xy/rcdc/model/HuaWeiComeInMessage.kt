/*
 * Wraps a ComeInMessage under the field extras; null until set.
 */
package com.xy.rcdc.model

import androidx.annotation.Keep

/**
 * 华为通知消息，召回消息体放在extras里
 */
@Keep
class HuaWeiComeInMessage {
    var extras: ComeInMessage? = null
}
