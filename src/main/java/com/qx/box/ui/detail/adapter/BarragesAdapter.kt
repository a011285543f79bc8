/*
 * Renders reward messages as barrage items: every item uses view_barrage, and the holder binds the
 * avatar and goods image as circles, the message text, and background and type icons taken
 * straight from resource ids.
 */
package com.qx.box.ui.detail.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.orient.tea.barragephoto.adapter.BarrageAdapter
import com.qx.box.R
import com.qx.box.bean.RewardMessageBean
import com.qx.box.ui.base.loadCircleImg

class BarragesAdapter(context: Context) :
    BarrageAdapter<RewardMessageBean>(null, context) {

    class ViewHolder(itemView: View) :
        BarrageAdapter.BarrageViewHolder<RewardMessageBean>(itemView) {
        /**
         * Child views are looked up once per holder, so onBind only sets content.
         */
        private val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        private val ivGoods: ImageView = itemView.findViewById(R.id.iv_goods)
        private val ivBg: ImageView = itemView.findViewById(R.id.iv_bg)
        private val ivRight: ImageView = itemView.findViewById(R.id.iv_right)
        override fun onBind(data: RewardMessageBean) {
            ivIcon.loadCircleImg(data.avatarUrl)
            tvTitle.text = data.str
            ivGoods.loadCircleImg(data.mainImage)
            ivBg.setImageResource(data.bgResId)
            ivRight.setImageResource(data.typeResId)
        }
    }

    /**
     * The same layout is returned for every item, including a null one.
     */
    override fun getItemLayout(t: RewardMessageBean?): Int {
        return R.layout.view_barrage
    }

    override fun onCreateViewHolder(
        root: View,
        type: Int
    ): BarrageAdapter.BarrageViewHolder<RewardMessageBean> {
        // type is ignored; every root view gets the one ViewHolder class.
        return ViewHolder(root)
    }


}
