/*
 * Handles taps on the footer pay entry. It clears the activity's newUserCardId, then routes to
 * /app/AddBankCardActivity with the order total passed as payMoney.
 */
package com.qx.box.ui.order.orderdetail

import android.view.View
import com.qx.box.bean.PayTypeBean
import com.qx.box.bean.PayTypeTipBean
import com.qx.box.manager.RouterManager
import com.qx.box.manager.pageRouter
import java.util.LinkedHashMap

class OrderDetailActivityPayTypeClickListener<T>(val pay:PayTypeBean,val observer:OrderDetailActivityPayTypeObserver<T>,val tip:PayTypeTipBean): View.OnClickListener{
    override fun onClick(v: View?) {
        val paramsMap: LinkedHashMap<String, String> = linkedMapOf()
        // stripTrailingZeros plus toPlainString turns 12.50 into 12.5, and 10.00 into 10 rather
        // than 1E+1. With no order detail or no total, payMoney is empty.
        paramsMap["payMoney"] =
            observer.activity.orderDetailBean?.totalPrice?.stripTrailingZeros()?.toPlainString() ?: ""
        observer.activity.newUserCardId = ""
        RouterManager.routerPare(pageRouter("/app/AddBankCardActivity", paramsMap))
    }
}
