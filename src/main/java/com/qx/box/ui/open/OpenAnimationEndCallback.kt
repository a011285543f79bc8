/*
 * Reacts to the box-opening animation through the activity reached via the observer. At start it
 * reveals one overlay view. At the end it restores the back button, the top-right bar and its
 * locker entry. It then shows either the five-item result or the single result, and reveals
 * sharing when order numbers exist.
 */
package com.qx.box.ui.open

import android.graphics.drawable.Drawable
import android.view.View
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.qx.box.bean.LuckyBean

/**
 * 开盒动画回调
 */

class OpenAnimationEndCallback(
    private val outer: LuckyResultObserver,
    private val list: List<LuckyBean.LuckyOrder>
) : Animatable2Compat.AnimationCallback() {
    override fun onAnimationEnd(drawable: Drawable?) {
        super.onAnimationEnd(drawable)
        //显示返回按钮
        outer.activity.binding.ivBack.visibility = View.VISIBLE
        //显示顶部右侧栏
        outer.activity.binding.topRightLy.root.visibility = View.VISIBLE
        //显示顶部储物柜入口
        outer.activity.binding.topRightLy.layoutLocker.visibility = View.VISIBLE

        // A count of exactly five uses the five-result layout, and any other count, for example
        // two, shows only the first order.
        if (list.size == 5) {
            outer.activity.binding.llResultFive.visibility = View.VISIBLE
            outer.activity.showFiveResult(list)
        } else {
            val order = list[0]
            outer.activity.showSingleResult(order)
        }
        //显示分享按钮
        if (outer.activity.orderNos.isNotEmpty()) {
            outer.activity.binding.btnShare.visibility = View.VISIBLE
        }
    }

    override fun onAnimationStart(drawable: Drawable?) {
        super.onAnimationStart(drawable)
        outer.activity.binding.ivFw.visibility = View.VISIBLE
    }
}
