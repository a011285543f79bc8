/*
 * Runs a bank-card payment in three calls that share this object's fields. payAction sends a
 * pre-pay request and stores the order number and ready-pay code from the response. confirmPay
 * sends the code passed as phoneVailCode together with that ready-pay code. payResult polls the
 * order status. payAction must succeed first, because the other two calls read what it stores.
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

/**
 * 银行卡支付
 */
class BankCardConfirmCommand : PayAnalysisCommand(), PayConfirm {
    /**
     * Order number from the pre-pay response. It is reset to "" once success is seen, which ends
     * the polling loop.
     */
    var mReqId: String? = ""
    /**
     * Set from the pre-pay response, or "" when the response has none.
     */
    var bfReadyPayCode: String = ""
    var mJob: Job? = null
    /**
     * Once true, payResult returns at once without polling again.
     */
    var paySuccess = false

    override var mPayReceiver: PayReceiver? = null

    private fun chargePay(json: JSONObject) {
        NetLaunchManager.launchRequest(block = {
            NetManager.prePay(json)
        }, success = {
            mReqId = it?.orderNum
            bfReadyPayCode = it?.bfReadyPayCode ?: ""
            reportClick(mReqId)
        }, error = {
            reportFail(mReqId, it.message)
            ToastUtils.show("支付失败，${it.message}")
            paySuccess = false
            mPayReceiver?.payFail()
        })
    }

    /**
     * A successful confirmation only notifies the receiver. The actual status comes from
     * payResult's polling.
     */
    override fun confirmPay(phoneVailCode: String) {
        NetLaunchManager.launchRequest(block = {
            NetManager.confirmPay(phoneVailCode, bfReadyPayCode)
        }, success = {
            mPayReceiver?.payResult()
        }, error = {
            mPayReceiver?.payFail()
            ToastUtils.show(it.message)
        })
    }

    override fun payAction(activity: Activity?, bean: PayBean) {
        chargePay(bean.requestJson)
    }

    override fun payResult(): Boolean {
        if (paySuccess) {
            return paySuccess
        }
        // Cancels any earlier polling job so that two loops never run at the same time.
        mJob?.cancel()
        mJob = null
        if (!mReqId.isNullOrBlank()) {
            // Poll the order status up to 5 times, 500 ms apart
            mJob = CoroutineScope(Dispatchers.IO).launch {
                repeat(5) {
                    if (!mReqId.isNullOrBlank()) {
                        NetLaunchManager.launchRequest(block = {
                            NetManager.getPayResult(mReqId!!)
                        }, success = {
                            if (it?.status == 1 && !mReqId.isNullOrBlank()) {
                                reportSuccess(mReqId)
                                mReqId = ""
                                ToastUtils.show("支付成功")
                                mJob?.cancel()
                                mJob = null
                                paySuccess = true
                                mPayReceiver?.paySuccess()
                            }
                        }, error = {
                            reportFail(mReqId, it.message)
                            ToastUtils.show(it.message)
                            LogUtil.watchLog.error("支付失败", it)
                            paySuccess = false
                            mPayReceiver?.payFail()
                            mJob?.cancel()
                            mJob = null
                        })
                        delay(500)
                    } else {
                        // Cancels this coroutine's own scope once mReqId has been cleared by a
                        // success.
                        cancel()
                    }
                }
            }
        }
        // The polling coroutine runs on Dispatchers.IO, so this returns before it has any result.
        // Success reaches callers through mPayReceiver.paySuccess.
        return paySuccess
    }
}
