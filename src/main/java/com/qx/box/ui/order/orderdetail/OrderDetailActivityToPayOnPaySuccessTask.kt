/*
 * A single step of the repeating poll: each run sends the activity's orderPayNum to
 * submitOrderList on the view model.
 */
package com.qx.box.ui.order.orderdetail

class OrderDetailActivityToPayOnPaySuccessTask(val listener: OrderDetailActivityToPayListener):Runnable{
    override fun run() {
        listener.activity.viewModel.submitOrderList(listener.activity.orderPayNum)
    }
}
