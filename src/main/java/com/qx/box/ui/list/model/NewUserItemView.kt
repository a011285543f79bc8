/*
 * Shows the new-user blind box row in the home list, and keeps it collapsed to zero height until a
 * record arrives. requestInit fetches the record through NetLaunchManager, while the
 * adapter-driven bindView stores the holder, binding and context. Whichever of the two finishes
 * second lets bindView(context) expand the row to 220dp and fill it through BlindBoxItemUtil. A
 * message strip is handled alongside by MessageItemUtil.
 */
package com.qx.box.ui.list.model

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qx.box.R
import com.qx.box.bean.BlindBoxItemBean
import com.qx.box.databinding.ListItemNewUserBinding
import com.qx.box.eventbus.EventString
import com.qx.box.manager.NetLaunchManager
import com.qx.box.manager.NetManager
import com.qx.box.ui.base.loadGif
import com.xy.xframework.utils.ResourceUtils

/**
 * 新用户盲盒
 */
class NewUserItemView : BaseMBItemView() {
    /**
     * Kept from the last adapter bind so a late network result can redraw the row; recycle does
     * not clear this or mBinding.
     */
    var mViewHolder: BaseViewHolder? = null
    var mBinding: ListItemNewUserBinding? = null
    var mContext: Context? = null
    var mBlindBoxItemUtil: BlindBoxItemUtil = BlindBoxItemUtil()
    var mMessageItemUtil: MessageItemUtil = MessageItemUtil()
    var mRecord: BlindBoxItemBean.Record? = null

    override fun layoutId(): Int = R.layout.list_item_new_user

    override fun requestInit() {
        mMessageItemUtil.requestInit()
        NetLaunchManager.launchRequest({
            NetManager.getNewUserGood()
        }, {
            mRecord = it
            // A null record leaves the row collapsed and posts no HEAD_REFRESH event.
            if (mRecord != null) {
                bindView(mContext)
                LiveEventBus.get(EventString.HEAD_REFRESH, Boolean::class.java).post(true)
            }
        }, {
            // The third callback releases the message strip started at the top of requestInit.
            mMessageItemUtil.recycle()
        })
    }

    override fun bindView(context: Context?, viewHolder: BaseViewHolder) {
        // Collapse first; the row only regains height in bindView(context) once mRecord is set.
        reLayoutView(-1, ResourceUtils.dp2px(0f).toInt(), viewHolder.itemView)
        val binding = DataBindingUtil.bind<ListItemNewUserBinding>(viewHolder.itemView)
        if (binding != null) {
            // These fields must be set before the bindView(context) call below, which returns
            // early while they are null.
            mViewHolder = viewHolder
            mBinding = binding
            mContext = context
            binding.layoutBlindbox.constraintLayout.setBackgroundResource(R.drawable.bg_left_home_list)
            bindView(mContext)
            mMessageItemUtil.bindView(context, binding.layoutMessage.rootLayout)
            val item = mData
            if (item != null && item.list.size > 0) {
                val item0 = item.list[0]
                binding.imgBg.loadGif(item0.picUrl)
            }
        }
    }

    fun bindView(context: Context?) {
        val viewHolder = mViewHolder
        val binding = mBinding
        if (viewHolder == null || binding == null)
            return
        val newUserBoxLayout = binding.layoutBlindbox
        val record = mRecord
        if (newUserBoxLayout != null && record != null) {
            reLayoutView(-1, ResourceUtils.dp2px(220f).toInt(), viewHolder.itemView)
            mBlindBoxItemUtil.bindView(record, context, newUserBoxLayout.root, viewHolder.adapterPosition)
        }
    }

    override fun recycle() {
        super.recycle()
        mMessageItemUtil.recycle()
        mBlindBoxItemUtil.recycle()
        mContext = null
    }

    override val itemType: Int get() = MBModelFactory.MBHeadItemViewType.NEW_USER.ordinal
}
