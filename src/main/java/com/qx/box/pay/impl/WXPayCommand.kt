/*
 * Runs a WeChat payment: asks the server for an order, passes its signing fields to NedPay, then
 * confirms the outcome by polling the server. payAction calls chargePay. Its success callback
 * stores the request id in mReqId and calls chargeByWX. payResult later polls with that id.
 * paySuccess, mReqId and mJob are shared by network callbacks and the polling coroutine, so
 * payResult polls only after chargePay has set mReqId. Outcomes go to mPayReceiver and the report
 * methods.
 */
package com.qx.box.pay.impl

import android.app.Activity
import com.alibaba.fastjson.JSONObject
import com.zalrotia.pay.NedPay
import com.zalrotia.pay.NedPayListener
import com.qx.box.MyApplication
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

class WXPayCommand : PayAnalysisCommand() {

    //微信支付特殊处理，无法知道最终是否支付成功，通过轮询查询支付结果
    var paySuccess = false
    var mReqId: String? = ""
    var mJob: Job? = null

    private fun chargeByWX(
        activity: Activity, chargePayBean: ChargePayBean?
    ) {

        // A null bean or param ends the payment silently, with no mPayReceiver callback.
        var param = chargePayBean?.param ?: return

        val payJson = JSONObject()
        payJson["appid"] = param.appid
        payJson["partnerid"] = param.partnerid
        payJson["prepay_id"] = param.prepayId
        payJson["noncestr"] = param.noncestr
        payJson["timestamp"] = param.timestamp
        payJson["sign"] = param.sign
        val payInfoString = payJson.toString()

        if (payInfoString.isEmpty()) {
            ToastUtils.show("支付参数错误")
            paySuccess = false
            mPayReceiver?.payFail()
            return
        }

        LogUtil.watchLog.info("payInfoString:$payInfoString")
        // With a destroyed activity nothing is sent to NedPay and the receiver is never told.
        if (!activity.isDestroyed) {
            // The 1 selects WeChat Pay in NedPay; onPaySuccess here only reflects the client
            // result, so payResult still polls the server.
            NedPay.get().pay(activity, 1, payInfoString, object : NedPayListener {
                override fun onPayCancel() {
                    ToastUtils.show("支付取消")
                    // Cancel is only reported; paySuccess and mPayReceiver are left untouched.
                    reportCancel(mReqId)
                }

                override fun onPayCallBack(code: Int, message: String?) {
                }

                override fun onPayError(error_code: Int, message: String?) {
                    reportFail(mReqId, message)
                }

                override fun onPaySuccess() {
                    paySuccess = false
                }
            })
        }

    }

    private fun chargePay(activity: Activity?, json: JSONObject) {

        // Checked before any network request; returning here skips both reporting and the
        // receiver.
        if (!MyApplication.wxapi.isWXAppInstalled) {
            ToastUtils.show("您还未安装微信客户端！")
            return
        }

        NetLaunchManager.launchRequest({ NetManager.chargePay(json) }, { it ->
            mReqId = it?.userPay?.reqId
            reportClick(mReqId)
            if (activity != null) {
                chargeByWX(activity, it)
            }
        }, {
                reportFail(mReqId, it.message)
                ToastUtils.show("支付失败，${it.message}")
                paySuccess = false
                mPayReceiver?.payFail()
            }
        )
    }

    override fun payAction(activity: Activity?, json: PayBean) {
        chargePay(activity, json.requestJson)
    }



    override fun payResult(): Boolean {
        // Once a poll has succeeded, later calls return true without querying again.
        if (paySuccess) return paySuccess

        // Cancels any earlier polling job so repeated calls never run two loops at once.
        if (mJob != null) {
            mJob?.cancel()
            mJob = null
        }

        if (!mReqId.isNullOrBlank()) {
            // launch returns at once, so the value returned below is paySuccess from before this
            // round; new results arrive through mPayReceiver.
            mJob = CoroutineScope(Dispatchers.IO).launch {
                // Starts at most five queries with a 500 ms pause after each, about 2.5 s in all.
                for (index in 0..4) {
                    if (!mReqId.isNullOrBlank()) {
                        NetLaunchManager.launchRequest({ NetManager.getPayResult(mReqId!!) }, {
                            if (it != null && it.status == 1) {
                                // Clearing mReqId on the first success makes later responses skip
                                // this block. The loop then sees a blank id and cancels.
                                if (!mReqId.isNullOrBlank()) {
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
                            // One failed query fails the whole payment and stops polling.
                            reportFail(mReqId, it.message)
                            ToastUtils.show(it.message)
                            LogUtil.watchLog.error("支付失败",it)
                            paySuccess = false
                            mPayReceiver?.payFail()
                            mJob?.cancel()
                            mJob = null
                        })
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
