/*
 * Receives the payment results for one order. Cancel and error both clear isSubmit, call
 * cancelTimeTask, close the loading dialog and report a pay_abbormal event with the order number,
 * a reason and the pay type. Success instead calls submitOrderList again and again on a schedule.
 */
package com.qx.box.ui.order.orderdetail

import com.alibaba.fastjson.JSON
import com.zalrotia.pay.NedPayListener
import com.qx.box.bean.AMGoodsPay
import com.qx.box.bean.PayInfoBean
import com.xy.common.AdManager
import com.xy.common.toast.ToastUtils
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class OrderDetailActivityToPayListener(val activity: OrderDetailActivity,val payInfo:PayInfoBean): NedPayListener{
    /**
     * Only closes the loading dialog and sets isSubmit to true. It neither calls cancelTimeTask
     * nor reports an event.
     */
    override fun onPayCallBack(code: Int, error: String?) {
        activity.dismissLoadDialog()
        activity.isSubmit = true
    }

    override fun onPayCancel() {
        ToastUtils.show("支付取消")
        activity.isSubmit = false
        activity.cancelTimeTask()
        activity.dismissLoadDialog()
        AdManager.reportEvent(
            "pay_abbormal",
            JSONObject(JSON.toJSONString(AMGoodsPay().apply {
                order_id = payInfo.orderNum
                reason = "error_code = " + "取消支付"
                recharge_way = activity.payType.toString()

            }))
        )

    }

    override fun onPayError(error_code: Int, message: String?) {
        activity.isSubmit = false
        activity.cancelTimeTask()
        activity.dismissLoadDialog()
        AdManager.reportEvent(
            "pay_abbormal",
            JSONObject(JSON.toJSONString(AMGoodsPay().apply {
                order_id = payInfo.orderNum
                // For example, code 3 with message timeout gives the reason "error_code = 3 ,
                // message = timeout ".
                reason = "error_code = $error_code , message = $message "
                recharge_way = activity.payType.toString()

            }))
        )
    }

    override fun onPaySuccess() {
        activity.cancelTimeTask()
        activity.showLoadDialog()
        // Runs OrderDetailActivityToPayOnPaySuccessTask on mExecutor, first after 500 ms and then
        // 500 ms after each run ends. The task repeats as long as the future held in mFuture is
        // not cancelled.
        activity.mFuture = activity.mExecutor.scheduleWithFixedDelay(
            OrderDetailActivityToPayOnPaySuccessTask(this), 500, 500, TimeUnit.MILLISECONDS
        )
    }
}
