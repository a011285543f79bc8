package com.qx.box.bean

/*
 * Description:预支付
 */
class PrePay(
    var linkUrl: String? = null,
    var isEnoughMoney: String? = null,
    var orderNos: String? = null
)
