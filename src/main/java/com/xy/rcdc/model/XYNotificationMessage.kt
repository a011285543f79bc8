package com.xy.rcdc.model

import androidx.annotation.Keep

import com.alibaba.fastjson.JSONObject
import com.xy.rcdc.consts.NOTIFICATION_TYPE

import java.util.LinkedHashMap

/**
 * 公共消息体
 */
@Keep
class XYNotificationMessage {
    /**
     * This is 0 until it is set. Per the comment, the meaningful values are 1 and 2.
     */
    var messageType = 0                          //消息类型(1系统消息2普通消息)        num    Int    true    无    无
    var style = 0
    var touchWay = 0
    var platformType = NOTIFICATION_TYPE.JPUSH          //推送平台                        NOTIFICATION_TYPE    false    无    无
    var title: String? = ""                    //标题                            String        false    无    无
    var content: String? = ""                   //内容                           String        false    无    无
    /**
     * Unlike title and content, this is non-null and starts empty.
     */
    var image: String = ""                 //图片                        String        false    无    无
    var senderId: String? = ""                 //发送人                        String        false    无    无
    var description: String? = ""              //描述                            String      false    无    无
    var isNotify: Boolean = true                 //是否通知                      Boolean        false    无    无
    /**
     * Defaults to 2 when no click type is given.
     */
    var clickType: Int = 2       //点击方式                      Int            false    无    无
    /**
     * LinkedHashMap keeps the extra keys in insertion order.
     */
    var extra: Map<String, String>? = LinkedHashMap()    //扩展字段
    /**
     * Defaults to 1, so recall is on unless it is cleared.
     */
    var recall: Int = 1   //是否启动召回
    var sn = ""   //消息ID
    var linkUrl = ""//URL
    var ios_url = "" //IOS自定义链接
    var android_url = ""//安卓自定义链接
    /**
     * Starts as an empty list rather than null, so it can be iterated without a null check.
     */
    var customized_fields: MutableList<JSONObject> = mutableListOf() //自定义字段
}
