/*
 * Mutable holder of eight nullable string fields, including card number, phone and certificate
 * data, each null by default.
 */
package com.qx.box.bean

class BindCard {
    var bankId: String? = null
    var cardNumber: String? = null
    var cardType: String? = null
    var cardUserName: String? = null
    var certificateNumber: String? = null
    var certificateType: String? = null
    var phone: String? = null
    var uniqueCode: String? = null
}
