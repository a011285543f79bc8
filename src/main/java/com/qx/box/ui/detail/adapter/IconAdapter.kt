/*
 * Shows icons, each loaded from its URL through loadCircleImg, with a negative end margin on every
 * item.
 */
package com.qx.box.ui.detail.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.qx.box.R
import com.qx.box.databinding.ItemIconBinding
import com.qx.box.ui.base.loadCircleImg
import com.xy.xframework.base.BaseAdapter
import com.xy.xframework.extensions.idp

class IconAdapter : BaseAdapter<String, ItemIconBinding>(R.layout.item_icon) {
    override fun convert(holder: BaseDataBindingHolder<ItemIconBinding>, item: String) {
        holder.dataBinding?.let {
            it.image.apply {
                loadCircleImg(this, item)
            }
            // The negative margin of idp(6) shrinks each item's end space so the next icon
            // overlaps it; the type check skips views whose params are of another type.
            it.layoutRoot.let { view ->
                if (view.layoutParams is RecyclerView.LayoutParams) {
                    (view.layoutParams as RecyclerView.LayoutParams).marginEnd = -idp(6)
                }
            }
        }
    }
}
