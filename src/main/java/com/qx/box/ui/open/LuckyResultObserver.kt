/*
 * Handles a list of draw results sent to the draw screen. For a paid draw it first refreshes the
 * purchase tips, the user info and the draw event, then saves the results on the activity and
 * starts the opening animation.
 */
package com.qx.box.ui.open

import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.qx.box.bean.LuckyBean.LuckyOrder
import com.qx.box.eventbus.EventString
import com.qx.box.manager.UserManager

class LuckyResultObserver(activity: LuckyActivity) : Observer<List<LuckyOrder>> {
    val activity: LuckyActivity

    init {
        this.activity = activity
    }

    override fun onChanged(list: List<LuckyOrder>) {
        // 调用开奖
        if (activity.orderNos.isNotEmpty()) {
            // 非体验抽奖
            activity.viewModel.loadBuyTipsNumber(activity.goodsId.toLongOrNull())
            // A goodsId that is not a number becomes null through toLongOrNull.
            UserManager.updateUserInfoByInternet()
            // Posts 0 on the LUCKY_DRAW channel to notify whoever subscribes to that key.
            LiveEventBus.get(EventString.LUCKY_DRAW, Int::class.java)
                .post(0)
        }
        // Set before the animation starts, so the result is already there when the end callback
        // runs.
        activity.resultList = list
        // 单个结果按其抽奖组类型播放动画，多个结果固定使用类型 4
        activity.mLuckAnimationModel.startOpenAnim(
            if (list.size == 1) {
                list[0].drawGroupType
            } else {
                // An empty list also lands here and plays type 4.
                4
            },
            OpenAnimationEndCallback(this, list)
        )
    }
}
