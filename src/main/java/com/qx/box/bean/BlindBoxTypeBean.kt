/*
 * Groups goods under a numeric tier type with a rate string, and maps that type to a tag drawable
 * and a tier title; Parcelize generates the Parcelable code.
 */
package com.qx.box.bean

import android.os.Parcelable
import com.qx.box.R
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BlindBoxTypeBean(
    var type: Int,
    var rate: String,
    var goodsList: MutableList<GoodsBean>
) : Parcelable {
    /**
     * Codes 1 to 4 get their own tag, and any other code, 0 included, falls back to the type-1
     * tag.
     */
    fun getTypeResId(): Int {
        return when (type) {
            1 -> R.drawable.tag_blue_b
            2 -> R.drawable.tag_yellow_b
            3 -> R.drawable.tag_red_b
            4 -> R.drawable.tag_violet_b
            else -> R.drawable.tag_blue_b
        }
    }

    /**
     * Code 0 and any unknown code share one title.
     */
    fun getTypeTitle(): String {
        return when (type) {
            0 -> "全部"
            1 -> "青铜款"
            2 -> "白银款"
            3 -> "黄金款"
            4 -> "王者款"
            else -> "全部"
        }
    }
}
