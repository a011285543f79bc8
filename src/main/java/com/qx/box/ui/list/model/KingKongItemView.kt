/*
 * Lays out a fixed, non-scrolling grid of entries from mData. Every cell is sized from the first
 * entry's image proportions, and the row is resized to fit all grid rows before the list is handed
 * to MBKingKongListAdapter.
 */
package com.qx.box.ui.list.model

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qx.box.R
import com.qx.box.bean.PageListTopBean
import com.qx.box.ui.list.adapter.MBKingKongListAdapter
import com.qx.box.util.MBImageUrlUtil
import com.xy.common.config.GlobalConfig
import com.xy.common.ext.dpToPx
import com.xy.common.ext.getScreenWidthPx

import kotlin.math.ceil

class KingKongItemView : BaseMBItemView() {
    override fun bindView(context: Context?, viewHolder: BaseViewHolder) {
        val list = mData ?: return

        val recyclerView: RecyclerView? = viewHolder.getViewOrNull(R.id.item_recycler)
        if (list.list.size > 0) {
            try {
                // Index 0 of the decoded size is used as the width and index 1 as the height.
                val imageSize =
                    MBImageUrlUtil.decode((list.list[0] as PageListTopBean.PageListItemBean).picUrl)
                val screenWidth = context?.getScreenWidthPx()?.toInt() ?: 0
                val margin = 20.dpToPx(GlobalConfig.context)
                val paddingHorizontal = screenWidth - margin
                val itemWidth = paddingHorizontal / list.columnNum
                // Cells keep the image's aspect ratio plus one pixel. For example, a 1060 px
                // screen minus a 60 px margin over 5 columns gives 200 px cells, and a 100 by 120
                // image makes each cell 241 px tall. With 7 entries that is 2 rows, so the grid is
                // 482 px tall.
                val itemHeight = imageSize[1] * itemWidth / imageSize[0] + 1
                val rvHeight = ceil(list.list.size.toFloat() / list.columnNum).toInt()
                    .coerceAtLeast(1) * itemHeight
                reLayoutView(screenWidth, rvHeight, viewHolder.itemView)
                // Scrolling is off in both directions, so the grid relies on the height computed
                // above.
                recyclerView?.layoutManager = object : GridLayoutManager(
                    context, list.columnNum, RecyclerView.VERTICAL, false
                ) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }

                    override fun canScrollHorizontally(): Boolean {
                        return false
                    }
                }
                val adapter = MBKingKongListAdapter(list.list, itemWidth, itemHeight)
                recyclerView?.adapter = adapter
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.list_item_kingkong
    }

    override val itemType: Int get() {
        return MBModelFactory.MBHeadItemViewType.KING_KONG.ordinal
    }
}
