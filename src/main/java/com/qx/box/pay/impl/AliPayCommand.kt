/*
 * Runs an Alipay charge in two steps. payAction asks the server to create the order, then passes
 * the returned order string to the NedPay SDK. The outcome reaches mPayReceiver from either the
 * SDK listener or a server poll started by payResult. Three fields are shared by all these
 * callbacks: mReqId ties them to one order, mJob holds the running poll, and paySuccess records
 * the result.
 */
package com.qx.box.pay.impl

import android.app.Activity

import com.alibaba.fastjson.JSONObject
import com.zalrotia.pay.NedPay
import com.zalrotia.pay.NedPayListener
import com.qx.box.bean.ChargePayBean
import com.qx.box.manager.NetLaunchManager
import com.qx.box.manager.NetManager
import com.qx.box.pay.base.PayAnalysisCommand
import com.qx.box.pay.base.PayBean
import com.qx.box.util.LogUtil
import com.xy.common.toast.ToastUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AliPayCommand : PayAnalysisCommand() {

    /**
     * Server request id of the current order. It is set to empty once success is confirmed, which
     * ends any running poll and blocks a second success report.
     */
    var mReqId: String? = ""
    /**
     * The polling coroutine started by payResult. The success paths cancel it and set it to null.
     */
    var mJob: Job? = null
    /**
     * Set to true by SDK success or by a poll that returns status 1. Once it is true, payResult
     * returns at once without polling.
     */
    var paySuccess = false

    private fun chargeByAli(activity: Activity, chargePayBean: ChargePayBean?) {
        chargePayBean?.param?.let { param ->
            var payInfoString: String? = ""
            // The param order string takes priority; userPay's string is used only when param's is
            // null or empty. For example, param "" with userPay "abc" gives "abc".
            if (param.alipayOrderStr.isNullOrEmpty().not()) {
                payInfoString = param.alipayOrderStr
            }
            if (payInfoString.isNullOrEmpty()) {
                payInfoString = chargePayBean.userPay.alipayOrderStr
            }
            if (payInfoString.isNullOrEmpty()) {
                ToastUtils.show("支付参数错误")
                paySuccess = false
                mPayReceiver?.payFail()
            } else {
                payInfoString?.let {
                    LogUtil.watchLog.info("payInfoString:$it")
                    // When the activity is already destroyed, the SDK is not started and
                    // mPayReceiver receives no callback at all.
                    if (!activity.isDestroyed) {
                        NedPay.get().pay(
                            activity, 2, payInfoString,
                            object : NedPayListener {
                                override fun onPayCallBack(code: Int, msg: String?) {
                                }

                                override fun onPaySuccess() {
                                    // Clearing mReqId and cancelling mJob stops a running poll
                                    // from also reporting success for this order.
                                    mReqId = ""
                                    mJob?.cancel()
                                    mJob = null
                                    paySuccess = true
                                    mPayReceiver?.paySuccess()
                                }

                                override fun onPayError(errCode: Int, errMsg: String?) {
                                    // Error and cancel only report to tracking; they leave
                                    // paySuccess unchanged and do not notify mPayReceiver.
                                    reportFail(mReqId, errMsg)
                                }

                                override fun onPayCancel() {
                                    ToastUtils.show("支付取消")
                                    reportCancel(mReqId)
                                }
                            }
                        )
                    }
                }
            }
        }
    }


    private fun chargePay(activity: Activity?, json: JSONObject) {
        // The three blocks are the request, the success handler and the error handler.
        NetLaunchManager.launchRequest({
            NetManager.chargePay(json)
        }, { info ->
            mReqId = info?.userPay?.reqId
            // mReqId is stored before reportClick, so tracking and any later payResult poll use
            // this order's id.
            reportClick(mReqId)
            activity?.let {
                chargeByAli(it, info)
            }
        }, { error ->
            reportFail(mReqId, error.message)
            ToastUtils.show("支付失败，${error.message}")
            paySuccess = false
            mPayReceiver?.payFail()
        })
    }

    override fun payAction(activity: Activity?, json: PayBean) {
        chargePay(activity, json.requestJson)
    }

    /**
     * The return value is only the flag as it stands now; a poll's result arrives later through
     * mPayReceiver. Each call cancels the previous job, so only one poll runs at a time.
     */
    override fun payResult(): Boolean {
        if (paySuccess) {
            return paySuccess
        }
        mJob?.let {
            it.cancel()
            mJob = null
        }
        if (mReqId.isNullOrBlank().not()) {
            // Poll the payment result up to five times, 500 ms apart
            mJob = CoroutineScope(Dispatchers.IO).launch {
                repeat(5) {
                    // After a success handler clears mReqId, each later pass takes the else branch
                    // and cancels the coroutine.
                    if (mReqId.isNullOrBlank().not()) {
                        NetLaunchManager.launchRequest({
                            NetManager.getPayResult(mReqId!!)
                        }, {
                            if (it?.status == 1) {
                                // Checking again keeps two overlapping poll responses from both
                                // reporting success and calling paySuccess twice.
                                if (mReqId.isNullOrBlank().not()) {
                                    reportSuccess(mReqId)
                                    mReqId = ""
                                    ToastUtils.show("支付成功")
                                    mJob?.cancel()
                                    mJob = null
                                    paySuccess = true
                                    mPayReceiver?.paySuccess()
                                }
                            }
                        }, {
                            // One failed poll request reports failure, notifies payFail and ends
                            // all further polling.
                            reportFail(mReqId, it.message)
                            ToastUtils.show(it.message)
                            LogUtil.watchLog.error("支付失败", it)
                            paySuccess = false
                            mPayReceiver?.payFail()
                            mJob?.cancel()
                            mJob = null
                        })
                        // A status other than 1 changes nothing, so five such responses leave
                        // paySuccess false and no receiver callback is made.
                        delay(500)
                    } else {
                        cancel()
                    }
                }
            }
        }
        return paySuccess
    }
}
