/*
 * Renders one goods record into a list row and wires up its tap. bindView picks one of two looks
 * from record.type, then fills in the image, sales, price and title. It then sets a click handler
 * that reports an analytics event built from the record and afterwards routes to record.linkUrl.
 * The record is also this item's analysis payload.
 */
package com.qx.box.ui.list.model

import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil

import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qx.box.R
import com.qx.box.bean.AMSecondLevel
import com.qx.box.bean.GoodsItemBean
import com.qx.box.databinding.ListItemGoodBinding
import com.qx.box.manager.RouterManager
import com.qx.box.manager.getRouterParams
import com.qx.box.manager.itemClick
import com.qx.box.ui.base.loadRound
import com.qx.box.ui.base.setDinATextView
import com.qx.box.ui.list.analysis.ListAnalysisItem
import com.xy.xframework.extensions.setSingleClick
import com.xy.xframework.utils.ResourceUtils

class GoodItemView : BaseMBItemView(), ListAnalysisItem {

    var mRecord: GoodsItemBean.Record? = null

    override fun bindView(context: Context?, viewHolder: BaseViewHolder) {
        val binding = DataBindingUtil.bind<ListItemGoodBinding>(viewHolder.itemView)
        if (binding == null) return
        val record = mRecord ?: return
        // Type 2 gets the special background, the imgMh badge and a stone icon in place of the
        // currency sign. Every other type resets all four to the plain look, which matters because
        // rows are reused.
        if (record.type == 2) {
            binding.contentLayout.setBackgroundResource(R.drawable.bg_list_mh)
            binding.imgMh.visibility = View.VISIBLE
            binding.tvPriceLeft.text = ""
            binding.tvPriceLeft.setCompoundDrawablesWithIntrinsicBounds(
                ResourceUtils.getDrawable(R.drawable.icon_stone), null, null, null
            )
        } else {
            binding.contentLayout.setBackgroundResource(R.drawable.shape_mb_item_round_bg)
            binding.imgMh.visibility = View.GONE
            binding.tvPriceLeft.text = "¥"
            binding.tvPriceLeft.setCompoundDrawablesWithIntrinsicBounds(
                null, null, null, null
            )
        }
        binding.imgIcon.loadRound(record.mainImage, 10f)
        binding.tvBuyer.text = record.totalSalesVolumeStr
        binding.tvPrice.text = record.salePrice
        binding.tvPrice.setDinATextView(true)
        binding.tvTitle.text = record.name
        // The handler reads the adapter position when the row is tapped and reports it 1-based, so
        // the first row sends 1.
        viewHolder.itemView.setSingleClick {
            if (record.type == 2) {
                //福袋
                itemClick(
                    it,
                    viewHolder.adapterPosition + 1,
                    "商城首页",
                    "ShopFragment",
                    AMSecondLevel().apply {
                        item_title = "福袋"
                        box_id = record.id.toString()
                        box_price = record.salePrice
                        // manu_name comes from the tabName parameter of linkUrl, and the cast
                        // yields null when that parameter is missing.
                        manu_name = record.linkUrl.getRouterParams()["tabName"] as String?
                    }
                )
            } else {
                itemClick(
                    it,
                    viewHolder.adapterPosition + 1,
                    "商城首页",
                    "ShopFragment",
                    AMSecondLevel().apply {
                        item_title = "商品"
                        goods_id = record.id.toString()
                        goods_price = record.salePrice
                        manu_name = record.linkUrl.getRouterParams()["tabName"] as String?
                        goods_price_real = record.salePriceReal
                    }
                )
            }
            // In both branches, routing runs after the analytics call.
            RouterManager.routerPare(record.linkUrl)
        }
        // Pending binding work is applied right away rather than on the next frame.
        binding.executePendingBindings()
    }

    override fun layoutId(): Int {
        return R.layout.list_item_good
    }

    override var isAnalysis: Boolean = false

    override fun getAnalysisData(): Any? {
        return mRecord
    }

    override var getAnalysisPosition = 0

    /**
     * This must match the key under which MBModelFactory stores this layout in typeMap.
     */
    override val itemType: Int get() {
        return MBModelFactory.MBItemViewType.GOOD.ordinal
    }

    override fun toString(): String {
        return "商品：name：${mRecord?.name},id:${mRecord?.id}," + JSON.toJSONString(getAnalysisData())
    }

}
