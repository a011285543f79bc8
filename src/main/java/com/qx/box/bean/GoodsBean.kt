/*
 * Parcelable goods record; @Parcelize writes only the constructor properties, so the three
 * drawable getters are rebuilt after unparceling. Each getter maps groupType to one of four
 * colours and is recomputed on every read, because groupType is a var.
 */
package com.qx.box.bean

import android.os.Parcelable
import com.qx.box.R
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GoodsBean(var mainImage: String,
                          var salePrice: String, var name: String, var groupType: Int,
                          var goodsId: String, var linkUrl: String) : Parcelable {
    /**
     * Maps groupType 1 to 4 to a box background; any other value, such as 0 or 5, falls back to
     * blue, the same as 1.
     */
    val typeResId: Int
        get() {
            var typeResId = R.drawable.bg_kx_blue_box
            when (groupType) {
                1 -> typeResId = R.drawable.bg_kx_blue_box
                2 -> typeResId = R.drawable.bg_kx_yellow_box
                3 -> typeResId = R.drawable.bg_kx_red_box
                4 -> typeResId = R.drawable.bg_kx_violet_box
            }
            return typeResId
        }
    /**
     * Uses the same colour mapping for tags, and an unknown groupType yields the blue tag.
     */
    val tagResId: Int
        get() {
            var typeResId = R.drawable.tag_blue_b
            when (groupType) {
                1 -> typeResId = R.drawable.tag_blue_b
                2 -> typeResId = R.drawable.tag_yellow_b
                3 -> typeResId = R.drawable.tag_red_b
                4 -> typeResId = R.drawable.tag_violet_b
            }
            return typeResId
        }
    /**
     * Uses the same mapping for labels, with blue as the default.
     */
    val labelRes:Int
        get(){
            var label = R.drawable.label_blue
            when(groupType){
                1->label=R.drawable.label_blue
                2-> label=R.drawable.label_yellow
                3-> label=R.drawable.label_red
                4-> label=R.drawable.label_violet
            }
            return label
        }
}
