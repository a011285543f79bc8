/*
 * Placeholder row that reuses the title layout but resizes its root to zero width and height, so
 * it takes up no space in the list; any layout error is printed instead of thrown.
 */
package com.qx.box.ui.list.model

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qx.box.R
import com.qx.box.databinding.ListItemTitleBinding

/**
 * 占位
 */
class NoneItemView : BaseMBItemView() {

    override fun layoutId(): Int = R.layout.list_item_title

    override fun bindView(context: Context?, viewHolder: BaseViewHolder) {
        val binding = DataBindingUtil.bind<ListItemTitleBinding>(viewHolder.itemView)
        if (binding != null) {
            try {
                reLayoutView(0, 0, binding.rootLayout)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override val itemType: Int get() = MBModelFactory.MBHeadItemViewType.NONE.ordinal
}
