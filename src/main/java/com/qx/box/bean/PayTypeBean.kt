/*
 * Describes one payment option offered for selection.
 */
package com.qx.box.bean

/**
 * 支付方式
 */
data class PayTypeBean(
    val type: Int?,
    val name: String? = "",
    val img: String? = "",
    val appId: String? = "",
    val discountText: String? = "",
    val isSmsVerify: Boolean = false
) {
    /**
     * Body properties are left out of the data-class equals, hashCode and copy.
     */
    var showLine = false
    var showSpace = false
    var bankcardId: String? = ""
    var userPhone: String? = ""
}
