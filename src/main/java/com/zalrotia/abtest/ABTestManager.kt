/*
 * A singleton that keeps the user's A/B-test assignment. getABTestInfoWithKey fills in default
 * request headers and starts a coroutine that fetches the assignment from the remote service. On
 * success it saves the result as JSON under "ab_test_key" in shared preferences and replaces the
 * in-memory entity, expId, isolId and ad list. The getters read memory first and then the saved
 * JSON, so data saved by an earlier run is returned before any new fetch finishes. headerMap is
 * shared with the fetch, so call addHead before getABTestInfoWithKey.
 */
package com.zalrotia.abtest

import androidx.annotation.Keep
import com.alibaba.fastjson.JSON
import com.zalrotia.abtest.entity.ABTestAdEntity
import com.zalrotia.abtest.entity.ABTestBaseChildDataEntity
import com.zalrotia.abtest.entity.ABTestBaseEntity
import com.zalrotia.abtest.extection.check
import com.zalrotia.abtest.extection.safeLaunch
import com.zalrotia.abtest.network.api.ABTestService
import com.zalrotia.abtest.utils.ABTestSpUtils
import com.zalrotia.abtest.utils.ABTestUtils
import com.zalrotia.abtest.utils.LogUtil
import com.xy.network.NetworkManager
import com.xy.network.log.Level
import com.xy.network.log.LoggingInterceptor
import kotlinx.coroutines.GlobalScope
import java.net.URLEncoder

@Keep
object ABTestManager {
    /**
     * Null means not loaded yet. A successful fetch overwrites these fields, and the getters fill
     * them lazily from the cached entity.
     */
    internal var adList: List<ABTestAdEntity>? = null
    internal var expId: String? = null
    internal var isolId: String? = null
    internal var aBTestData: ABTestBaseEntity? = null

    /**
     * 请求头信息
     */
    private val headerMap by lazy {
        HashMap<String, String>()
    }

    private val apiService by lazy {
        // The "box.server" system property takes precedence. Only when it is absent does the dev
        // flag choose between the two hosts.
        var host = System.getProperty("box.server") ?: if (LogUtil.baseConfig.isDev) {
            "http://localdev.abtest.example"
        } else {
            "https://abtest.example/"
        }

        LogUtil.watchLog.debug("ABTestManager.host = $host")

        val builder = NetworkManager.buildWithBaseUrl(host)
        // The logging interceptor is attached only when request-log watching is enabled.
        if (LogUtil.baseConfig.isWatchRequestLog) {
            val loggingInterceptor: LoggingInterceptor =
                LoggingInterceptor.Builder().loggable(LogUtil.baseConfig.isWatchRequestLog)
                    .setLevel(Level.BASIC).request("ABTest").response("ABTest").build()
            builder.addInterceptor(loggingInterceptor)
        }
        builder.createService(
            ABTestService::class.java
        )
    }

    /**
     * 为headers添加数据
     */
    fun addHead(key: String, value: String) {
        // Only the city value is URL-encoded as UTF-8, so non-ASCII names are sent
        // percent-encoded. If encoding throws, the error is logged and any earlier city header is
        // left as it was. Other keys are stored raw and overwrite earlier values.
        if ("city" == key) {
            try {
                var cityTemp = URLEncoder.encode(value, "utf-8")
                headerMap["city"] = cityTemp
            } catch (e: Exception) {
                LogUtil.watchLog.error("", e)
            }
        } else {
            headerMap[key] = value
        }
    }

    /**
     * 获取广告列表
     */
    fun getAdExpList(): List<ABTestAdEntity> {
        // createAdExpList returns a non-null list even when nothing is cached. That empty list is
        // kept, so later calls don't reread storage until a fetch replaces adList.
        adList = adList ?: createAdExpList(getABTestInfoFromLocal())
        return adList ?: emptyList()
    }

    /**
     * 获取expId
     */
    fun getExpId(): String? {
        // A null expId is not cached, so each call retries the lookup until a value exists.
        expId = expId ?: getABTestInfoFromLocal()?.expId
        return expId
    }

    /**
     * Returns the live map rather than a copy, so changes made by the caller alter the headers of
     * the next fetch.
     */
    fun getHeadMap(): HashMap<String, String> {
        return headerMap
    }

    /**
     * 获取isolId
     */
    fun getIsolId(): String? {
        isolId = isolId ?: getABTestInfoFromLocal()?.isolId
        return isolId
    }

    /**
     * 是否存在某个ab-test流程
     */
    fun isInABTest(key: String): Boolean {
        return getABTestDataByKey(key) != null
    }

    /**
     * 获取请求头参数
     */
    fun getABTestHeaderParams(): HashMap<String, String>? {
        // This local map hides the field. It gets only non-blank ids, so it can be empty but is
        // never null.
        val headerMap = HashMap<String, String>()
        val expId = getExpId()
        if (!expId.isNullOrBlank()) {
            headerMap["ab-exp"] = expId
        }
        val isolId = getIsolId()
        if (!isolId.isNullOrBlank()) {
            headerMap["ab-isol"] = isolId
        }

        return headerMap
    }

    /**
     * 根据key获取abTest内容 key => ab-test-key
     */
    fun getABTestDataByKey(key: String): ABTestBaseChildDataEntity? {
        val aBTestInfoFromLocal = getABTestInfoFromLocal()
        // Returns null when nothing is cached, the data map is missing, or the key is absent.
        return try {
            aBTestInfoFromLocal?.data?.get(key)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 获取abTest列表数据
     */
    fun getABTestInfoWithKey(callback: ((ABTestBaseEntity) -> Unit)? = null) {

        val context = LogUtil.baseConfig.context

        if (!headerMap.containsKey("app-id")) {
            val appId = ABTestUtils.getAppId(context)
            if (appId != null) {
                headerMap["app-id"] = appId
            }
        }
        // app-id and app-key are mutually exclusive. A resolved app id removes app-key; otherwise
        // the configured app key is sent.
        if (headerMap.containsKey("app-id")) {
            headerMap.remove("app-key")
        } else {
            headerMap["app-key"] = LogUtil.baseConfig.appKey ?: ""
        }

        // These defaults apply only where no value was set through addHead. channel is always
        // overwritten from config.
        if (!headerMap.containsKey("is-new")) headerMap["is-new"] = "0"
        if (!headerMap.containsKey("x-uid")) headerMap["x-uid"] = ""
        if (!headerMap.containsKey("app-package")) headerMap["app-package"] = ABTestUtils.getPackageName(context) ?: ""
        if (!headerMap.containsKey("app-version")) headerMap["app-version"] = ABTestUtils.getVersionName(context) ?: ""
        if (!headerMap.containsKey("os")) headerMap["os"] = "android"
        headerMap["channel"] = LogUtil.baseConfig.appChannel ?: ""
        GlobalScope.safeLaunch({
            LogUtil.watchMonitor.beginTimeLog("ABTestManager.getUserABTestData")
            // The !! throws on a null response, and then nothing below it runs. The response is
            // checked and saved to storage before the memory fields change, and the callback runs
            // last.
            val aBTestData = apiService.getUserABTestData(headerMap)!!
            aBTestData.check()
            ABTestSpUtils.setString(context, "ab_test_key", JSON.toJSONString(aBTestData))
            this@ABTestManager.aBTestData = aBTestData
            expId = aBTestData.expId
            isolId = aBTestData.isolId
            adList = createAdExpList(aBTestData)
            callback?.invoke(aBTestData)
            LogUtil.watchMonitor.endTimeLog("ABTestManager.getUserABTestData")
        })
    }

    //获取广告的abtestid
    private fun createAdExpList(data: ABTestBaseEntity?): List<ABTestAdEntity> {
        // Example: the key "home_ad_exp" with exp_key "e1" becomes ABTestAdEntity("e1", group_id).
        // Keys without "ad_exp", and entries with a null exp_key, are skipped.
        return if (data != null) {
            val element = mutableListOf<ABTestAdEntity>()
            data.data?.forEach { (key, value) ->
                if (key.contains("ad_exp")) {
                    val abTestKey = value.exp_key
                    if (abTestKey != null) {
                        element.add(ABTestAdEntity(abTestKey, value.group_id))
                    }
                }
            }
            element
        } else {
            emptyList()
        }
    }

    //本地获取缓存
    private fun getABTestInfoFromLocal(): ABTestBaseEntity? {
        // Memory wins. The stored JSON is parsed again on each call while aBTestData stays null,
        // because the parsed result is not assigned back.
        if (aBTestData != null) {
            return aBTestData
        }
        val cache = ABTestSpUtils.getString(
            LogUtil.baseConfig.context,
            "ab_test_key",
            ""
        )
        if (cache.isBlank()) {
            return null
        }
        return JSON.parseObject(cache, ABTestBaseEntity::class.java)
    }
}
