/*
 * Sends a pre-purchase request built from a parameter map the caller supplies, and hands the
 * pre-order result to observers through orderNos. A failure is shown as a toast with its message
 * and also logged.
 */
package com.qx.box.ui.detail.viewmodel

import android.app.Application
import com.qx.box.bean.PrePay
import com.qx.box.manager.NetManager
import com.qx.box.ui.base.MBBaseViewModel
import com.qx.box.util.LogUtil
import com.xy.common.toast.ToastUtils
import com.xy.xframework.command.SingleLiveEvent

class PayViewModel(application: Application):MBBaseViewModel(application) {

    /**
     * 预下单data
     */
    val orderNos: SingleLiveEvent<PrePay> by lazy { SingleLiveEvent<PrePay>() }

    /**
     * Map values may be null; they are passed to the request unchanged.
     */
    fun purchaseGoods(map: HashMap<String, String?>){
        launchRequest(
            {
                return@launchRequest NetManager.prePurchaseGoods(map)
            },
            {
                orderNos.value = it
            }, {
                ToastUtils.show(it.message)
                LogUtil.watchLog.debug("路由router = " + it.message)
            }
        )
    }
}
