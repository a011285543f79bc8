/*
 * Holds one payment record that fastjson fills from JSON by the key named in each @JSONField; if a
 * key is absent, numeric fields stay 0 and text fields stay empty.
 */
package com.qx.box.bean

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class PayResult {
    @JSONField(name = "id")
    var id = 0

    @JSONField(name = "userId")
    var userId = 0

    @JSONField(name = "amount")
    var amount = ""

    @JSONField(name = "payTime")
    var payTime = ""

    @JSONField(name = "payType")
    var payType = 0

    @JSONField(name = "payNo")
    var payNo = ""

    @JSONField(name = "prepayId")
    var prepayId = ""

    @JSONField(name = "tradeState")
    var tradeState = ""

    @JSONField(name = "type")
    var type = 0

    @JSONField(name = "status")
    var status = 0

    @JSONField(name = "description")
    var description = ""

    @JSONField(name = "reqId")
    var reqId = ""

}
