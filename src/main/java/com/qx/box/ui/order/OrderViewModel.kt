/*
 * Fetches order lists, blind-box listings and recovery results through NetManager, and publishes
 * each result on its own MutableLiveData for screens to observe. Each public method wraps one
 * NetManager call in launchRequest, whose success and error lambdas set a LiveData value on
 * completion. The two order-list methods publish an empty list when the request fails or the reply
 * has no list. The calls are independent, and nothing links them but the fields they write.
 */
package com.qx.box.ui.order

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.qx.box.bean.BlindBoxItemBean
import com.qx.box.bean.OrderBean
import com.qx.box.manager.NetManager
import com.qx.box.ui.base.MBBaseViewModel
import com.qx.box.ui.list.model.BlindBoxItemView
import com.xy.common.toast.ToastUtils

class OrderViewModel(application: Application) : MBBaseViewModel(application) {
    /**
     * Holds the latest page from getOrderList; each call replaces the value rather than appending
     * to it.
     */
    val orderListData = MutableLiveData<List<OrderBean.Order>>()
    /**
     * Set by getBoxOrderList, also replaced on every call, with an empty list on failure.
     */
    val boxOrderListData = MutableLiveData<List<OrderBean.Order>>()

    /**
     * setBoxOrderData writes this and the virtual list together, physical first.
     */
    val boxOrderRealListData = MutableLiveData<List<OrderBean.Order>>() //实物
    val boxOrderVirtureListData = MutableLiveData<List<OrderBean.Order>>() //虚拟
    /**
     * Receives the data field of a recovery reply whose code is 200; any other code leaves it
     * unchanged.
     */
    val isRecoverySuccess= MutableLiveData<Boolean>()



    /**
     * A null argument publishes null to observers, unlike the order-list methods, which substitute
     * an empty list.
     */
    private fun setBoxOrderData(boxOrderRealList: List<OrderBean.Order>?, boxOrderVirtureList: List<OrderBean.Order>?) {
        boxOrderRealListData.value = boxOrderRealList
        boxOrderVirtureListData.value = boxOrderVirtureList
    }

    /**
     * Before publishing, the requested status is stored on the reply through curStatus, so the
     * reply object records which filter produced it; with a null reply this step is skipped.
     */
    fun getBoxOrderList(goodsType: Int,status: Int, page: Int) {
        launchRequest(
            block = {
                NetManager.getBoxOrder(goodsType, status, page)
            },
            success = {
                it?.curStatus = status
                boxOrderListData.value = it?.list ?: ArrayList()
            },
            error = {
                boxOrderListData.value = ArrayList()
            },
            true
        )
    }

    /**
     * A failed request or a reply without a list posts an empty list to orderListData, so
     * observers always receive a list.
     */
    fun getOrderList(status: Int, page: Int) {
        launchRequest(
            block = {
                NetManager.getOrder(status, page)
            },
            success = {
                orderListData.value = it?.list ?: ArrayList()
            },
            error = {
                orderListData.value = ArrayList()
            }
        )
    }
    /**
     * Filled by loadBlindBoxData; a null reply leaves the previous value untouched.
     */
    val blindBoxList = MutableLiveData<List<BlindBoxItemView>>()

    fun loadBlindBoxData() {
        // The arguments are fixed, so every call repeats the same request.
        launchRequest(
            block = {
                NetManager.getBlindBoxPage(1, 20, 0, null)
            },

            success = { response: BlindBoxItemBean? ->
                response?.let { bean ->
                    val itemList = bean.records.map { record ->
                        BlindBoxItemView().apply {
                            /**
                             * Each server record is wrapped in its own BlindBoxItemView, in record
                             * order; empty records publish an empty list.
                             */
                            mRecord = record
                        }
                    }
                    blindBoxList.value = itemList
                }
            }
        )
    }

    /**
     * isRecoverySuccess is set only when code is 200, but the server message is shown as a toast in
     * every case.
     */
    fun recovery(ordersNO:String,recoverPrice:String){
        // success2 receives the whole reply, with code, message and data, rather than only its
        // data.
        launchRequest(
            block = {
                NetManager.recovery(ordersNO, recoverPrice)
            },
            success2 = {
                if(it.code==200){
                    //成功
                    isRecoverySuccess.value=it.data
                }
                ToastUtils.show(it.message)
            }
        )

    }

}
