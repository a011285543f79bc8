/*
 * Base pay command that turns the fields of a PayAnalysisBean into analytics reports: cancel and
 * fail go out under one shared event name with the order id and a reason text, success carries pay
 * type, box id and amount, and the pay click is recorded on the pay button view. Each report fills
 * a bean, serializes it with fastjson to a JSON string and wraps that in an org.json JSONObject
 * for AdManager.reportEvent. Success and click reports read mPayAnalysisBean, so it must be set
 * first; when it is null, or for clicks its btPay is null, nothing is sent.
 */
package com.qx.box.pay.base

import android.app.Activity

import com.qx.box.bean.AMBoxPay
import com.qx.box.bean.AMGoodsPay
import com.qx.box.bean.AMSecondLevel
import com.qx.box.manager.itemClick
import com.xy.common.AdManager

import java.io.UnsupportedEncodingException
import java.security.NoSuchAlgorithmException

import org.json.JSONObject

open class PayAnalysisCommand:PayCommand {
    var mPayAnalysisBean: PayAnalysisBean? = null
    override var mPayReceiver: PayReceiver?=null
    override fun payResult(): Boolean {
        return false
    }

    @Throws(UnsupportedEncodingException::class, NoSuchAlgorithmException::class)
    override fun payAction(activity:Activity?, jsonRequest: PayBean) {

    }

    //取消支付上报
    fun reportCancel(mReqId:String?){
        AdManager.reportEvent("pay_abbormal", JSONObject(com.alibaba.fastjson.JSON.toJSONString(
            AMGoodsPay().apply {
                order_id=mReqId
                reason="error_code = 取消支付"
            })))
    }
    //充值结果失败 , 充值失败上报
    fun reportFail(mReqId:String?,error:String?) {
        AdManager.reportEvent("pay_abbormal", JSONObject(com.alibaba.fastjson.JSON.toJSONString(
            AMGoodsPay().apply {
                order_id=mReqId
                reason="error_code =支付失败 , message = $error "
            })))
    }
    //充值成功上报
    fun reportSuccess(mReqId: String?){
        mPayAnalysisBean?.let {
            AdManager.reportEvent("recharge_pay_sucess", JSONObject(com.alibaba.fastjson.JSON.toJSONString(AMBoxPay().apply {
                recharge_way= it.payType
                box_id=it.boxId
                recharge_amount=it.chargeAmount
                order_no=mReqId
            })))
        }
    }

    fun reportClick(mReqId: String?) {
        mPayAnalysisBean?.btPay?.let { view ->
            view.itemClick(0,AMSecondLevel().apply {
                item_title = mPayAnalysisBean?.payTitle
                recharge_way=mPayAnalysisBean?.payType
                recharge_amount=mPayAnalysisBean?.chargeAmount
                box_id=mPayAnalysisBean?.boxId
                // When buyNum is "5", box_price is the price of one box: a boxPrice of "10.0"
                // gives "2.0". A null or unparsable price throws inside the try and falls back to
                // "0", and any other count passes boxPrice through unchanged.
                box_price = if (mPayAnalysisBean?.buyNum=="5"){
                    try {
                        (mPayAnalysisBean?.boxPrice!!.toFloat()/5).toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        "0"
                    }
                } else{
                    mPayAnalysisBean?.boxPrice
                }
                // box_price_real always keeps the full boxPrice, whatever the count.
                box_price_real=mPayAnalysisBean?.boxPrice
                manu_name = mPayAnalysisBean?.tabName
                order_no = mReqId
            })
        }
    }

}
