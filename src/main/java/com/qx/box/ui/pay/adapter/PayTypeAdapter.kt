/*
 * Binds payment-method entries to rows: each row shows the item's name and image, shows or hides a
 * spacer and a divider from the item's flags, and selects the check mark only at the position
 * stored in mSelector. Callers change the selection through setSelect, which rebinds the whole
 * list.
 */
package com.qx.box.ui.pay.adapter

import android.view.View
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.qx.box.R
import com.qx.box.bean.PayTypeBean
import com.qx.box.databinding.ListItemPayTypeBinding

/*** 支付方式
 */
class PayTypeAdapter(selector: Int) : BaseQuickAdapter<PayTypeBean, BaseDataBindingHolder<ListItemPayTypeBinding>>(
    layoutResId = R.layout.list_item_pay_type,
    data = mutableListOf()
) {

    var mSelector: Int = selector

    fun setSelect(selector: Int) {
        mSelector = selector
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ListItemPayTypeBinding>, item: PayTypeBean) {
        // Both branches set visibility because recycled rows keep the previous item's state, and
        // GONE also frees the spacer's room in the layout.
        if(item.showSpace){
            holder.dataBinding?.viewSpace?.visibility = View.VISIBLE
        }else{
            holder.dataBinding?.viewSpace?.visibility = View.GONE
        }
        if(item.showLine){
            holder.dataBinding?.viewLine?.visibility = View.VISIBLE
        }else{
            holder.dataBinding?.viewLine?.visibility = View.GONE
        }
        holder.dataBinding?.tvTitle?.apply {
            text = item.name
        }
        holder.dataBinding?.icon?.apply {
            load(item.img)
        }
        holder.dataBinding?.ivCheck?.apply {
            // Selection is matched by position, so if items are inserted or removed, mSelector
            // must be updated to keep pointing at the same entry.
            isSelected = mSelector == holder.adapterPosition
        }
    }
}
