/*
 * The view model behind an order screen. Each public method starts one NetManager call through the
 * inherited launchRequest and, on success, writes the result into one of the MutableLiveData
 * fields the UI observes; most failures just show a toast. No call order is enforced here. The
 * three submit methods all write submitOrderData, so an observer cannot tell which submission
 * produced a value. gotoChargeByConfirm opens PayCodeDialog directly instead of posting to
 * LiveData.
 */
package com.qx.box.ui.order.orderdetail

import android.app.Application
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.qx.box.bean.AddressDetailBean
import com.qx.box.bean.BankCardInfo
import com.qx.box.bean.OrderDetailBean
import com.qx.box.bean.PayInfoBean
import com.qx.box.bean.PayTypeTipBean
import com.qx.box.bean.RecalculatePriceBean
import com.qx.box.manager.NetManager
import com.qx.box.manager.UserManager
import com.qx.box.ui.bank.PayCodeDialog
import com.qx.box.ui.base.MBBaseViewModel
import com.xy.common.toast.ToastUtils

class OrderDetailViewModel(application: Application) : MBBaseViewModel(application) {

    /**
     * Most success handlers skip a null response, so observers keep the previous value;
     * recalculatePriceData and submitOrderData can receive null.
     */
    val orderDetailListData = MutableLiveData<OrderDetailBean>()
    val payInfoData = MutableLiveData<PayInfoBean>()
    val payTypeData = MutableLiveData<PayTypeTipBean>()
    val addressListData = MutableLiveData<List<AddressDetailBean>>()
    val submitOrderData = MutableLiveData<Int>()//提交订单数量详情
    val cancelOrderData = MutableLiveData<Boolean?>()
    val recalculatePriceData = MutableLiveData<RecalculatePriceBean>()
    val bankCardListData = MutableLiveData<List<BankCardInfo>>()
    fun cancelPay(id: String) {
        launchRequest({ NetManager.cancelPay(id) }, {
            // Only ever set to true, and the response body is ignored.
            cancelOrderData.value = true
        }, {
            ToastUtils.show(it.message)
        })
    }

    /**
     * 获取地址列表
     */
    fun getAddressList() {
        launchRequest({ NetManager.getAddressList() }, {
            it?.let { addressListData.value = it }
        }, {
            ToastUtils.show(it.message)
        })
    }

    fun getBankCardList() {
        launchRequest({ NetManager.getBankCardList() }, {
            it?.let { bankCardListData.value = it }
        }, {
            ToastUtils.show(it.message)
        })
    }

    /**
     * 获取确认订单页面详情
     */
    fun getOrderDetail(
        id: Int?,
        orderNos: String?,
        goodsId: String?,
        goodsNum: String?,
        addressId: Int?
    ) {
        launchRequest({
            // All five arguments are passed through unchanged, nulls included.
            NetManager.getOrderDetail(
                id,
                orderNos,
                goodsId,
                goodsNum,
                addressId
            )
        }, {
            it?.let { orderDetailListData.value = it }
        }, {
            ToastUtils.show(it.message)
        })
    }

    fun getPayTypeList() {
        launchRequest({ NetManager.getPayTypeList() }, {
            it?.let { payTypeData.value = it }
        }, {
            ToastUtils.show(it.message)
        }, true)
    }

    /**
     * This calls the same prePay endpoint as prePay() below, but opens the payment-code dialog
     * instead of updating payInfoData; a null bfReadyPayCode becomes an empty string, while
     * orderNum may stay null.
     */
    fun gotoChargeByConfirm(
        supportFragmentManager: FragmentManager,
        jsonBody: JSONObject,
        userPhone: String
    ) {
        launchRequest({
            NetManager.prePay(jsonBody)
        }, {
            // The dialog receives the same request body that was sent to prePay, and the order
            // number and ready-pay code to confirm with.
            PayCodeDialog.newInstance(jsonBody, userPhone, it?.orderNum, it?.bfReadyPayCode ?: "").show(supportFragmentManager, "")
        }, {
            // The error message is shown after a fixed failure prefix, unlike the bare messages
            // elsewhere.
            ToastUtils.show("发送失败，${it.message}")
        }, true)
    }

    /**
     * 获取预支付
     */
    fun prePay(jsonBody: JSONObject) {
        launchRequest({
            NetManager.prePay(jsonBody)
        }, {
            it?.let {
                payInfoData.value = it
            }
        }, {
            // Only this failure path calls dismissLoading explicitly.
            dismissLoading()
            ToastUtils.show(it.message)
        }, true)
    }

    /**
     * 列表页查看重新计算价格
     */
    fun recalculatePrice(
        orderNos: String?,
        goodsId: String?,
        goodsNum: String?,
        addressId: Int?
    ) {
        launchRequest({
            NetManager.recalculatePrice(
                orderNos,
                goodsId,
                goodsNum,
                addressId
            )
        }, {
            // The response is posted even when null, and failures are ignored entirely, so on
            // error recalculatePriceData keeps its last value.
            recalculatePriceData.value = it
        }, {

        })
    }

    /**
     * 提交订单
     */
    fun submitOrderList(orderPayNo: String) {
        launchRequest({ NetManager.submitOrderList(orderPayNo) }, {
            it?.let {
                submitOrderData.value = it
                // A positive count also refreshes user info from the server. For example, a
                // response of 2 posts 2 and refreshes, while 0 just posts 0.
                if (it > 0) UserManager.updateUserInfoByInternet()
            }
        }, {
            // Failure posts 0, which observers cannot tell apart from a successful response of 0.
            submitOrderData.value = 0
        })
    }

    /**
     * 提交虚拟信息
     */
    fun submitVirtureOrderList(orderNo: String, thirdAccount: String) {
        launchRequest({ NetManager.submitVirtureOrderList(orderNo, thirdAccount) }, {
            // Unlike the other submit methods, a null response is posted as null, and it counts as
            // 0 for the refresh check.
            submitOrderData.value = it
            if ((it ?: 0) > 0) UserManager.updateUserInfoByInternet()
        }, {
            submitOrderData.value = 0
        }, true)
    }

    /**
     * 提交 小程序 订单
     */
    fun submitXcxOrderList(orderPayNo: String) {
        launchRequest({ NetManager.submitXcxOrderList(orderPayNo) }, {
            it?.let {
                submitOrderData.value = it
                if (it > 0) UserManager.updateUserInfoByInternet()
            }
        }, {
            // As with submitOrderList, a failure is reported as a count of 0.
            submitOrderData.value = 0
        })
    }
}
