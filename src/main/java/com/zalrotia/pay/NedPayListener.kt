/*
 * Callback contract that NedPay hands to the payment handlers for reporting success, failure,
 * cancellation and a general result code.
 */
package com.zalrotia.pay

interface NedPayListener {
    /**
     * 支付成功
     */
    fun onPaySuccess()

    /**
     * 支付失败
     */
    fun onPayError(error_code: Int, message: String?)

    /**
     * 支付回调
     */
    fun onPayCallBack(code: Int, message: String?)

    /**
     * 取消支付
     */
    fun onPayCancel()
}
