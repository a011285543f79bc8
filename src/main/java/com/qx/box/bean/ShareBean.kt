/*
 * Parcelable source data for the share component, carrying texts, image URLs, QR code path and
 * optional blind box and goods ids, and mapping goodsType to a label drawable.
 */
package com.qx.box.bean

import android.os.Parcelable
import com.qx.box.R
import kotlinx.android.parcel.Parcelize

/**
 * 分享组件对应的数据源Bean
 */
@Parcelize
data class ShareBean(
    var topText: String,
    var bottomText: String,
    var goodsPicUrl: String,
    var baseMap: String,
    var goodsType: Int,
    var goodsName: String,
    //二维码路径
    var qrCodeUrl: String,
    var logoUrl: String,
    var blindBoxId: String? = null,
    var goodsIds: String? = null

) : Parcelable {

    /**
     * 当前盲盒类型对应的标签资源
     */
    fun getLabelResId(): Int {
        var resId = R.drawable.ic_label_common
        // Values 1 to 4 each pick their own label; any other value, such as 0 or 5, keeps the
        // common default.
        when (goodsType) {
            1 -> resId = R.drawable.ic_label_common
            2 -> resId = R.drawable.ic_label_uncommon
            3 -> resId = R.drawable.ic_label_epic
            4 -> resId = R.drawable.ic_label_legend
        }
        return resId
    }
}
