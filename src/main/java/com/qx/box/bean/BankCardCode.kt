/*
 * Mutable holder of four nullable string fields, each null by default.
 */
package com.qx.box.bean

class BankCardCode {
    var bankId: String? = null
    var bankName: String? = null
    var cardType: String? = null
    var bankCode: String? = null
}
