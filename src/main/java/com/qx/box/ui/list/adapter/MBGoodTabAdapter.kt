/*
 * Renders category tabs with a single selected index. Tapping a tab moves the selection, posts the
 * tapped category id on the GOOD_TAB_CHANGE bus event, and redraws every row so only the new tab
 * appears selected.
 */
package com.qx.box.ui.list.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qx.box.R
import com.qx.box.bean.CategoryBean
import com.qx.box.databinding.ListItemGoodtabItemBinding
import com.qx.box.eventbus.EventString

class MBGoodTabAdapter(list: List<CategoryBean>,selector: Int)
    : BaseQuickAdapter<CategoryBean, BaseViewHolder>(R.layout.list_item_goodtab_item, list.toMutableList()) {

    var mSelector = 0 //记录选中的tab

    /**
     * Turns the selected category id into its list index. For example, ids [3, 7, 9] with selector
     * 7 give mSelector 1. If no id matches, index 0 stays selected.
     */
    init {
        list.forEachIndexed { index, i ->
            if (i.id == selector){
                mSelector = index
            }
        }
        notifyDataSetChanged()
    }
    
    override fun convert(holder: BaseViewHolder, item: CategoryBean) {
        val binder = DataBindingUtil.bind<ListItemGoodtabItemBinding>(holder.itemView)
        if (binder != null) {
            binder.tvTab.text = item.name
            holder.itemView.isSelected = holder.layoutPosition == mSelector
            holder.itemView.setOnClickListener {
                mSelector = holder.layoutPosition
                //发送事件通知切换分类
                LiveEventBus.get(EventString.GOOD_TAB_CHANGE, Int::class.java).post(item.id)
                notifyDataSetChanged()
            }
        }
    }
}
