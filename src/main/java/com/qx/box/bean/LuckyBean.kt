/*
 * Holds a nullable list of LuckyOrder records with mutable, defaulted fields; a record can nest
 * another LuckyOrder through luckDraw.
 */
package com.qx.box.bean

class LuckyBean {
    var list:List<LuckyOrder>? = null
    class LuckyOrder{
        var orderNo:String?=null
        var picUrl = ""
        var goodsId = ""
        var luckDraw: LuckyOrder? = null
        var drawGoodsPrice = ""
        var drawGoodsId = ""
        var drawGoodsName = ""
        var drawGroupId:Int = 0
        var drawGroupName = ""
        var boxPriceReal:String? = null
        var boxPrice:String?=null
        var boxDrawType:Int?=null
        var boxId:Int?=null
        var strategyType:Int?=null
        var hasLuckDraw:String?=null
        var recoverPrice:String? = null
        var energyPrice:String? = null
        /**
         * The getter lowers positive stored values by one (stored 3 reads 2, stored 1 reads 0);
         * zero and negative values read unchanged.
         */
        var drawGroupType = 0
            get() {
                return if (field > 0) {
                    field - 1
                }else {
                    field
                }
            }
    }
}
