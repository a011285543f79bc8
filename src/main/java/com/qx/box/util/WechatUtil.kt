/*
 * Starts a WeChat login authorization request through the application's shared API object.
 */
package com.qx.box.util

import com.qx.box.MyApplication
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.xy.common.toast.ToastUtils
import java.util.UUID

object WechatUtil {

    /**
     * 调微信登录
     */
    fun login() {
        // Stops with a toast when WeChat is missing. Otherwise it sends a request with a fresh
        // random state.
        if (!MyApplication.wxapi.isWXAppInstalled) {
            ToastUtils.show("您还未安装微信客户端！")
            return
        }
        //构造Req
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = UUID.randomUUID().toString()
        req.transaction = "login"
        //调用api接口，发送数据到微信
        MyApplication.wxapi.sendReq(req)
    }
}
