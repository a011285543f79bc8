/*
 * Lists type tabs and marks the row whose adapter position equals pos as selected.
 */
package com.qx.box.ui.detail.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.qx.box.R
import com.qx.box.bean.BlindBoxTypeBean
import com.qx.box.databinding.ItemGoodsTypeBinding
import com.xy.xframework.base.BaseAdapter

class GoodsTypeAdapter(data : MutableList<BlindBoxTypeBean>? = null) : BaseAdapter<BlindBoxTypeBean, ItemGoodsTypeBinding>(R.layout.item_goods_type, data) {
    /**
     * Starts at 0, so the first row is selected until setSelect is called.
     */
    var pos = 0
    /**
     * Rebinds every row, so the old selection clears and the new one is set.
     */
    fun setSelect(position : Int) {
        pos = position
        notifyDataSetChanged()
    }
    override fun convert(
        holder: BaseDataBindingHolder<ItemGoodsTypeBinding>,
        item: BlindBoxTypeBean
    ) {
        holder.dataBinding?.let {
            it.tvTitle?.let { textView ->
                textView.text = item.getTypeTitle()
                textView.isSelected = holder.adapterPosition == pos
            }
        }
    }
}
