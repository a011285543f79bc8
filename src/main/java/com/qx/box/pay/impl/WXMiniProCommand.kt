/*
 * Launches a WeChat mini program page for payment, then polls the server for its result. payAction
 * makes a new payment id, sends the launch request with a path carrying that id, the order JSON
 * and the request headers, and reports a click. payResult then starts an IO coroutine that looks
 * up the same id and tells mPayReceiver the outcome. mUUId links the two calls, so payAction must
 * run first; payResult does nothing while mUUId is null or blank.
 */
package com.qx.box.pay.impl

import android.app.Activity

import com.alibaba.fastjson.JSON
import com.qx.box.MyApplication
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
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.xy.common.toast.ToastUtils

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WXMiniProCommand : PayAnalysisCommand() {
    override var mPayReceiver: PayReceiver? = null
    var paySuccess = false
    var mJob: Job? = null
    var mUUId: String? = ""


    /**
     * Joins "applet", the pay type and an MD5 of a random UUID plus the user id, so every call
     * gives a fresh id; payType 3 gives "applet3" followed by the hash.
     */
    private fun getUUid(payType: Int): String? {
        return "applet$payType${
            Md5Util.md5(
                UUID.randomUUID().toString() + UserManager.userInfo.id
            )
        }"
    }

    override fun payAction(activity: Activity?, bean: PayBean) {
        // Returns before a new id is made, so a later payResult still polls the previous id, if
        // any.
        if (!MyApplication.wxapi.isWXAppInstalled) {
            ToastUtils.show("您还未安装微信客户端！")
            return
        }
        mUUId = getUUid(bean.payType)
        var header = HeadInterceptor().commonHead()
        header.put("appSecret", AppManager.APP_SECRET)
        // Passing the header map through JSON puts it in the path as JSON text.
        val parseObject = JSON.parseObject(JSON.toJSONString(header))
        val req = WXLaunchMiniProgram.Req()
        // 小程序原始id
        req.userName = bean.appId
        val path =
            "/pages/pay/pay?uuid=$mUUId&orderType=2&appSecret=${AppManager.APP_SECRET}&data=${bean.requestJson}&head=${parseObject}"
        // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.path = path
        // 可选打开 开发版，体验版和正式版
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        MyApplication.wxapi.sendReq(req)
        reportClick(mUUId)
    }

    override fun payResult(): Boolean {
        // Cancelling the earlier polling job keeps a single loop running per call.
        mJob?.cancel()
        mJob = null
        if (!mUUId.isNullOrBlank()) {
            // 轮询小程序支付结果，最多5次，间隔500ms
            mJob = CoroutineScope(Dispatchers.IO).launch {
                var t = 0
                while (t < 5) {
                    if (!mUUId.isNullOrBlank()) {
                        NetLaunchManager.launchRequest({
                            NetManager.getXcxPayResult(mUUId!!)
                        }, {
                            if (it != null && it.status == 1 && !mUUId.isNullOrBlank()) {
                                reportSuccess(mUUId)
                                mUUId = null
                                ToastUtils.show("支付成功")
                                // Clearing mUUId and cancelling the job on status 1 stop further
                                // polls, so paySuccess fires once per payment.
                                mJob?.cancel()
                                mJob = null
                                paySuccess = true
                                mPayReceiver?.paySuccess()
                            }
                        }, {
                            // The third callback handles a failed request: it reports the failure,
                            // calls payFail and cancels the job, which ends the loop.
                            reportFail(mUUId, it.message)
                            LogUtil.watchLog.error("支付失败", it)
                            paySuccess = false
                            mPayReceiver?.payFail()
                            mJob?.cancel()
                            mJob = null
                        })
                        delay(500)
                    } else {
                        // Once success has cleared mUUId, this cancels the coroutine so the
                        // remaining rounds do not run.
                        cancel()
                    }
                    t++
                }
            }
        }
        // Always false; the result reaches callers only through mPayReceiver.
        return false
    }

}
