/*
 * Mutable holder for card-binding input; every field is nullable and starts null, so callers set
 * only the values they have.
 */
package com.qx.box.bean

class ConfirmBindCard {

    var bankId: String? = null
    var cardNumber: String? = null
    var cardType: String? = null
    var cardUserName: String? = null
    var certificateNumber: String? = null
    var certificateType: String? = null
    var phone: String? = null
    var phoneVailCode: String? = null
    var uniqueCode: String? = null
}
