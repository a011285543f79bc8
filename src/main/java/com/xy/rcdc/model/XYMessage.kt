package com.xy.rcdc.model

import androidx.annotation.Keep

import com.xy.rcdc.consts.MESSAGE_TYPE

/**
 * 公共消息体
 *
 */
@Keep
class XYMessage {
    /**
     * This is 0 until it is set. Per the comment, the meaningful values are 1 and 2.
     */
    var messageType = 0                          //消息类型(1系统消息2普通消息)        num    Int    true    无    无
    var messageId: String? = ""                //消息id                        String        false    无    无
    /**
     * An unset platform reads as JPUSH.
     */
    var platformType = MESSAGE_TYPE.JPUSH          //推送平台                        MESSAGE_TYPE    false    无    无
    var title: String? = ""                    //标题                            String        false    无    无
    var icon: String? = ""                //图标                            String        false    无    无
    var content: String? = ""                  //内容                            String        false    无    无
    var senderId: String? = ""                 //发送人                        String        false    无    无
    var description: String? = ""//描述                        String        false    无    无
    /**
     * Messages count as notifying unless this is set to false.
     */
    var isNotify: Boolean = true                 //是否通知                        Boolean        false    无    无
    var extra: String? = ""                     //扩展字段
}
