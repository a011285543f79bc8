/*
 * fastjson-mapped response body with a numeric code (default 0) and a message (default empty).
 */
package com.xy.recall.net.bean

import androidx.annotation.Keep

import com.alibaba.fastjson.annotation.JSONField

@Keep
class CommonResponse {
    @JSONField(name = "code")
    var code: Int = 0

    @JSONField(name = "msg")
    var msg: String = ""
}
