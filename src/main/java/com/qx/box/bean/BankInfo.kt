/*
 * Mutable holder of nine nullable string fields, including status and card type, each null until
 * assigned.
 */
package com.qx.box.bean

class BankInfo {
    var id: String? = null
    var createTime: String? = null
    var code: String? = null
    var name: String? = null
    var cardType: String? = null
    var cardTypeName: String? = null
    var status: String? = null
    var imgUrl: String? = null
    var protocotDesc: String? = null
}
