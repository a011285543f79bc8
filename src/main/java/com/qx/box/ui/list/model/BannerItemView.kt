/*
 * Binds the banner row at the head of the list. When the banner list is non-empty, it first
 * resizes the item view to the screen width minus 20dp, with a height scaled from the first
 * picture's decoded size. It then gives the BannerViewPager an adapter that loads each page's
 * picture with Glide and routes a tap to that page's link. The data comes from mData on the base
 * class, and bindView does nothing while mData is null.
 */
package com.qx.box.ui.list.model

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qx.box.R
import com.qx.box.bean.AMSecondLevel
import com.qx.box.bean.PageListTopBean
import com.qx.box.manager.RouterManager
import com.qx.box.manager.UserManager
import com.qx.box.manager.getRouterParams
import com.qx.box.manager.itemClick
import com.qx.box.util.MBImageUrlUtil
import com.xy.common.ext.getScreenWidthPx
import com.xy.xframework.extensions.setSingleClick
import com.xy.xframework.utils.ScreenUtil
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter

class BannerItemView : BaseMBItemView() {
    override val itemType: Int get() = MBModelFactory.MBHeadItemViewType.BANNER.ordinal
    override fun layoutId() = R.layout.list_item_banner

    override fun bindView(activity: Context?, holder: BaseViewHolder) {
        mData?.let { bannerData ->
            if (bannerData.list.size > 0) {
                try {
                    // The decode result is read with index 0 as width and index 1 as height. For
                    // example, width 750, height 300 and a realWidth of 1060 give a height of 300
                    // * 1060 / 750 = 424, using integer division.
                    val minToWv = ScreenUtil.dip2px(holder.itemView.context, 20f)
                    val decode =
                        MBImageUrlUtil.decode(bannerData.list[0].picUrl)
                    val realWidth =
                        holder.itemView.context.getScreenWidthPx().toInt() - minToWv
                    val realHeight =
                        decode[1] * realWidth / decode[0]
                    reLayoutView(
                        realWidth, realHeight, holder.itemView
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            // If the layout has no view with this id, the safe calls skip the adapter, the
            // settings and create.
            val banner = holder.getViewOrNull<BannerViewPager<PageListTopBean.PageListItemBean>>(R.id.banner)
            banner?.setAdapter(object : BaseBannerAdapter<PageListTopBean.PageListItemBean>() {
                override fun bindData(
                    holder: com.zhpan.bannerview.BaseViewHolder<PageListTopBean.PageListItemBean>?,
                    data: PageListTopBean.PageListItemBean?,
                    position: Int,
                    pageSize: Int
                ) {
                    if (data == null || holder == null) return
                    holder.findViewById<ImageView>(R.id.image)?.let { imageView ->
                        Glide.with(imageView.context).load(data.picUrl).into(imageView)
                        // A tap does nothing unless the user is logged in or logs in through the
                        // dialog that isLoginOrShowDialog may show.
                        imageView.setSingleClick(block = {
                            if (UserManager.isLoginOrShowDialog()){
                                // Only links to the blind box detail screen are reported through
                                // itemClick, with the box id taken from the link's "id" router
                                // parameter. Every link, reported or not, is then routed.
                                if (data.linkUrl.contains("/app/BlindBoxDetailActivity")) {
                                    val linkParams = data.linkUrl.getRouterParams()
                                    it.itemClick(position, "盲盒首页", "BlindBoxFragment", AMSecondLevel().apply {
                                        item_title = "福袋"
                                        box_id = linkParams["id"]
                                    })
                                }
                                RouterManager.routerPare(data.linkUrl)
                            }
                        })
                    }

                }

                override fun getLayoutId(viewType: Int): Int = R.layout.item_banner
            })
                ?.apply {
                    // Pages scroll in 600 ms and the page indicator is hidden.
                    setScrollDuration(600)
                    setIndicatorVisibility(View.GONE)
                    if (activity is Fragment) {
                        setLifecycleRegistry(activity.lifecycle)
                    }

                }?.create(bannerData.list)

        }
    }
}
