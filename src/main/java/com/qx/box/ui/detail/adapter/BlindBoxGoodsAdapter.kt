/*
 * Banner adapter whose pages load a goods main image with Coil into iv_goods and start
 * AnimatorUtil's float animation on that view.
 */
package com.qx.box.ui.detail.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.qx.box.R
import com.qx.box.bean.GoodsBean
import com.qx.box.util.AnimatorUtil
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BlindBoxGoodsAdapter : BaseBannerAdapter<GoodsBean>() {
    override fun bindData(
        holder: BaseViewHolder<GoodsBean>,
        data: GoodsBean?,
        position: Int,
        pageSize: Int
    ) {
        val goodsView = holder.findViewById<ImageView>(R.id.iv_goods)
        // A null data item leaves imageUrl null, and that null is still handed to Coil.
        val imageUrl = data?.mainImage
        goodsView.apply {
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(imageUrl).target(this).build()
            )
        }
        // This runs on every bind, so a page the banner binds again gets floatAnim called on it
        // again.
        AnimatorUtil.floatAnim(goodsView, 1000)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_blind_box_goods
    }
}
