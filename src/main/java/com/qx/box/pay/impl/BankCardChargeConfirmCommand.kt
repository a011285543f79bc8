/*
 * Runs a bank card payment in two requests. chargePay sends the charge and keeps the returned
 * request id and prepay code. confirmPay then submits the phone verification code with that prepay
 * code, so it must follow a successful charge. payResult polls the payment status on an IO
 * coroutine and tells mPayReceiver about success or failure.
 */
package com.qx.box.pay.impl

import android.app.Activity

import com.alibaba.fastjson.JSONObject
import com.qx.box.manager.NetLaunchManager
import com.qx.box.manager.NetManager
import com.qx.box.pay.base.PayAnalysisCommand
import com.qx.box.pay.base.PayBean
import com.qx.box.pay.base.PayConfirm
import com.qx.box.pay.base.PayReceiver
import com.qx.box.util.LogUtil
import com.xy.common.toast.ToastUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

//需要发送请求的 且比较特殊
class BankCardChargeConfirmCommand : PayAnalysisCommand(), PayConfirm {

    override var mPayReceiver: PayReceiver? = null
    var mJob: Job? = null
    var paySuccess: Boolean = false
    var mReqId: String? = ""
    var bfReadyPayCode: String = ""

    /**
     * 点击支付
     */
    private fun chargePay(json: JSONObject) {
        NetLaunchManager.launchRequest({ NetManager.chargePay(json) }, {
            mReqId = it?.userPay?.reqId
            // A missing prepay id leaves this empty, and confirmPay would then send an empty code.
            bfReadyPayCode = it?.userPay?.prepayId ?: ""
            reportClick(mReqId)
        }, {
            reportFail(mReqId, it.message)
            ToastUtils.show("支付失败，${it.message}")
            paySuccess = false
            mPayReceiver?.payFail()
        })
    }

    /**
     * 确认支付
     * @param phoneVailCode
     */
    override fun confirmPay(phoneVailCode: String) {
        NetLaunchManager.launchRequest({
            NetManager
                .confirmPay(phoneVailCode, bfReadyPayCode)
        }, {
            mPayReceiver?.payResult()
        }, {
            mPayReceiver?.payFail()
            ToastUtils.show(it.message)
        })
    }

    override fun payAction(activity: Activity?, bean: PayBean) {
        chargePay(bean.requestJson)
    }

    override fun payResult(): Boolean {
        // Once a success has been recorded, later calls return true without polling again.
        if (paySuccess) return paySuccess
        // Cancelling any earlier job keeps only one polling loop running.
        mJob?.let {
            it.cancel()
            mJob = null
        }
        // Without a request id from chargePay there is nothing to poll, so this returns false.
        if (mReqId.isNullOrBlank()) return paySuccess
        // Polls up to five times, 500 ms apart. The value returned below is read before any poll
        // finishes, so the receiver callbacks carry the real outcome.
        mJob = CoroutineScope(Dispatchers.IO).launch {
            repeat(5) {
                if (mReqId.isNullOrBlank()) {
                    // Ends the loop once a success has cleared mReqId.
                    this.cancel()
                } else {
                    NetLaunchManager.launchRequest({ NetManager.getPayResult(mReqId!!) }, {
                        if (it?.status == 1) {
                            if (!mReqId.isNullOrBlank()) {
                                //上报成功
                                reportSuccess(mReqId)
                                // Clearing the id stops the remaining polls and blocks a second
                                // success report.
                                mReqId = ""
                                ToastUtils.show("支付成功")
                                mJob?.cancel()
                                mJob = null
                                paySuccess = true
                                mPayReceiver?.paySuccess()
                            }
                        }
                    }, {
                        reportFail(mReqId, it.message)
                        ToastUtils.show(it.message)
                        LogUtil.watchLog.error("支付失败", it)
                        // Any request error ends polling at once instead of retrying.
                        paySuccess = false
                        mPayReceiver?.payFail()
                        mJob?.cancel()
                        mJob = null
                    })
                    delay(500)
                }
            }
        }
        return paySuccess
    }
}
