/*
 * Dialog button handler that sends the current order id to the view model's cancelPay, reaching
 * the activity through the click handler that opened the dialog.
 */
package com.qx.box.ui.order.orderdetail

import android.app.AlertDialog
import android.view.View
import com.qx.box.util.DialogUtil

class OrderDetailActivityCancelConfirmListener(val listener: OrderDetailActivityCancelClick):DialogUtil.TipsDialogBtnListener{
    override fun onClick(alertDialog: AlertDialog?, view: View?) {
        listener.activity.viewModel.cancelPay(listener.activity.id)
    }
}
