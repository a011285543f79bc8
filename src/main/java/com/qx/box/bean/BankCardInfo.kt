/*
 * Mutable holder of six nullable string fields; each stays null until assigned.
 */
package com.qx.box.bean

class BankCardInfo {
    var id: String? = null
    var name: String? = null
    var imgUrl: String? = null
    var cardNumber: String? = null
    var phone: String? = null
    var cardTypeName: String? = null
}
