/*
 * Holds one page of blind-box listings as fastjson reads it: current, pages and size describe the
 * page, and records holds its entries as Record objects. Each JSONField name matches its property,
 * so the JSON key still binds if the property is renamed. A key missing from the JSON leaves its
 * field at the initial value, so a Record's text and image fields are never left null by absence.
 */
package com.qx.box.bean

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

/**
 * Keep stops shrinking from renaming or removing the class, since fastjson reaches its members by
 * reflection.
 */
@Keep
class BlindBoxItemBean {
    @JSONField(name = "current")
    var current = 0

    @JSONField(name = "pages")
    var pages = 0

    @JSONField(name = "size")
    var size = 0

    /**
     * Starts as an empty mutable list, so a page without a records key reads as zero entries
     * instead of null.
     */
    @JSONField(name = "records")
    var records = mutableListOf<Record>()

    class Record {
        @JSONField(name = "boxType")
        var boxType = 0

        @JSONField(name = "id")
        var id = 0

        @JSONField(name = "isLimit")
        var isLimit = 0

        @JSONField(name = "offSaleEnd")
        var offSaleEnd: Long = 0

        @JSONField(name = "offSaleStart")
        var offSaleStart: Long = 0

        @JSONField(name = "serialDrawStrategy")
        var serialDrawStrategy = 0

        @JSONField(name = "serialDrawType")
        var serialDrawType = 0

        @JSONField(name = "totalSalesVolume")
        var totalSalesVolume = 0

        @JSONField(name = "description")
        var description = "啥情况"


        @JSONField(name = "linkUrl")
        var linkUrl = "energybox://app/BlindBoxDetailActivity?id=0"

        // Defaults to five copies of one image address, so a record without imageList still yields
        // five entries.
        @JSONField(name = "imageList")
        var imageList: MutableList<String> = mutableListOf(
            "http://cdn.example/dev-img-energy/image/202109/20210916193230441.jpg?width=2048&height=1366",
            "http://cdn.example/dev-img-energy/image/202109/20210916193230441.jpg?width=2048&height=1366",
            "http://cdn.example/dev-img-energy/image/202109/20210916193230441.jpg?width=2048&height=1366",
            "http://cdn.example/dev-img-energy/image/202109/20210916193230441.jpg?width=2048&height=1366",
            "http://cdn.example/dev-img-energy/image/202109/20210916193230441.jpg?width=2048&height=1366"
        )

        @JSONField(name = "mainImage")
        var mainImage =
            "http://cdn.example/dev-img-energy/image/202109/20210916193230441.jpg?width=2048&height=1366"

        @JSONField(name = "name")
        var name = "商品啊"

        // Prices stay strings as received, so any arithmetic must parse them first.
        @JSONField(name = "salePrice")
        var salePrice = "0"

        @JSONField(name = "totalSalesVolumeStr")
        var totalSalesVolumeStr = "1.2w已购买"

        @JSONField(name = "linyPrice")
        var linyPrice: String = "0"

        @JSONField(name = "minPrice")
        var minPrice = "0"

        @JSONField(name = "maxPrice")
        var maxPrice = "0"

        @JSONField(name = "blindBoxMenuId")
        var blindBoxMenuId: String = "0"
    }
}
