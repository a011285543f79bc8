/*
 * Routes a payment to a WeChat or Alipay handler chosen by an integer channel code, passing the
 * parameter string and listener straight through. Callers get the single shared instance through
 * get() and then call pay.
 */
package com.zalrotia.pay

import android.app.Activity

import com.zalrotia.pay.ali.Alipay
import com.zalrotia.pay.wx.WeiXinPay

/**
 * 中间件类：根据不同的支付渠道，调用不同的支付方式
 * 支付方式：1:微信  2:支付宝  其他:微信
 */
class NedPay private constructor() {
    companion object {
        const val TAG = "NedPay"

        /**
         * Built on the first get(); because get() is synchronized, concurrent first calls still
         * create only one instance.
         */
        private var instance: NedPay? = null
        private val INSTANCE: NedPay?
            get() {
                if (instance == null) {
                    instance = NedPay()
                }
                return instance
            }

        @Synchronized
        fun get(): NedPay {
            return INSTANCE!!
        }
    }

    /**
     * @param payWay            支付方式
     * @param payParameters     支付参数
     * @param listener          支付回调监听
     */
    fun pay(
        activity: Activity,
        payWay: Int,
        payParameters: String,
        listener: NedPayListener
    ) {
        // Only 2 selects Alipay; 1 and every other value, such as 0 or 3, go to WeChat.
        when (payWay) {
            1 -> {
                WeiXinPay.getInstance().toWxPay(activity, payParameters, listener)
            }

            2 -> {
                Alipay.getInstance().toAliPay(activity, payParameters, listener)
            }


            else -> {
                WeiXinPay.getInstance().toWxPay(activity, payParameters, listener)
            }
        }
    }

}
