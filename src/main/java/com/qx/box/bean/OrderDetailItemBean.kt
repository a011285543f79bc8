/*
 * Holds one line of an order's details; the goods fields are read-only and nullable, while the box
 * fields are vars that can be reassigned after construction.
 */
package com.qx.box.bean

import java.math.BigDecimal

data class OrderDetailItemBean(
        val description: String?,
        val goodsId: Int?,
        val goodsName: String?,
        val goodsNum: Int?,
        val goodsType: Int?,
        val mainImage: String?,
        val orderNo: String?,
        val expressSn: String?,
        val price: BigDecimal,
        val type: String?,
        /*复购id*/
        var boxId: Int?,
        var boxPrice: String?,
        var boxPriceReal: String?,
        /*复购型盲盒抽奖的类型*/
        var boxDrawType: Int?,
        var strategyType: Int?
) {
}
