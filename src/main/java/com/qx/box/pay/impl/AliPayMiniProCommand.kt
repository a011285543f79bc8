package com.qx.box.pay.impl

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.alibaba.fastjson.JSON
import com.qx.box.manager.AppManager
import com.qx.box.manager.NetLaunchManager
import com.qx.box.manager.NetManager
import com.qx.box.manager.UserManager
import com.qx.box.network.HeadInterceptor
import com.qx.box.pay.base.PayAnalysisCommand
import com.qx.box.pay.base.PayBean
import com.qx.box.pay.base.PayReceiver
import com.qx.box.util.LogUtil
import com.qx.box.util.Md5Util
import com.qx.box.util.PayUtil
import com.xy.common.lifecycle.ActivityManager
import com.xy.common.toast.ToastUtils

import java.net.URLEncoder
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 支付宝  小程序支付
 * */
class AliPayMiniProCommand : PayAnalysisCommand() {
    /**
     * Polling coroutine from the latest payResult call; it is cancelled before a new one starts or
     * when an outcome arrives.
     */
    var mJob: Job? = null
    /**
     * Null or blank means no pending order, which stops polling.
     */
    var mUUId: String? = ""
    var paySuccess = false

    override var mPayReceiver: PayReceiver? = null

    /**
     * Builds the order id from "applet", the pay type and an MD5 of a random UUID plus the user
     * id; pay type 3 gives "applet3" followed by the hash.
     */
    private fun getUUid(payType: Int): String {
        return "applet${payType}${
            Md5Util.md5(
                UUID.randomUUID().toString()
                        + UserManager.getUserInfo().id
            )
        }"
    }

    override fun payAction(activity: Activity?, bean: PayBean) {
        // The activity argument is not used; the current foreground activity launches the link.
        val activity = ActivityManager.getCurrentActivity()

        if (activity != null) {
            if (!PayUtil.isAliPayInstalled(activity)) {
                ToastUtils.show("您还未安装支付宝客户端！")
                return
            }

            // Set only when the link is launched, so reportClick below may receive the previous or
            // empty value.
            mUUId = getUUid(bean.payType)
            val payData = HeadInterceptor().commonHead().apply {
                put("appSecret", AppManager.APP_SECRET)
            }

            // Round-trips the header map through JSON so it is embedded in the query as a JSON
            // object string.
            val headJson = JSON.parseObject(JSON.toJSONString(payData))
            val siganData = "?uuid=$mUUId&orderType=2&appSecret=${AppManager.APP_SECRET}&data=${bean.requestJson}&head=$headJson"
            //支付宝支付
            val urlValue = "alipays://platformapi/startapp?appId=${bean.appId}&page=pages/pay/index" + URLEncoder.encode(siganData, "UTF-8")
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(urlValue)
            activity.startActivity(intent)
        }

        reportClick(mUUId)
    }

    override fun payResult(): Boolean {
        mJob?.cancel()
        mJob = null

        // With no pending order, the last stored result is returned without polling.
        if (mUUId.isNullOrBlank()) return paySuccess

        // Poll the payment result up to 5 times, 500 ms apart
        mJob = CoroutineScope(Dispatchers.IO).launch {
            // Five tries 500 ms apart span about 2.5 seconds.
            repeat(5) {
                if (mUUId.isNullOrBlank()) {
                    this@launch.cancel()
                    return@repeat
                }
                NetLaunchManager.launchRequest({ NetManager.getXcxPayResult(mUUId!!) }, success = {
                    if (it?.status == 1 && !mUUId.isNullOrBlank()) {
                        reportSuccess(mUUId)
                        ToastUtils.show("支付成功")
                        mJob?.cancel()
                        mJob = null
                        // Set before the receiver is called.
                        paySuccess = true
                        // Clearing the uuid stops the remaining iterations and prevents a second
                        // success report.
                        mUUId = ""
                        mPayReceiver?.paySuccess()
                    }
                }, error = {
                    reportFail(mUUId, it.message)
                    LogUtil.watchLog.error("支付失败", it)
                    paySuccess = false
                    mPayReceiver?.payFail()
                    mJob?.cancel()
                    mJob = null
                })
                delay(500)
            }
        }

        // Returns at once, so it reflects only outcomes recorded before this call, not the job
        // just started.
        return paySuccess
    }

}
