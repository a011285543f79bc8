/*
 * Contract each pay command implements; PayInvoker calls payAction and payResult on it and sets
 * mPayReceiver through registerPayReceiver.
 */
package com.qx.box.pay.base

import android.app.Activity

import java.io.UnsupportedEncodingException
import java.security.NoSuchAlgorithmException

interface PayCommand {
    var mPayReceiver:PayReceiver?

    @Throws(UnsupportedEncodingException::class, NoSuchAlgorithmException::class)
    fun payAction(activity:Activity?,jsonRequest: PayBean)

    fun payResult():Boolean

}
