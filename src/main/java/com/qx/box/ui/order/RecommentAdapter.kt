/*
 * Binds each BlindBoxItemBean.Record into a list_item_recomment row: the main image, sales text,
 * sale price, name, description, up to five thumbnails, and a crossed-out price block that appears
 * only when linyPrice parses to a number above zero. The LoadMoreModule interface gives the
 * adapter load-more support.
 */
package com.qx.box.ui.order

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import coil.load
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.qx.box.R
import com.qx.box.bean.BlindBoxItemBean
import com.qx.box.databinding.ListItemRecommentBinding
import com.xy.xframework.base.BaseAdapter

class RecommentAdapter :
    BaseAdapter<BlindBoxItemBean.Record, ListItemRecommentBinding>(R.layout.list_item_recomment),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ListItemRecommentBinding>,
        item: BlindBoxItemBean.Record
    ) {


        holder.dataBinding?.run {


            // These are the five thumbnail views in fixed order, and entries of imageList map onto
            // them by index.
            val list = mutableListOf(img1, img2, img3, img4, img5)

            imgIcon.load(item.mainImage)


            tvBuyer.text = item.totalSalesVolumeStr

            tvPrice.text = item.salePrice
            tvTitleContent.text = item.description
            tvTitle.text = item.name

            // Rows are recycled, so every thumbnail is cleared first; otherwise images from an
            // earlier item would stay on screen when this item has fewer than five.
            list.forEach { it.load(null as String?) }
            // Entries past index 4 are dropped, and a shorter list leaves the remaining slots
            // empty.
            item.imageList.forEachIndexed { index, s ->

                if (index in list.indices) {
                    list[index].load(s)
                }
            }

            try {

                if (item.linyPrice.toDouble() > 0) {
                    layoutZe.isVisible = true
                    tvPriceDel.isVisible = true
                    tvPriceDel.text = item.linyPrice
                    // The label shows linyPrice minus salePrice as a Double: "12.5" and "10" give
                    // 2.5.
                    tvZeR.text = "已减${item.linyPrice.toDouble() - item.salePrice.toDouble()}千喜石"


                } else {
                    // isInvisible keeps the space of the hidden views, so the row layout does not
                    // shift between items.
                    layoutZe.isInvisible = true
                    tvPriceDel.text = ""
                    tvPriceDel.isInvisible = true
                }


            } catch (e: Exception) {
                layoutZe.isInvisible = true
                tvPriceDel.text = ""
                tvPriceDel.isInvisible = true
            }
        }

    }
}
