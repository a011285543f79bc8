package com.qx.box.bean

/**
 * 购买盲盒的埋点bean
 */
data class AMBoxPay(
    var freight_amount: String? = null, //运费
    var recharge_amount: String? = null, //充值金额
    var box_id: String? = null, //盲盒id
    var box_price: Float? = null, //盲盒价格（标价）
    var box_price_real: Float? = null, //实际价格
    var box_type: Int? = null, //盲盒类型
    var strategy_type: Int? = null, //策略类型
    var manu_name: String? = null, //厂商
    var order_no: String? = null, //订单编号
    var recharge_way: String? = null //支付方式
)
