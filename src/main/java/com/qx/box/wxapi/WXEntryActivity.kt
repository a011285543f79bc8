/*
 * Handles WeChat open SDK callbacks. Each start or new intent goes to the shared
 * MyApplication.wxapi, which calls back onResp or onReq on this activity. A successful "login"
 * response has its auth code posted on LiveEventBus under EventString.WECHAT_CODE for whichever
 * screen observes it. A cancel or a denied authorization shows a toast instead. Every branch of
 * onResp ends by finishing the activity, so it never stays open.
 */
package com.qx.box.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.jeremyliao.liveeventbus.LiveEventBus
import com.qx.box.MyApplication
import com.qx.box.R
import com.qx.box.eventbus.EventString
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.xy.common.toast.ToastUtils

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wxentry)
        MyApplication.wxapi.handleIntent(intent, this)
    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent runs first so that later getIntent calls return this intent rather than the
        // one that created the activity.
        setIntent(intent)
        MyApplication.wxapi.handleIntent(intent, this)
        finish()
    }

    override fun onResp(baseResp: BaseResp) {
        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_OK -> when (baseResp.transaction) {
                "login" -> {
                    // The cast relies on "login" being used only as the transaction of SendAuth
                    // requests. Any other response type carrying that transaction would throw
                    // ClassCastException.
                    val code = (baseResp as SendAuth.Resp).code
                    LiveEventBus.get(EventString.WECHAT_CODE,String::class.java).post(code)
                    this.finish()
                }
                else -> this.finish()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                ToastUtils.show("微信登录失败")
                finish()
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                ToastUtils.show("请同意使用微信登录")
                finish()
            }
            else ->finish()
        }

        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            val launchMiniProResp: WXLaunchMiniProgram.Resp = baseResp as WXLaunchMiniProgram.Resp
        }
    }
    override fun onReq(baseResp: BaseReq) {

    }
}
