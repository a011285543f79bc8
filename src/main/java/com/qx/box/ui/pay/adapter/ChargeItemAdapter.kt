/*
 * Shows a list of charge amounts as text rows and marks the row whose adapter position equals
 * mSelector as selected.
 */
package com.qx.box.ui.pay.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.qx.box.R
import com.qx.box.databinding.ListItemChargeBinding
import com.qx.box.ui.base.setDinATextView

class ChargeItemAdapter(selector: Int) : BaseQuickAdapter<String, BaseDataBindingHolder<ListItemChargeBinding>>(
    layoutResId = R.layout.list_item_charge,
    data = mutableListOf()
) {

    var mSelector: Int = selector

    fun setSelect(selector: Int) {
        mSelector = selector
        // notifyDataSetChanged rebinds every row, so the previously selected row is cleared as
        // well as the new one being marked.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ListItemChargeBinding>, item: String) {
        holder.dataBinding?.tvMoney?.apply {
            text = item.toString()
            setDinATextView(this,true)
        }
        // 设置选中状态
        holder.itemView.isSelected = mSelector == holder.adapterPosition
    }
}
