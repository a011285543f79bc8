package com.qx.box.pay.base

import android.app.Activity
import com.qx.box.pay.impl.AliPayCommand
import com.qx.box.pay.impl.AliPayMiniProCommand
import com.qx.box.pay.impl.BankCardCommand
import com.qx.box.pay.impl.WXMiniProCommand
import com.qx.box.pay.impl.WXPayCommand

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
        // Does nothing when no command is set.
        mPayCommand?.mPayReceiver=receiver
    }

    /**
     * Picks the command of the pay type (1 WeChat app, 2 Alipay app, 3 WeChat mini program,
     * 4 Alipay mini program, 5 bank card); any other type leaves mPayCommand as it was.
     */
    fun setPayCommandByFactory(payBean: PayBean){
        mPayCommand = when(payBean.payType){
            1 -> WXPayCommand()
            2 -> AliPayCommand()
            3 -> WXMiniProCommand()
            4 -> AliPayMiniProCommand()
            5 -> BankCardCommand()
            else -> mPayCommand
        }
    }


}
