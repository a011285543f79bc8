/*
 * Binds one blind-box record to a list row by passing the record, context, row view and adapter
 * position to a BlindBoxItemUtil that this item owns and clears on recycle. The same record is
 * returned as analysis data and is written out by toString.
 */
package com.qx.box.ui.list.model

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qx.box.R
import com.qx.box.bean.BlindBoxItemBean
import com.qx.box.databinding.ListItemBlindboxBinding
import com.qx.box.ui.list.analysis.ListAnalysisItem

class BlindBoxItemView : BaseMBItemView(), ListAnalysisItem {

    var mRecord: BlindBoxItemBean.Record? = null

    var mBlindBoxItemUtil: BlindBoxItemUtil = BlindBoxItemUtil()

    override fun bindView(context: Context?, viewHolder: BaseViewHolder) {
        val binding = DataBindingUtil.bind<ListItemBlindboxBinding>(viewHolder.itemView)
        // Nothing is rendered when the row view has no binding or mRecord was never set.
        if (binding == null) return
        val record = mRecord ?: return
        mBlindBoxItemUtil.bindView(
            record,
            context,
            viewHolder.itemView,
            viewHolder.adapterPosition
        )
    }

    override fun layoutId(): Int {
        return R.layout.list_item_blindbox
    }

    override var isAnalysis: Boolean = false

    override fun getAnalysisData(): Any? {
        return mRecord
    }

    override var getAnalysisPosition: Int = 0

    override val itemType: Int get() {
        return MBModelFactory.MBItemViewType.BLIND_BOX.ordinal
    }

    override fun recycle() {
        super.recycle()
        // The helper is cleaned up after the base cleanup has run.
        mBlindBoxItemUtil.recycle()
    }

    override fun toString(): String {
        return "盲盒：name：${mRecord?.name},id:${mRecord?.id}," + JSON.toJSONString(getAnalysisData())
    }

}
