/*
 * Callback that receives a confirmation string through confirmPay.
 */
package com.qx.box.pay.base

interface PayConfirm {
    fun confirmPay(confirm:String)
}
