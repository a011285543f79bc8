/*
 * Displays image entries, each loaded with Glide and forced to the width and height passed at
 * construction. A click routes to the entry's linkUrl only when UserManager.isLoginOrShowDialog()
 * returns true.
 */
package com.qx.box.ui.list.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qx.box.R
import com.qx.box.bean.PageListTopBean
import com.qx.box.manager.RouterManager
import com.qx.box.manager.UserManager
import com.xy.xframework.extensions.setSingleClick

class MBKingKongListAdapter(list: List<PageListTopBean.PageListItemBean>,width: Int,height: Int)
    : BaseQuickAdapter<PageListTopBean.PageListItemBean, BaseViewHolder>(R.layout.list_item_kingkong_item, list.toMutableList()) {

    var mWidth = width
    var mHeight = height

    override fun convert(holder: BaseViewHolder, item: PageListTopBean.PageListItemBean) {
        context?.let {
            Glide.with(it)
                .load(item.picUrl)
                .into(holder.getView<ImageView>(R.id.image))
        }
        // Writes into the row's existing layout params on every bind, so a change to mWidth or
        // mHeight applies only to rows bound afterwards.
        holder.itemView.layoutParams.width = mWidth
        holder.itemView.layoutParams.height = mHeight
        holder.itemView.setSingleClick { view ->
            if (UserManager.isLoginOrShowDialog()){
                RouterManager.routerPare(item.linkUrl)
            }

        }
    }
}
