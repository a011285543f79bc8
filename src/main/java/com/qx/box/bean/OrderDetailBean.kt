/*
 * Immutable order detail with its item list and receiver fields; expressCost and totalPrice are
 * non-null BigDecimal, while most text fields may be null.
 */
package com.qx.box.bean

import java.math.BigDecimal

data class OrderDetailBean(
    val addressId: String?,
    val currentTime: String?,
    val expireTime: String?,
    val expressCost: BigDecimal,
    val id: Int?,
    val list: List<OrderDetailItemBean>,
    val payInfo: String?,
    val receiverDetailAddress: String?,
    val receiverName: String?,
    val receiverPhone: String?,
    val totalPrice: BigDecimal,
    val note: String?,
    val isDefault: Int
) {

}
