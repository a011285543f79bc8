package com.zalrotia.pay

/**
 * Result of a payment, with the channel's result fields as a map.
 */
interface PayCallback {
    /**
     * 支付成功
     */
    fun onSuccess(obj: Map<String, String>)

    /**
     * 取消支付
     */
    fun onCancel(bundle: Map<String, String>?)

    /**
     * 支付失败
     */
    fun onError(errorCode: Int, bundle: Map<String, String>?)
}
