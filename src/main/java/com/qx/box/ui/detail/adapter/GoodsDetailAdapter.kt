/*
 * Shows each detail image URL at screen width minus margin. The height is scaled by the two
 * numbers MBImageUrlUtil.decode returns for that URL.
 */
package com.qx.box.ui.detail.adapter

import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.qx.box.R
import com.qx.box.databinding.ItemGoodsDetailBinding
import com.qx.box.util.MBImageUrlUtil
import com.xy.xframework.base.BaseAdapter
import com.xy.xframework.utils.ScreenUtil

class GoodsDetailAdapter  : BaseAdapter<String, ItemGoodsDetailBinding>(R.layout.item_goods_detail) {
    /**
     * Width subtracted from the screen width; set it before binding, since the default 0 uses the
     * whole width.
     */
    var margin : Int = 0
    override fun convert(
        holder: BaseDataBindingHolder<ItemGoodsDetailBinding>,
        item: String
    ) {
        holder.dataBinding?.let {
            it.image.let { imageView ->
                val sizes = MBImageUrlUtil.decode(item)
                // Integer math: a screen width of 1080, a margin of 40 and sizes [500, 250] give
                // 1040 * 250 / 500 = 520.
                imageView.layoutParams.height  = ((ScreenUtil.getScreenWidth(imageView.context) - margin) * sizes[1]) / sizes[0]
                imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context).data(item).target(imageView).build())
            }
        }
    }

}
