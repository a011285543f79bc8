package com.qx.box.pay.base

import android.app.Activity

import java.io.UnsupportedEncodingException
import java.security.NoSuchAlgorithmException

class PayInvoker {

    /**
     * While null, payAction does nothing and payResult returns false.
     */
    var mPayCommand: PayCommand? = null

    @Throws(UnsupportedEncodingException::class, NoSuchAlgorithmException::class)
    fun payAction(activity:Activity?,bean: PayBean) {
        mPayCommand?.payAction(activity,bean)
    }

    fun payResult():Boolean {
        return mPayCommand?.payResult()?:false
    }

    fun registerPayReceiver(receiver:PayReceiver) {
        // Does nothing when no command is set; PayAnalysisCommand drops the receiver.
        mPayCommand?.mPayReceiver=receiver
    }

    /**
     * The when has no branches, so no command is chosen and mPayCommand stays as it was.
     */
    fun setPayCommandByFactory(payBean: PayBean){
        when(payBean.payType){

        }
    }


}
