/*
 * Handles the back tap on the order detail screen. A nonzero orderType first asks the user to
 * confirm leaving in a tip dialog, while an orderType of 0 closes the screen at once.
 */
package com.qx.box.ui.order.orderdetail

import android.view.View
import com.qx.box.util.DialogUtil
import kotlin.Unit

class OrderDetailActivityBackClick(val activity: OrderDetailActivity): Function1<View,Unit>{
    override fun invoke(it: View) {
            if (activity.orderType.toInt() != 0) {
                DialogUtil.showTipsDialog(activity, "忍心丢下心仪的商品吗？",
                    "我再想想", "去意已决",
                    OrderDetailActivityLeaveConfirmListener(this),
                    null)
            } else {
                activity.finish()
            }
    }
}
