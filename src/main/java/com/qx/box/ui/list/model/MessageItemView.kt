/*
 * List item that shows a message banner over a background picture. It sizes the item to the screen
 * width using the picture's aspect ratio and loads the picture with Coil. It then hands the row's
 * view to its own MessageItemUtil and forwards recycle and requestInit to it, so the banner's
 * animation and polling follow this item.
 */
package com.qx.box.ui.list.model

import android.content.Context
import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qx.box.R
import com.qx.box.bean.PageListTopBean
import com.qx.box.util.MBImageUrlUtil
import com.xy.common.ext.getScreenWidthPx

class MessageItemView : BaseMBItemView() {

    var mMessageItemUtil = MessageItemUtil()

    override fun layoutId(): Int {
        return R.layout.list_item_message
    }

    override val itemType: Int get() {
        return MBModelFactory.MBHeadItemViewType.MESSAGE.ordinal
    }

    override fun bindView(context: Context?, viewHolder: BaseViewHolder) {
        if (mData != null) {
            if ((mData as PageListTopBean).list.size > 0) {
                try {
                    // The first picture's URL yields size[0] and size[1], and the item height
                    // keeps their ratio at full screen width: for example, [750, 300] on a 1080 px
                    // screen gives 300*1080/750 = 432 px, using integer division. A zero size[0]
                    // throws, and the catch skips the relayout.
                    val size = MBImageUrlUtil.decode(((mData as PageListTopBean).list[0] as PageListTopBean.PageListItemBean).picUrl)
                    // Without a context the width falls back to 0, which gives a height of 0.
                    val newWidth = context?.getScreenWidthPx()?.toInt() ?: 0
                    reLayoutView(newWidth, size[1] * newWidth / size[0], viewHolder.itemView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                viewHolder.getViewOrNull<ImageView>(R.id.bg_background)?.let {
                    val url = ((mData as PageListTopBean).list[0] as PageListTopBean.PageListItemBean).picUrl
                    Coil.imageLoader(it.context).enqueue(
                        ImageRequest.Builder(it.context)
                            .data(url)
                            .target(it)
                            .build()
                    )
                }
            }
            // Runs even when the list is empty, so the banner is bound whenever mData is present.
            mMessageItemUtil.bindView(context, viewHolder.itemView)
        }
    }

    override fun recycle() {
        mMessageItemUtil.recycle()
    }

    override fun requestInit(){
        mMessageItemUtil.requestInit()
    }
}
