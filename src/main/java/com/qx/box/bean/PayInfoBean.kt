/*
 * Carries the payment parameters for an order; orderNum and packageStr are its only non-null
 * fields, and the last two fields are reassignable vars.
 */
package com.qx.box.bean

data class PayInfoBean(
    val appid: String?,
    val noncestr: String?,
    val orderNum: String,
    val packageStr: String,
    val partnerid: String?,
    val prepayId: String?,
    val sign: String?,
    val status: String?,
    val timestamp: String?,
        /*支付宝订单字符串*/
    var alipayOrderStr: String?,
        /*押金免押金预绑定订单编号*/
    var bfReadyPayCode: String?
) {
}
