/*
 * Models a reward announcement shown in a barrage view: fastjson fills in the type, images and
 * text, and the type selects matching drawables.
 */
package com.qx.box.bean

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import com.orient.tea.barragephoto.model.DataSource
import com.qx.box.R

@Keep
class RewardMessageBean : DataSource {
    @JSONField(name = "type")
    var msgType = 0 //消息的类型

    @JSONField(name = "avatarUrl")
    var avatarUrl =
        "http://images.example/dev-img-energy/image/202109/20210916193230441.jpg?width=2048&height=1366" //用户头像

    @JSONField(name = "mainImage")
    var mainImage =
        "http://images.example/dev-img-energy/image/202109/20210916193230441.jpg?width=2048&height=1366" //中奖的图片

    @JSONField(name = "str")
    var str = "谁谁谁中奖了" //字符串

    /**
     * Types 1 to 4 pick the blue, yellow, red or violet shape; any other value, including the
     * default 0, falls back to blue.
     */
    val bgResId: Int
        get() = when (msgType) {
            1 -> R.drawable.shape_22ccff_80
            2 -> R.drawable.shape_ffbf64_80
            3 -> R.drawable.shape_ff5564_80
            4 -> R.drawable.shape_a672f7_80
            else -> R.drawable.shape_22ccff_80
        }

    /**
     * Uses the same colour order as bgResId, so the background and label stay matched for each
     * type.
     */
    val typeResId: Int
        get() = when (msgType) {
            1 -> R.drawable.bg_kx_blue
            2 -> R.drawable.bg_kx_yellow
            3 -> R.drawable.bg_kx_red
            4 -> R.drawable.bg_kx_violet
            else -> R.drawable.bg_kx_blue
        }

    /**
     * Reports 0 for every message, whatever msgType holds.
     */
    override fun getType(): Int {
        return 0
    }
}
