/*
 * Mutable data class with box pricing, images and groups, plus two derived display helpers.
 */
package com.qx.box.bean

data class BlindBoxDetailBean(
    var totalSalesVolume: Int,
    var salePrice: String,
    var linySalePrice: String? = null,
    var multipleSalePrice: String,
    var linyMultipleSalePrice: String? = null,
    var serialDrawStrategy: Int,
    var serialDrawType: Int,
    var id: Int,
    var name: String,
    var mainImage: String,
    var groupList: MutableList<GroupGoodsBean>,
    var headImgList: MutableList<String>,
    var boxType: Int
) {

    /**
     * True only when boxType is 2 or 3; any other value gives false.
     */
    fun getShowlinySalePrice(): Boolean = boxType == 2 || boxType == 3

    /**
     * Puts the raw count into fixed text, so 5 gives 已开盒5次.
     */
    fun getTotalSalesVolumeStr(): String = "已开盒${totalSalesVolume}次"
}
