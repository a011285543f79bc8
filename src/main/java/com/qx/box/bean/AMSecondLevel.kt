/*
 * Carries box, goods, price, freight, recharge and order details as nullable string properties
 * that start null and are set after construction.
 */
package com.qx.box.bean

/**
 * As a plain class rather than a data class, it compares by identity and generates no copy or
 * field-based toString.
 */
class AMSecondLevel {
    var box_id: String? = null
    /**
     * Prices are held as text, so they must be parsed before any arithmetic.
     */
    var box_price: String ?= null
    var box_price_recovery: String ?= null
    var goods_id: String ?= null
    var item_title: String ?= null
    var box_price_real: String ?= null
    var box_type: String ?= null
    var goods_price: String ?= null
    var goods_price_real: String ?= null
    var strategy_type: String ?= null
    var manu_name: String ?= null
    var freight_amount: String ?= null
    var share_way: String ?= null
    var goods_num: String ?= null
    var recharge_way: String ?= null
    var recharge_amount: String ?= null
    var order_no: String ?= null
}
