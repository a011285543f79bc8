package com.qx.box.bean

/**
 * 购买盲盒成功的埋点bean
 */
data class AMBoxPaySuc(
    var boxId: Int? = null,
    var boxPrice: String? = null,
    var boxPriceReal: String? = null,
    var boxDrawType: Int? = null,
    var strategyType: Int? = null,
    var recharge_way: Int? = null,
    var goodsId: String? = null,
    var order_no: String? = null
)
