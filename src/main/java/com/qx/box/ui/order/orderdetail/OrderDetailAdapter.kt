/*
 * Shows each line item of an order: a rounded image, the goods name, the count, and an optional
 * tracking-number row with a copy button. The adapter-wide orderType and each item's goodsType
 * decide whether that row appears. Because orderType is shared by every row, it must be set before
 * items are bound.
 */
package com.qx.box.ui.order.orderdetail

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qx.box.R
import com.qx.box.bean.OrderDetailItemBean
import com.qx.box.databinding.ItemOrderDetailBinding
import com.qx.box.ui.base.loadRoundLine
import com.qx.box.util.ClipboardUtil
import com.xy.xframework.extensions.dp
import com.xy.xframework.extensions.setSingleClick
import com.xy.xframework.utils.ResourceUtils

class OrderDetailAdapter :
    BaseQuickAdapter<OrderDetailItemBean, BaseViewHolder>(R.layout.item_order_detail) {

    /**
     * Read on every bind, so changing it affects only rows bound afterwards unless the list is
     * refreshed.
     */
    var orderType: String = "0"

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: OrderDetailItemBean) {
        DataBindingUtil.bind<ItemOrderDetailBinding>(holder.itemView)?.apply {
            ivImg.loadRoundLine(item.mainImage, 5.dp)
            tvName.text = item.goodsName
            // Tracking number row only for order type "0" with goods type 1
            if (orderType == "0" && item.goodsType == 1) {
                tvOrderNo.visibility = View.VISIBLE
                // Null or whitespace-only numbers show the ready-to-send text instead.
                if (item.expressSn.isNullOrBlank()){
                    tvOrderNoCopy.visibility = View.GONE
                    tvOrderNo.text = ResourceUtils.getStringResource(R.string.ready_send_tip)
                }else {
                    tvOrderNoCopy.visibility = View.VISIBLE
                    tvOrderNo.text = "快递单号:${item.expressSn}"
                }
            } else {
                tvOrderNo.visibility = View.GONE
                tvOrderNoCopy.visibility = View.GONE
            }
            tvCount.text = "共${item.goodsNum}件"
            // Reattached on every bind, so the click always copies the current row's number.
            tvOrderNoCopy.setSingleClick {
                if (item.expressSn.isNullOrEmpty().not()) {
                    ClipboardUtil.copy(item.expressSn)
                }
            }
        }
    }

}
