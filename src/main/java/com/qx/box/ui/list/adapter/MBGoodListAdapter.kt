/*
 * Uses the same pattern as the blind-box list, for GoodItemView rows. Each item binds its own row
 * and is released either one at a time as rows are recycled or all together through recycle().
 */
package com.qx.box.ui.list.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qx.box.ui.list.model.GoodItemView

class MBGoodListAdapter(data: List<GoodItemView>) :
    BaseQuickAdapter<GoodItemView, BaseViewHolder>(GoodItemView().layoutId, data.toMutableList()),
    LoadMoreModule {

    fun recycle(){
        data.forEach {
            it.recycle()
        }
    }
    override fun convert(holder: BaseViewHolder, item: GoodItemView) {
        item.bindView(holder.itemView.context, holder)
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        try {
            // Position may be -1 after the row is removed; the resulting exception is swallowed.
            getItem(holder.adapterPosition).recycle()
        } catch (ignore: Exception) {
        }
    }
}
