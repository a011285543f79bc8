package com.qx.box.bean

/**
 * One prize grade of a blind box (type 1 to 4, bronze to king) with its odds text and goods.
 */
data class GroupGoodsBean(
    var type: Int,
    var rate: String,
    var groupGoodList: MutableList<GoodsBean>
)
