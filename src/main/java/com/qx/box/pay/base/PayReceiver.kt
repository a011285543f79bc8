/*
 * Callback with three no-argument notifications; PayInvoker.registerPayReceiver hands it to the
 * current command.
 */
package com.qx.box.pay.base

interface PayReceiver {
    fun payResult()

    fun paySuccess()

    fun payFail()
}
