/*
 * Mutable holder for the recall JSON. Its defaults are empty strings, zero style and touchWay, and
 * recall 1.
 */
package com.xy.rcdc.model

import androidx.annotation.Keep

import com.alibaba.fastjson.JSONObject

/**
 * 召回消息体（推送的扩展字段里携带的JSON）
 * sign: 消息标识和展示方式，content: 展示内容，landing: 点击后的落地页
 */
@Keep
class ComeInMessage {
    /**
     * sign cannot be null, but content and landing can, so ComeInNFConverter checks them before
     * reading.
     */
    var sign: Sign = Sign()
    var content: Content? = Content()
    var landing: Landing? = Landing()

    @Keep
    class Sign {
        var sn: String? = ""          //消息ID
        var style: Int = 0            //展示样式(1、2通知栏 3弹窗)
        var touchWay: Int = 0         //触达方式
        var recall: Int = 1           //是否启动召回
    }

    @Keep
    class Content {
        var title: String? = ""       //标题
        var content: String? = ""     //内容
        var image: String? = ""       //图片
    }

    @Keep
    class Landing {
        /**
         * Null unless the message sets it; ComeInNFConverter then keeps the notification's own
         * click type.
         */
        var type: Int? = null         //1.APP首页2.特定链接3.自定义页面
        var rule: Rule? = Rule()
    }

    @Keep
    class Rule {
        var linkUrl: String? = ""     //URL
        var ios_url: String? = ""     //IOS自定义链接
        var android_url: String? = "" //安卓自定义链接（页面类名）
        var customized_fields: MutableList<JSONObject>? = mutableListOf() //自定义字段 {name, value}
    }

    override fun toString(): String {
        // Shows only sn, style and landing type, not the content or links.
        return "ComeInMessage(sn=${sign.sn}, style=${sign.style}, landing=${landing?.type})"
    }
}
