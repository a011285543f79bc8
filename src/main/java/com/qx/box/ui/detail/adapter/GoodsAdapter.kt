/*
 * Binds one blind-box record per list row. Coil loads the main image and up to five thumbnails,
 * and text views get the sales, price, title and description. A reduction badge shows only for a
 * positive linyPrice, and boxType picks a corner icon. Each view is set on every bind, reset cases
 * included, because rows are recycled.
 */
package com.qx.box.ui.detail.adapter

import android.view.View
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.qx.box.R
import com.qx.box.bean.BlindBoxItemBean
import com.qx.box.databinding.ListItemBlindboxBinding
import com.xy.xframework.base.BaseAdapter

class GoodsAdapter : BaseAdapter<BlindBoxItemBean.Record, ListItemBlindboxBinding>(R.layout.list_item_blindbox),
    LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ListItemBlindboxBinding>,
        item: BlindBoxItemBean.Record
    ) {
        holder.dataBinding?.let {
            val imageList = mutableListOf(
                it.img1,
                it.img2,
                it.img3,
                it.img4,
                it.img5
            )
            it.imgIcon.let { imageView ->
                imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context)
                    .data(item.mainImage).target(imageView).build())
            }
            it.tvBuyer.text = item.totalSalesVolumeStr
            it.tvPrice.text = item.salePrice
            it.tvTitleContent.text = item.description
            it.tvTitle.text = item.name
            // Only as many URLs as there are five image slots are shown; extra URLs are skipped,
            // and slots without a URL are cleared first so a recycled view shows nothing there.
            imageList.forEach { imageView ->
                imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context)
                    .data(null).target(imageView).build())
            }
            // With three URLs, img1 to img3 receive them, while img4 and img5 keep the empty
            // request from the clearing pass.
            item.imageList.forEachIndexed { index: Int, s: String ->
                if (index >=0 && index < imageList.size) {
                    imageList[index].let { imageView ->
                        imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context)
                            .data(s).target(imageView).build())
                    }
                }
            }
            try {
                if (item.linyPrice.toDouble() > 0) {
                    it.layoutZe.visibility = View.VISIBLE
                    it.tvPriceDel.visibility = View.VISIBLE
                    it.tvPriceDel.text = item.linyPrice
                    // The shown amount is a Double difference: linyPrice "30" and salePrice "25"
                    // give 5.0 between the fixed prefix and suffix.
                    it.tvZeR.text = "已减" + (item.linyPrice.toDouble() - item.salePrice.toDouble()) + "千喜石"
                } else {
                    // INVISIBLE keeps the badge's space, so the row layout stays the same with or
                    // without a reduction.
                    it.layoutZe.visibility = View.INVISIBLE
                    it.tvPriceDel.text = ""
                    it.tvPriceDel.visibility = View.INVISIBLE
                }
            } catch (e: Exception) {
                it.layoutZe.visibility = View.INVISIBLE
                it.tvPriceDel.text = ""
                it.tvPriceDel.visibility = View.INVISIBLE
            }
            it.tvTipR.text = "${item.minPrice}～${item.maxPrice}元"
            // Types 3 to 6 each get their own drawable; any other value sets a transparent color
            // so a recycled row loses its previous icon.
            when (item.boxType) {
                3 -> it.imgRightIcon.setImageResource(R.drawable.icon_xszk)
                4 -> it.imgRightIcon.setImageResource(R.drawable.icon_xssp)
                5 -> it.imgRightIcon.setImageResource(R.drawable.icon_zxsj)
                6 -> it.imgRightIcon.setImageResource(R.drawable.icon_xgk)
                else -> it.imgRightIcon.setImageResource(R.color.transparent)
            }
        }
    }
}
