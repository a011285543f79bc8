/*
 * Holds a payment response parsed by fastjson. param carries a PayInfoBean and may be null.
 * userPay describes the payment record and starts as an empty UserPay.
 */
package com.qx.box.bean

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class ChargePayBean {

    /**
     * Stays null when the key is absent, so callers must check it before use.
     */
    @JSONField(name = "param")
    var param: PayInfoBean? = null

    @JSONField(name = "userPay")
    var userPay = UserPay()


    /**
     * Each field keeps 0 or an empty string when its key is absent; payType, status and type stay
     * raw ints, so callers interpret the codes themselves.
     */
    @Keep
    class UserPay {
        @JSONField(name = "id")
        var id = 0

        @JSONField(name = "amount")
        var amount = ""

        @JSONField(name = "description")
        var description = ""

        @JSONField(name = "payNo")
        var payNo = ""

        @JSONField(name = "payTime")
        var payTime = ""

        @JSONField(name = "payType")
        var payType = 0

        @JSONField(name = "prepayId")
        var prepayId = ""

        @JSONField(name = "reqId")
        var reqId = ""

        @JSONField(name = "status")
        var status = 0

        @JSONField(name = "tradeState")
        var tradeState = ""

        @JSONField(name = "transactionId")
        var transactionId = ""

        @JSONField(name = "type")
        var type = 0

        @JSONField(name = "userId")
        var userId = 0

        @JSONField(name = "alipayOrderStr")
        var alipayOrderStr = ""
    }

}
