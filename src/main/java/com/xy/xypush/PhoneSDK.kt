/*
 * Reports a vendor channel push token to the server and remembers the MESSAGE_TYPE that came with
 * it. uploadToken records the type and token when the token changes, then uploads them.
 * updateKeyConst re-sends the stored pair after the base class takes the new KeyConst. uploadHead
 * adds a numeric channel_type from getChannelType next to channel_token.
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

class PhoneSDK : IPushSDK() {

    var mToken:String? = ""
    var mMessageType = MESSAGE_TYPE.HUAWEI
    override fun initSdk(context: Context, key: KeyConst) {
        super.initSdk(context, key)
        WatchLog.info("PhoneSDK initSdk")
    }

    override fun updateKeyConst(key: KeyConst) {
        super.updateKeyConst(key)
        if (!mToken.isNullOrBlank()) {
            postUpload(mMessageType, mToken)
        }
    }

    override fun uploadToken(messageType: MESSAGE_TYPE, token: String?) {
        WatchLog.info("PhoneSDK uploadToken ${messageType.name}")
        // A change is judged on the token alone. The same token arriving with a different type is
        // ignored, and mMessageType keeps its old value.
        if (mToken != token) {
            mMessageType = messageType
            mToken = token
            postUpload(messageType, token)
        }
    }

    private fun postUpload(messageType: MESSAGE_TYPE, token: String?) {
        if (!token.isNullOrBlank()) {
            ReCallNetManager.instance.uploadPushDevice(uploadHead(messageType, token))
        } else {
            WatchLog.error("PhoneSDK 未拿到token，token为空")
        }
    }

    private fun uploadHead(messageType: MESSAGE_TYPE, token:String): JSONObject {
        val json = JSONObject()
        json["channel_token"] = token
        // Unmapped types return null, and channel_type is then left out of the payload rather than
        // sent as null.
        getChannelType(messageType)?.run {
            json["channel_type"] = this
        }
        json["app_package"] = mContext?.applicationInfo?.packageName
        json["app_key"] = app_key
        json["sdk_ver"] = mContext?.getString(R.string.sdk_version)
        keyConst?.run {
            KeyConstHelper.putIntoObject(mContext, json, this)
        }
        return json
    }

    // Maps the vendor push channel to its upload channel code
    private fun getChannelType(messageType: MESSAGE_TYPE): Int? {
        // For example, XIAOMI gives 5, and any type not listed gives null.
        return when(messageType) {
            MESSAGE_TYPE.HUAWEI -> 2
            MESSAGE_TYPE.VIVO -> 3
            MESSAGE_TYPE.OPPO -> 4
            MESSAGE_TYPE.XIAOMI -> 5
            else -> null
        }
    }

}
