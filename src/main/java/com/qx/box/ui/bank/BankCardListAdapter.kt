/*
 * Binds one BankCardInfo to each row of item_bank_card_list. Each row shows the name, the card
 * type, the stored card number behind a "****" prefix, and the bank icon loaded by Glide from
 * imgUrl.
 */
package com.qx.box.ui.bank

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qx.box.R
import com.qx.box.bean.BankCardInfo

class BankCardListAdapter :
    BaseQuickAdapter<BankCardInfo, BaseViewHolder>(R.layout.item_bank_card_list) {

    override fun convert(holder: BaseViewHolder, item: BankCardInfo) {

        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvDes, item.cardTypeName)

        holder.setText(R.id.tvCard, "****" + item.cardNumber)

        Glide.with(holder.itemView.context).load(item.imgUrl).into(holder.getView<ImageView>(R.id.bankIcon));
    }

}
