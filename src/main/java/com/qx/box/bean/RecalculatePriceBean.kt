package com.qx.box.bean

import java.math.BigDecimal

/**
 * 重算价格
 */
data class RecalculatePriceBean(
    val expressCost: BigDecimal,  // 运费
    val totalPrice: BigDecimal,   // 总价
)
