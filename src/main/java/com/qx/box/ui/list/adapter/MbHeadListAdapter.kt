/*
 * A multi-type list whose view types and layouts all come from MBModelFactory.typeHeadMap. Each
 * BaseMBItemView binds itself using the context given at construction and is released when its row
 * is recycled.
 */
package com.qx.box.ui.list.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qx.box.ui.list.model.BaseMBItemView
import com.qx.box.ui.list.model.MBModelFactory

class MbHeadListAdapter(var mContext: Context?, data: List<BaseMBItemView>) : BaseMultiItemQuickAdapter<BaseMBItemView, BaseViewHolder>(data.toMutableList()) {


    init {
        // Each map key becomes a view type registered with its mapped layout; null values are
        // skipped.
        MBModelFactory.typeHeadMap.keys.forEach {
            MBModelFactory.typeHeadMap[it]?.let { it1 -> addItemType(it, it1) }
        }
    }


    override fun convert(holder: BaseViewHolder, item: BaseMBItemView) {
        item.bindView(mContext, holder)
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        try {
            getItem(holder.adapterPosition).recycle()
        } catch (ignore: Exception) {
        }
    }
}
