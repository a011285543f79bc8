/*
 * Serializable holder for a page of orders: a nullable list of Order records plus total and
 * curStatus, each a mutable field with a default value.
 */
package com.qx.box.bean

import java.io.Serializable
import java.util.ArrayList

class OrderBean : Serializable{
    var list:ArrayList<Order>? = null
    var total = 1
    var curStatus = -1
    /**
     * Order must also implement Serializable for OrderBean's list to serialize; amounts are
     * strings, while expireTime and currentTime are Long values.
     */
    class Order : Serializable{
        var recoverPrice = ""
        var goodsName = ""
        var orderType = ""
        var goodsId = 0
        var mainImage = ""
        var energyPrice = ""
        var orderNo = ""
        var expectDeliveryTime:String? = ""
        var salePrice = ""
        var id = ""
        var totalPrice = ""
        var blindBoxGroupType = 0
        var expireTime:Long = 0L
        var currentTime:Long = 0L
        var expressCost = ""
        var orderTime = ""
        var expressSn:String? = ""
        var accountType:Int?=null
        var boxPriceReal:String? = null
        var boxPrice:String?=null
        var boxDrawType:Int?=null
        var boxId:Int?=null
        var strategyType:Int?=null
        var linkUrl = ""
        var goodsNum = 0
        var goodsType = 1
    }
}
