/*
 * Drives a recharge screen: it loads amount options, pay types and bank cards, submits a charge
 * order, then polls the server for that order's outcome. gotoCharge and gotoChargeByConfirm store
 * the returned request id in mReqId, which getPayResult reads, while getXcxPayResult polls by a
 * uuid passed in. boxId and chargeMoney come from setBoxInfo and are read only when a success is
 * reported, so they must be set before a poll succeeds for the report to carry them. Results reach
 * the view through single-shot events and LiveData, and mJob holds the current polling coroutine
 * so a new poll or a failed charge can cancel it.
 */
package com.qx.box.ui.pay

import android.app.Application
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.qx.box.bean.AMBoxPay
import com.qx.box.bean.AMGoodsPay
import com.qx.box.bean.BankCardInfo
import com.qx.box.bean.ChargePayBean
import com.qx.box.bean.PayResult
import com.qx.box.bean.PayTypeTipBean
import com.qx.box.manager.NetManager
import com.qx.box.manager.UserManager
import com.qx.box.ui.bank.PayCodeDialog
import com.qx.box.ui.base.MBBaseViewModel
import com.qx.box.util.LogUtil
import com.xy.common.AdManager
import com.xy.common.toast.ToastUtils
import com.xy.xframework.command.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

class ChargeViewModel(application: Application) : MBBaseViewModel(application) {
    /**
     * Carries the amount choices to show: the server list on success, or chargeList if that
     * request fails.
     */
    val showListEvent: SingleLiveEvent<List<String>> by lazy {
        SingleLiveEvent()
    }

    val chargeEvent: SingleLiveEvent<ChargePayBean> by lazy {
        SingleLiveEvent()
    }

    val payResultEvent: SingleLiveEvent<PayResult> by lazy {
        SingleLiveEvent()
    }
    val payTypeListEvent: SingleLiveEvent<PayTypeTipBean> by lazy {
        SingleLiveEvent()
    }

    /**
     * Posts 1 to signal that mini-program polling has ended, whether by success, error or running
     * out of attempts.
     */
    val uuidEvent: SingleLiveEvent<Int> by lazy {
        SingleLiveEvent()
    }

    /**
     * Set only when the request returns a non-null list, so a null response leaves the previous
     * cards in place.
     */
    val bankCardListData: MutableLiveData<List<BankCardInfo>> by lazy {
        MutableLiveData()
    }

    /**
     * Set to the reqId of the last charge and cleared to "" once a payment is confirmed, which is
     * what stops further polls for it.
     */
    var mReqId: String? = ""
    var boxId: String? = null
    var chargeMoney: String? = null

    /**
     * Used only as a fallback in initListView when the amount request fails.
     */
    var chargeList = mutableListOf<String>("10", "30", "50", "100", "300", "1000", "3000")

    /**
     * Holds the current polling coroutine, and is cleared to null wherever polling is stopped.
     */
    var mJob: Job? = null

    fun getBankCardList() {
        launchRequest(
            {
                NetManager.getBankCardList()
            },
            {
                if (it != null) {
                    bankCardListData.value = it
                }
            },
            {
                ToastUtils.show(it.message)
            }
        )
    }

    // Polls the payment result up to five times, 500 ms apart
    @Synchronized
    fun getPayResult(payType: Int) {
        // Cancels any earlier poll first, so at most one polling job is kept in mJob.
        mJob?.cancel()
        mJob = null
        if (!mReqId.isNullOrBlank()) {
            mJob = launchUI {
                run loop@{
                    repeat(5) {
                        // Checked on every pass because a success clears mReqId, so later passes
                        // skip the request.
                        if (!mReqId.isNullOrBlank()) {
                            launchRequest(
                                {
                                    NetManager.getPayResult(mReqId!!)
                                },
                                {
                                    // Only status 1 counts as paid; any other status leaves the
                                    // loop to try again on the next pass.
                                    if (it != null && it.status == 1) {
                                        if (!mReqId.isNullOrBlank()) {
                                            AMBoxPay().apply {
                                                // The int pay type is stored as text, so a payType
                                                // of 2 is reported as "2".
                                                recharge_way = payType.toString()
                                                box_id = boxId
                                                recharge_amount = chargeMoney
                                                order_no = mReqId
                                            }.apply {
                                                AdManager.reportEvent("recharge_pay_sucess", org.json.JSONObject(JSON.toJSONString(this)))
                                            }
                                            // Clearing the id before the other steps stops later
                                            // passes from reporting the same order again.
                                            mReqId = ""
                                            dismissLoading()

                                            ToastUtils.show("支付成功")
                                            updateUserInfo()
                                            payResultEvent.postValue(it)

                                            // Cancelling the job here ends the remaining passes,
                                            // so no more requests follow a confirmed payment.
                                            mJob?.cancel()
                                            mJob = null
                                        }
                                    }
                                },
                                {
                                    // Any request error ends polling at once rather than retrying
                                    // on the next pass.
                                    dismissLoading()

                                    AMGoodsPay().apply {
                                        order_id = mReqId
                                        reason = "error_code =支付失败 , message = ${it.message} "
                                    }.apply {
                                        AdManager.reportEvent("pay_abbormal", org.json.JSONObject(JSON.toJSONString(this)))
                                    }

                                    ToastUtils.show(it.message)
                                    LogUtil.watchLog.error("支付失败", it)

                                    mJob?.cancel()
                                    mJob = null
                                }
                            )
                            // Five passes with a 500 ms pause after each request give a window of
                            // about 2.5 seconds.
                            delay(500L)
                        } else {
                            // Reached only after a success has cleared mReqId, and ends the loop
                            // early.
                            this@loop.cancel()
                        }
                    }
                }
                // Runs once the five passes are over, so the loading state is dismissed even when
                // no pass saw status 1.
                dismissLoading()
            }
        }
    }

    /**
     * Posts the pay types only when the response is non-null; the trailing true is a flag passed
     * on to launchRequest.
     */
    fun getPayTypeList() {
        launchRequest(
            {
                NetManager.getPayTypeList()
            },
            {
                if (it != null) {
                    payTypeListEvent.postValue(it)
                }
            },
            {
                ToastUtils.show(it.message)
            },
            true
        )
    }

    // Polls the mini-program payment result up to five times, 500 ms apart
    @Synchronized
    fun getXcxPayResult(uuid: String, payType: Int) {
        mJob?.cancel()
        mJob = null

        // A blank uuid skips polling entirely and posts no uuidEvent.
        if (!uuid.isBlank()) {
            mJob = launchUI {
                run loop@{
                    repeat(5) {
                        if (uuid.isNotBlank()) {
                            launchRequest(
                                {
                                    NetManager.getXcxPayResult(uuid)
                                },
                                {
                                    // Unlike getPayResult, nothing here is cleared on success, so
                                    // cancelling mJob is what stops further passes.
                                    if (it != null && it.status == 1) {
                                        if (uuid.isNotBlank()) {
                                            AMBoxPay().apply {
                                                recharge_way = payType.toString()
                                                box_id = boxId
                                                recharge_amount = chargeMoney
                                                order_no = uuid
                                            }.apply {
                                                AdManager.reportEvent("recharge_pay_sucess", org.json.JSONObject(JSON.toJSONString(this)))
                                            }

                                            dismissLoading()

                                            ToastUtils.show("支付成功")
                                            updateUserInfo()
                                            payResultEvent.postValue(it)
                                            // Posted after the result so the view gets
                                            // payResultEvent before the end-of-polling signal.
                                            uuidEvent.postValue(1)
                                            mJob?.cancel()
                                            mJob = null
                                        }
                                    }
                                },
                                {
                                    dismissLoading()
                                    AMGoodsPay().apply {
                                        order_id = uuid
                                        reason = "error_code =支付失败 , message = ${it.message} "
                                    }.apply {
                                        AdManager.reportEvent("pay_abbormal", org.json.JSONObject(JSON.toJSONString(this)))
                                    }

                                    LogUtil.watchLog.error("支付失败", it)
                                    // Errors are logged and reported but not shown as a toast,
                                    // unlike getPayResult.
                                    uuidEvent.postValue(1)
                                    mJob?.cancel()
                                    mJob = null
                                }
                            )
                            delay(500L)
                        } else {
                            dismissLoading()
                            this@loop.cancel()
                        }
                    }
                }
                // Runs after the five passes, so uuidEvent is posted even when no pass saw status
                // 1.
                dismissLoading()
                uuidEvent.postValue(1)
            }
        }
    }

    fun gotoCharge(jsonBody: JSONObject) {
        launchRequest(
            {
                NetManager.chargePay(jsonBody)
            },
            {
                // A null response or userPay leaves mReqId null, which getPayResult treats as
                // blank and does not poll.
                val reqId = it?.userPay?.reqId
                mReqId = reqId
                chargeEvent.postValue(it)
            },
            {
                AMGoodsPay().apply {
                    reason = "支付失败，${it.message}"
                }.apply {
                    AdManager.reportEvent("pay_abbormal", org.json.JSONObject(JSON.toJSONString(this)))
                }
                // A failed order also cancels any poll still running for a previous order.
                mJob?.cancel()
                mJob = null
                dismissLoading()

                ToastUtils.show("支付失败，${it.message}")
            }
        )
    }

    /**
     * Used when a code must be confirmed: on success the PayCodeDialog is shown instead of posting
     * chargeEvent.
     */
    fun gotoChargeByConfirm(supportFragmentManager: FragmentManager, jsonBody: JSONObject, userPhone: String) {
        launchRequest(
            {
                NetManager.chargePay(jsonBody)
            },
            {
                val reqId = it?.userPay?.reqId
                mReqId = reqId
                // An absent prepayId is passed to the dialog as an empty string rather than null.
                PayCodeDialog.newInstance(jsonBody, userPhone, reqId, it?.userPay?.prepayId ?: "").show(supportFragmentManager, "")
            },
            {
                ToastUtils.show("发送失败，${it.message}")
            }
        )
    }

    fun initListView() {
        launchRequest(
            {
                NetManager.getAmountList()
            },
            {
                if (it != null) {
                    // Null entries are dropped before posting, so the view receives only real
                    // amount strings.
                    showListEvent.postValue(it.filterNotNull())
                }
            },
            {
                showListEvent.postValue(chargeList)
            }
        )
    }

    /**
     * Both values can be null, and are then reported as null in the success event.
     */
    fun setBoxInfo(id: String?, price: String?) {
        this.boxId = id
        this.chargeMoney = price
    }

    /**
     * Called after a confirmed payment so the user's details are fetched again from the network.
     */
    fun updateUserInfo() {
        UserManager.updateUserInfoByInternet()
    }
}
