/*
 * Describes goods and order payment data as a mutable data class with nullable properties.
 */
package com.qx.box.bean

/**
 * Every parameter defaults to null, so AMGoodsPay() builds an empty instance; equals, hashCode and
 * copy cover all ten properties.
 */
data class AMGoodsPay(
    /** 物品ID */
    var goods_id: String? = null,
    var goods_price: Float? = null,
    var goods_type: Int?= null,
    var order_id: String?= null,
    var reason: String?= null,
    var goods_num: String?= null,

    var order_no: String?= null,
    var box_price_real: String?= null,
    var freight_amount: String?= null,
    var recharge_way: String?= null
)
