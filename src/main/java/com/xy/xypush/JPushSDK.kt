/*
 * Keeps the latest push token and sends it to the server through
 * ReCallNetManager.uploadPushDevice. uploadToken uploads a token only when it differs from the
 * stored one. updateKeyConst re-sends the stored token after the base class takes the new
 * KeyConst, so the payload carries the new key fields.
 */
package com.xy.xypush

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.xy.rcdc.consts.MESSAGE_TYPE
import com.xy.recall.R
import com.xy.recall.base.IPushSDK
import com.xy.recall.consts.KeyConst
import com.xy.recall.net.ReCallNetManager
import com.xy.recall.utils.KeyConstHelper
import com.xy.recall.utils.WatchLog

class JPushSDK : IPushSDK() {

    var mToken:String? = ""

    override fun initSdk(context: Context, key: KeyConst) {
        super.initSdk(context, key)
        WatchLog.info("JPushSDK initSdk")
    }

    override fun updateKeyConst(key: KeyConst) {
        super.updateKeyConst(key)
        if (!mToken.isNullOrBlank()) {
            postUpload(mToken)
        }
    }

    override fun uploadToken(messageType: MESSAGE_TYPE, token:String?) {
        WatchLog.info("JPushSDK uploadToken ${messageType.name}")
        // Repeated callbacks with the same token cause no upload. A blank new token is still
        // stored, but postUpload only logs an error for it.
        if (mToken != token) {
            mToken = token
            postUpload(token)
        }
    }

    private fun postUpload(token:String?) {
        if (!token.isNullOrBlank()) {
            WatchLog.info("ReCallNetManager 上传token：" + token)
            val map = uploadHead(token)
            ReCallNetManager.instance.uploadPushDevice(map)
        } else {
            WatchLog.error("JPushSDK 未拿到token，token为空")
        }
    }

    private fun uploadHead(token: String): JSONObject {
        val json = JSONObject()
        json["jiguang_token"] = token
        json["app_package"] = mContext?.applicationInfo?.packageName
        json["app_key"] = app_key
        json["sdk_ver"] = mContext?.getString(R.string.sdk_version)
        // The extra key fields are merged only when a KeyConst is present.
        keyConst?.run {
            KeyConstHelper.putIntoObject(mContext, json, this)
        }
        return json
    }

}
