/*
 * Binds each BankInfo in the list to a dialog_bank_list_item row, showing its name as text and
 * loading its image URL into the row icon with Glide.
 */
package com.qx.box.ui.bank

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qx.box.R
import com.qx.box.bean.BankInfo

class BankListAdapter : BaseQuickAdapter<BankInfo, BaseViewHolder>(R.layout.dialog_bank_list_item) {

    override fun convert(holder: BaseViewHolder, item: BankInfo) {
        holder.setText(R.id.tvName, item.name)
        Glide.with(holder.itemView.context).load(item.imgUrl).into(holder.getView<ImageView>(R.id.bankIcon))
    }
}
