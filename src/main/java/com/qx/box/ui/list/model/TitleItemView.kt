/*
 * Draws the home-page title banner. It sizes the row from MBImageUrlUtil.decode of the first list
 * entry's picUrl, loads that image with Glide, and on click sends a logged-in user to the entry's
 * linkUrl through RouterManager. Only the first entry of mData.list is used; an empty list leaves
 * the row unbound.
 */
package com.qx.box.ui.list.model

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qx.box.R
import com.qx.box.bean.AMSecondLevel
import com.qx.box.databinding.ListItemTitleBinding
import com.qx.box.manager.RouterManager
import com.qx.box.manager.getRouterParams
import com.qx.box.manager.itemClick
import com.qx.box.manager.UserManager
import com.qx.box.util.MBImageUrlUtil
import com.xy.common.ext.getScreenWidthPx
import com.xy.xframework.extensions.setSingleClick

/**
 * 盲盒首页标题
 */
class TitleItemView : BaseMBItemView() {

    override fun layoutId(): Int = R.layout.list_item_title

    override fun bindView(context: Context?, viewHolder: BaseViewHolder) {
        val binding = DataBindingUtil.bind<ListItemTitleBinding>(viewHolder.itemView)
        if (binding != null) {
            val item = mData
            if (item != null && item.list.size > 0) {
                try {
                    val imgWidth = MBImageUrlUtil.decode(item.list[0].picUrl)
                    val width = context?.getScreenWidthPx()?.toInt() ?: 0
                    // Height keeps the decoded proportions at screen width, in integer math:
                    // decoded [750, 200] at width 1080 gives 200*1080/750 = 288. A null context
                    // makes both 0, and a zero first value throws into the catch below.
                    val height = imgWidth[1] * width / imgWidth[0]
                    reLayoutView(width, height, binding.rootLayout)
                    reLayoutView(width, height, binding.imgTitle)
                    if (binding.root.layoutParams is RecyclerView.LayoutParams) {
                        // marginBottom is scaled by the same second/first ratio, not by screen
                        // width: with [750, 200] and marginBottom 30 the margin becomes 8.
                        val bottomHeight = imgWidth[1] * item.marginBottom / imgWidth[0]
                        (binding.root.layoutParams as RecyclerView.LayoutParams).bottomMargin = bottomHeight
                    }
                } catch (e: Exception) {
                    // A sizing failure only skips the resizing; the image load and click handler
                    // below still run.
                    e.printStackTrace()
                }
                if (context != null) {
                    Glide.with(context).load(item.list[0].picUrl).into(binding.imgTitle)
                }
                binding.root.setSingleClick {
                    if (UserManager.isLoginOrShowDialog()) {
                        val link = item.list[0].linkUrl
                        // Only detail-page links are reported through itemClick, with box_id taken
                        // from the link's id parameter; every link is then routed.
                        if (item.list[0].linkUrl.contains("/app/BlindBoxDetailActivity")) {
                            val args = getRouterParams(item.list[0].linkUrl)
                            itemClick(it, 0, "盲盒首页", "BlindBoxFragment", AMSecondLevel().apply {
                                item_title = "福袋"
                                box_id = args["id"]
                            })
                        }
                        RouterManager.routerPare(item.list[0].linkUrl)
                    }
                }
            }
        }
    }

    override val itemType: Int get() = MBModelFactory.MBHeadItemViewType.TITLE.ordinal
}
