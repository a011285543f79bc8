package com.qx.box.bean

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

/**
 * One page of mall goods (GET /api/goods/page).
 */
@Keep
class GoodsItemBean {

    @JSONField(name = "records")
    var records = mutableListOf<Record>()

    /**
     * type 2 is a lucky bag priced in stones; other types are goods priced in yuan.
     */
    class Record {
        @JSONField(name = "id")
        var id = 0

        @JSONField(name = "type")
        var type = 0

        @JSONField(name = "name")
        var name = ""

        @JSONField(name = "mainImage")
        var mainImage = ""

        // Prices are kept as text, and "0" remains when the key is absent.
        @JSONField(name = "salePrice")
        var salePrice = "0"

        @JSONField(name = "salePriceReal")
        var salePriceReal = "0"

        @JSONField(name = "totalSalesVolumeStr")
        var totalSalesVolumeStr = ""

        @JSONField(name = "linkUrl")
        var linkUrl = ""

        @JSONField(name = "blindBoxMenuId")
        var blindBoxMenuId: String = "0"
    }
}
