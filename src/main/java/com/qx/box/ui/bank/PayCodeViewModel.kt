/*
 * Runs a two-step payment that uses an SMS dynamic code. requestSendMS sends a purchase or
 * recharge pre-pay request; on success it stores an id and a pre-pay code and posts true to
 * requestSendMSCallback. confirmPay then sends the user's phone code with the stored pre-pay code
 * and, on success, posts the stored id to confirmPayCallback. requestSendMS should therefore
 * succeed before confirmPay is called.
 */
package com.qx.box.ui.bank

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.qx.box.bean.ChargePayBean
import com.qx.box.bean.PayInfoBean
import com.qx.box.manager.NetManager
import com.qx.box.pay.base.PayCommand
import com.qx.box.ui.base.MBBaseViewModel
import com.xy.common.toast.ToastUtils
import kotlinx.coroutines.Job

class PayCodeViewModel(application: Application) : MBBaseViewModel(application) {

    /**
     * Overwritten by each successful send: orderNum for purchases, userPay.reqId for recharges.
     */
    var mReqId : String? = ""
    var mJob : Job ?= null
    var bfReadyPayCode : String = ""
    val confirmPayCallback : MutableLiveData<String> = MutableLiveData()
    val requestSendMSCallback : MutableLiveData<Boolean> = MutableLiveData()
    var mPayCommand : PayCommand?= null


    fun confirmPay(phoneVailCode : String) {
        launchRequest(
            {
                NetManager.confirmPay(phoneVailCode,bfReadyPayCode)
            },
            {
                // Posts the id saved by the latest send, not data from the confirm response.
                confirmPayCallback.value = mReqId
            },
            {
                ToastUtils.show(it.message)
            }
        )
    }

    /**
     * 请求获取动态密码
     */
    fun requestSendMS(mParam : JSONObject?) {
        // A null parameter sends nothing; a "goodsId" key selects purchase, otherwise recharge.
        mParam?.apply {
            if (containsKey("goodsId")) {
                requestSendMSBuy(this)
            } else {
                requestSendMSCharge(this)
            }
        }
    }
    /**
     * 请求购买获取动态密码
     */
    fun requestSendMSBuy(mParam : JSONObject) {
        launchRequest(
            { NetManager.prePay(mParam) },
            {
                mReqId = it?.orderNum
                // Falls back to an empty string if the response lacks a code.
                bfReadyPayCode = it?.bfReadyPayCode ?: ""
                requestSendMSCallback.value = true
                ToastUtils.show("发送成功")
            },
            {
                ToastUtils.show("发送失败，${it.message}")
            }
        )
    }

    /**
     * 请求充值获取动态密码
     */
    fun requestSendMSCharge(mParam : JSONObject) {
        launchRequest(
            { NetManager.chargePay(mParam) },
            {
                mReqId = it?.userPay?.reqId
                bfReadyPayCode = it?.userPay?.prepayId ?: ""
                requestSendMSCallback.value = true
                ToastUtils.show("发送成功")
            },
            {
                ToastUtils.show("发送失败，${it.message}")
            }
        )
    }

}
