/*
 * Sends a charge request to the server, then polls for the payment result and passes the outcome
 * to mPayReceiver. When the charge succeeds, the returned reqId is stored and payResult starts
 * polling on an IO coroutine. Status 1 counts as success, and any error counts as failure. mReqId,
 * mJob and paySuccess are shared between the callbacks and the polling loop.
 */
package com.qx.box.pay.impl

import android.app.Activity

import com.alibaba.fastjson.JSONObject
import com.qx.box.manager.NetLaunchManager
import com.qx.box.manager.NetManager
import com.qx.box.pay.base.PayAnalysisCommand
import com.qx.box.pay.base.PayBean
import com.qx.box.pay.base.PayReceiver
import com.qx.box.util.LogUtil
import com.xy.common.toast.ToastUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BankCardCommand : PayAnalysisCommand() {
    var mJob: Job? = null
    /**
     * Blank means no query is pending; it is cleared after a success, so the remaining iterations
     * skip querying.
     */
    var mReqId: String? = ""
    var paySuccess = false

    override var mPayReceiver: PayReceiver? = null

    override fun payAction(activity: Activity?, bean: PayBean) {
        // 向服务端发起支付
        chargePay(bean.requestJson)
    }

    /**
     * 发起支付
     *
     * @param json JSONObject
     */
    private fun chargePay(json: JSONObject) {
        // The reqId is stored before payResult runs, so polling has an id to query.
        NetLaunchManager.launchRequest({ NetManager.chargePay(json) }, {
            mReqId = it?.userPay?.reqId
            reportClick(mReqId)
            payResult()
        }, {
            reportFail(mReqId, it.message)
            ToastUtils.show("支付失败，${it.message}")
            paySuccess = false
            mPayReceiver?.payFail()
        })
    }

    /**
     * Returns the current flag at once, so false can mean the payment is still pending; the final
     * outcome comes later through mPayReceiver.
     */
    override fun payResult(): Boolean {
        if (paySuccess) {
            return paySuccess
        }

        // Cancelling any earlier job keeps repeated calls from running parallel polling loops.
        mJob?.cancel()
        mJob = null
        // 查询支付结果
        if (!mReqId.isNullOrBlank()) {
            mJob = CoroutineScope(Dispatchers.IO).launch {
                // Five queries, 500 ms apart; if none reports status 1 or fails, the receiver is
                // never called.
                repeat(5) {
                    if (mReqId.isNullOrBlank()) {
                        cancel()
                    } else {
                        NetLaunchManager.launchRequest({ NetManager.getPayResult(mReqId!!) }, {
                            // The blank check stops a late response from reporting success twice.
                            if (it?.status == 1 && !mReqId.isNullOrBlank()) {
                                reportSuccess(mReqId)
                                mReqId = ""
                                ToastUtils.show("支付成功")
                                mJob?.cancel()
                                mJob = null
                                paySuccess = true

                                mPayReceiver?.paySuccess()

                            }
                        }, {
                            reportFail(mReqId, it.message)
                            ToastUtils.show(it.message)
                            LogUtil.watchLog.error("支付失败", it)
                            paySuccess = false

                            mPayReceiver?.payFail()

                            mJob?.cancel()
                            mJob = null
                        })
                        delay(500)
                    }
                }
            }
        }
        return paySuccess
    }
}
