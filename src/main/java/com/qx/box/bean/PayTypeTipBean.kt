package com.qx.box.bean

/**
 * 余额不足 换支付方式
 */
data class PayTypeTipBean(
    var payErrTipMsg: String? = "",
    var payErrExplainMsg: String? = "",
    var list: MutableList<PayTypeBean> = mutableListOf()
)
