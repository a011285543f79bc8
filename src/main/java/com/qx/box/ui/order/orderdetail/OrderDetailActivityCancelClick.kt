/*
 * Opens a tip dialog that asks whether to cancel the order.
 * OrderDetailActivityCancelConfirmListener is the only button listener, and null is passed for the
 * other.
 */
package com.qx.box.ui.order.orderdetail

import android.view.View
import com.qx.box.util.DialogUtil

class OrderDetailActivityCancelClick(val activity:OrderDetailActivity): View.OnClickListener{
    override fun onClick(v: View?) {
        DialogUtil.showTipsDialog(activity,
            "确定取消订单？", "取消", "确定",
            OrderDetailActivityCancelConfirmListener(this),
            null
        )
    }
}
