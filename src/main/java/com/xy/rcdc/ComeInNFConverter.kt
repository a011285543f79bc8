/*
 * Copies fields between the nested recall message and the flat notification message, in both
 * directions. ComeInToNF reads sign, content and landing, and turns null sn, image, link fields
 * and customized_fields into empty values; title and content pass through as they are. NFToComeIn
 * rebuilds every nested part from the notification.
 */
package com.xy.rcdc

import androidx.annotation.Keep

import com.xy.rcdc.model.ComeInMessage
import com.xy.rcdc.model.XYNotificationMessage

/**
 * 召回消息体和通知消息之间的转换
 */
@Keep
object ComeInNFConverter {

    /**
     * 召回消息体转通知消息，platformType 由调用方设置
     */
    fun ComeInToNF(comeInMessage: ComeInMessage): XYNotificationMessage {
        val xnm = XYNotificationMessage()
        comeInMessage.sign.let {
            xnm.sn = it.sn ?: ""
            xnm.style = it.style
            xnm.touchWay = it.touchWay
            xnm.recall = it.recall
        }
        // A null content or landing leaves the notification's own defaults for those fields.
        comeInMessage.content?.let {
            xnm.title = it.title
            xnm.content = it.content
            xnm.image = it.image ?: ""
        }
        comeInMessage.landing?.let { landing ->
            // Without a landing type the notification keeps its default click type.
            landing.type?.let { xnm.clickType = it }
            landing.rule?.let {
                xnm.linkUrl = it.linkUrl ?: ""
                xnm.ios_url = it.ios_url ?: ""
                xnm.android_url = it.android_url ?: ""
                xnm.customized_fields = it.customized_fields ?: mutableListOf()
            }
        }
        return xnm
    }

    /**
     * 通知消息转回召回消息体，供点击处理使用
     */
    fun NFToComeIn(message: XYNotificationMessage): ComeInMessage {
        val comeInMessage = ComeInMessage()
        // sign can never be null, so it is filled in place rather than replaced.
        comeInMessage.sign.also {
            it.sn = message.sn
            it.style = message.style
            it.touchWay = message.touchWay
            it.recall = message.recall
        }
        comeInMessage.content = ComeInMessage.Content().also {
            it.title = message.title
            it.content = message.content
            it.image = message.image
        }
        // A Landing and a Rule are always created here, so a message whose landing or rule was
        // null comes back with non-null ones holding the notification's values.
        comeInMessage.landing = ComeInMessage.Landing().also { landing ->
            landing.type = message.clickType
            landing.rule = ComeInMessage.Rule().also {
                it.linkUrl = message.linkUrl
                it.ios_url = message.ios_url
                it.android_url = message.android_url
                it.customized_fields = message.customized_fields
            }
        }
        return comeInMessage
    }
}
