/*
 * Drives the countdown on the pay button. Each tick rewrites the button label as the minutes and
 * seconds left, and onFinish hands off to countTimeOver on the activity.
 */
package com.qx.box.ui.order.orderdetail

import android.os.CountDownTimer
import java.text.DecimalFormat

class OrderDetailActivityCountDownTimer(val activity:OrderDetailActivity,totalMillis:Long,millisInFuture:Long,countDownInterval:Long):
    CountDownTimer(millisInFuture,countDownInterval){
    override fun onFinish() {
        activity.countTimeOver()
    }

    override fun onTick(millisUntilFinished: Long) {
        // For example, 125400 ms left gives 2 minutes, then (125400 - 120000) / 1000 = 5 seconds,
        // shown as 02:05. Minutes above 99 print with more than two digits.
        val minutes: Long = millisUntilFinished / (1000*60)
        val strMinute = DecimalFormat("00").format(minutes)
        val seconds: Long = (millisUntilFinished - minutes*1000*60) / 1000
        val strSecond = DecimalFormat("00").format(seconds)
        activity.binding.btnToPay.text = "付款($strMinute:$strSecond)"
    }
}
