/*
 * OkHttp interceptor that adds app, device and auth headers plus a signature to every outgoing
 * request. intercept asks commonHead for a fresh map on each call. commonHead fills the deviceId
 * field before calling getSign, which reads that field, so the lookup must stay ahead of signing.
 * The signature covers only appKey, appPackage, appVersion, deviceId, platform, channel, nonce and
 * timestamp, and leaves out ab-exp, ab-isol, sysVersion and Authorization.
 */
package com.qx.box.network

import com.qx.box.manager.AppManager
import com.qx.box.manager.UserManager
import com.qx.box.util.DeviceUtil
import com.qx.box.util.LogUtil
import com.qx.box.util.RandomUtil
import com.xy.analytics.sdk.util.DeviceIDUtils
import com.xy.common.device.DeviceInfo
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Arrays
import java.util.TreeMap

class HeadInterceptor : Interceptor {

    /**
     * The id is cached once the lookup returns non-null. A null result is retried on the next
     * request, and until then both the header and the signature use "".
     */
    var deviceId: String? = null

    // 参数按键排序拼接，末尾加上密钥后做md5签名
    private fun getSign(random: String, time: String): String {
        val treeMap: TreeMap<String?, String?> = TreeMap()
        treeMap["appKey"] = LogUtil.baseConfig.appKey ?: ""
        treeMap["appPackage"] = LogUtil.baseConfig.appPackage
        treeMap["appVersion"] = LogUtil.baseConfig.appVersion
        treeMap["deviceId"] = deviceId ?: ""
        treeMap["platform"] = "android"
        treeMap["channel"] = LogUtil.baseConfig.appChannel ?: ""
        treeMap["nonce"] = random
        treeMap["timestamp"] = time

        val keys = treeMap.keys.toTypedArray()
        Arrays.sort(keys)

        val builder = StringBuilder()
        // 拼接参数
        for (key in keys) {
            if (treeMap[key] != null) {
                // Keys arrive in ascending String order, so the text begins
                // appKey=…&appPackage=…&appVersion=…&channel=…. Null values are skipped, while
                // empty ones still appear as key=.
                builder.append(key).append("=").append(treeMap[key]).append("&")
            }
        }
        // The builder is never empty here because platform, nonce and timestamp are non-null, so
        // cutting the last character always removes the trailing &.
        val s2 = builder.substring(0, builder.length - 1)
        // The secret is appended after the last pair, e.g. "...&timestamp=1700<SECRET>", and the
        // result is then hashed.
        val s3 = s2 + AppManager.APP_SECRET
        return DeviceUtil.getMD5(s3, true)//md5签名
    }


    fun commonHead(): MutableMap<String, String?> {
        val map = mutableMapOf<String, String?>()
        map["appKey"] = LogUtil.baseConfig.appKey ?: ""
        map["appPackage"] = LogUtil.baseConfig.appPackage
        map["platform"] = "android"
        map["appVersion"] = com.qx.box.util.LogUtil.baseConfig.appVersion
        map["channel"] = LogUtil.baseConfig.appChannel ?: ""
        map["ab-exp"] = com.qx.box.util.LogUtil.baseConfig.abExp
        map["ab-isol"] = com.qx.box.util.LogUtil.baseConfig.abIsol
        map["sysVersion"] = DeviceInfo.osVersion
        map["Authorization"] = "Bearer ${UserManager.userToken}"
        if (deviceId == null)
            deviceId = DeviceIDUtils.getDeviceId(LogUtil.baseConfig.context)
        map["deviceId"] = deviceId ?: ""
        // The same nonce and timestamp go into both the headers and the signature, so each request
        // gets a new sign.
        val nonce = RandomUtil.string(24)
        val timestamp = System.currentTimeMillis().toString()
        map["timestamp"] = timestamp
        map["nonce"] = nonce
        map["sign"] = getSign(nonce, timestamp)
        return map
    }





    override fun intercept(chain: Interceptor.Chain): Response {
        val map = commonHead()
        val request = chain.request().newBuilder().apply {
            // addHeader appends rather than replaces, so a header of the same name already on the
            // request is kept alongside. Null values are dropped.
            for (key in map.keys) {
                val value = map[key]
                value?.let { addHeader(key, it) }
            }
        }
        return chain.proceed(request.build())
    }

}
