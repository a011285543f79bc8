/*
 * Dialog button handler that closes the order detail screen once the user confirms leaving from
 * the back-tap prompt.
 */
package com.qx.box.ui.order.orderdetail

import android.app.AlertDialog
import android.view.View
import com.qx.box.util.DialogUtil

class OrderDetailActivityLeaveConfirmListener(val listener: OrderDetailActivityBackClick):DialogUtil.TipsDialogBtnListener{
    override fun onClick(alertDialog: AlertDialog?, view: View?) {
        listener.activity.finish()
    }
}
