/*
 * List adapter for blind box types: each row loads the item's type image and main goods image into
 * two bound ImageViews through Coil.
 */
package com.qx.box.ui.detail.adapter

import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.qx.box.R
import com.qx.box.bean.GoodsBean
import com.qx.box.databinding.ItemBlindBoxTypeBinding
import com.xy.xframework.base.BaseAdapter

class BlindBoxTypeAdapter :
    BaseAdapter<GoodsBean, ItemBlindBoxTypeBinding>(R.layout.item_blind_box_type) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemBlindBoxTypeBinding>,
        item: GoodsBean
    ) {
        // If the holder has no data binding, the row is left unbound.
        holder.dataBinding?.let { binding ->
            binding.ivType.apply {
                // typeResId goes to Coil as request data in the same way mainImage does below.
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context)
                        .data(item.typeResId).target(this).build()
                )
            }
            binding.ivGoods.apply {
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context)
                        .data(item.mainImage).target(this).build()
                )
            }
        }
    }
}
