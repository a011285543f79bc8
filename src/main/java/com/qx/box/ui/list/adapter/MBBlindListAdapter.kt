/*
 * Shows blind-box items in a load-more list. Each BlindBoxItemView binds its own row and releases
 * its resources when its row is recycled, or all at once when recycle() is called.
 */
package com.qx.box.ui.list.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qx.box.ui.list.model.BlindBoxItemView

/**
 * The layout id is read from a fresh BlindBoxItemView, so every row uses that single layout.
 */
class MBBlindListAdapter(data: List<BlindBoxItemView>) :
    BaseQuickAdapter<BlindBoxItemView, BaseViewHolder>(
        BlindBoxItemView().layoutId,
        data.toMutableList()
    ),
    LoadMoreModule {

    fun recycle(){
        data.forEach {
            it.recycle()
        }
    }

    override fun convert(holder: BaseViewHolder, item: BlindBoxItemView) {
        item.bindView(holder.itemView.context, holder)
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        try {
            // adapterPosition can be -1 once the row has left the adapter, so a failed lookup is
            // ignored instead of crashing.
            getItem(holder.adapterPosition).recycle()
        } catch (ignore: Exception) {
        }
    }
}
