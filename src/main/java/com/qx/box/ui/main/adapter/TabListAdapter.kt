package com.qx.box.ui.main.adapter

import coil.load
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.qx.box.R
import com.qx.box.bean.TabBean
import com.qx.box.databinding.ListItemMaintabItemBinding
import com.qx.box.ui.main.MainActivity
import com.xy.xframework.base.BaseAdapter
import com.xy.xframework.utils.ResourceUtils

/**
 * @State: app首页底部tab列表，一格一个tab（图标 + 标题）
 */
class TabListAdapter(tabList: MutableList<TabBean>) :
    BaseAdapter<TabBean, ListItemMaintabItemBinding>(R.layout.list_item_maintab_item, tabList) {

    //当前选中的tab下标
    private var selector = 0

    init {
        // A tap on the tab already chosen does nothing.
        setOnItemClickListener { _, _, position ->
            if (position == selector) return@setOnItemClickListener
            // The grid is MainActivity's bottom bar and its pages follow the tab order, so a tap
            // turns the pager to the same index.
            (context as? MainActivity)?.binding?.viewPager?.setCurrentItem(position, false) //禁止页面切换滑动动画效果
            // If the grid is not in MainActivity, the pager is not moved but the tab still
            // changes.
            setSelector(position)
            // The whole list is rebound because both the old row and the new row change.
            notifyDataSetChanged()
        }
    }

    /**
     * Only marks the tab; the caller refreshes the rows with notifyDataSetChanged().
     */
    fun setSelector(index: Int) {
        // An index outside the list matches no row, so no tab shows as chosen.
        selector = index
    }

    override fun convert(holder: BaseDataBindingHolder<ListItemMaintabItemBinding>, item: TabBean) {
        holder.dataBinding?.run {
            // Each row compares its position with selector at bind time, which is why a change
            // needs a rebind.
            val chosen = holder.adapterPosition == selector
            // The chosen tab shows its chosen icon and title; empty chosen values fall back to the
            // plain ones.
            ivTab.load(if (chosen && item.chosenIconUrl.isNotEmpty()) item.chosenIconUrl else item.iconUrl)
            tvTab.text = if (chosen && item.chosenTitle.isNotEmpty()) item.chosenTitle else item.title
            tvTab.setTextColor(
                ResourceUtils.getColorResource(if (chosen) R.color.colorPrimary else R.color.color_999999)
            )
        }
    }
}
