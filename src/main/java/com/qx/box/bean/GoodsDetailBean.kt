package com.qx.box.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Detail of a mall goods item (GET /api/goods/getById). Every field has a default so fastjson can
 * build it field by field; it is Parcelable to travel to the purchase dialog.
 */
@Parcelize
data class GoodsDetailBean(
    var id: Int = 0,
    var title: String = "",
    var salePrice: String = "0",
    var salePriceReal: String = "0",
    var totalSalesVolumeStr: String = "",
    // Banner pictures
    var mainImageList: MutableList<String> = mutableListOf(),
    // Long pictures shown under the banner
    var detailImageList: MutableList<String> = mutableListOf()
) : Parcelable
