/*
 * Holds one shared network client for the recall endpoints, built on first use of the singleton
 * with a logging interceptor, and uploads push-device data on a background coroutine. The parsed
 * response or any thrown error goes to an optional callback.
 */
package com.xy.recall.net

import com.alibaba.fastjson.JSONObject
import com.xy.network.NetworkManager
import com.xy.network.RetrofitClient
import com.xy.network.log.Level
import com.xy.network.log.LoggingInterceptor
import com.xy.recall.consts.CommonConfig
import com.xy.recall.net.bean.CommonResponse
import com.xy.recall.net.service.PushApiService
import kotlinx.coroutines.GlobalScope
import kotlin.LazyThreadSafetyMode

class ReCallNetManager private constructor() {

    /**
     * CommonConfig.isWatchLog is read once, when the singleton is first created.
     */
    private var mRetrofitClient: RetrofitClient = NetworkManager
        .buildWithBaseUrl(NetConfig.BASE_URL)
        .addInterceptor(
            LoggingInterceptor.Builder()
                .loggable(CommonConfig.isWatchLog)
                .setLevel(Level.BASIC)
                .request("RECALL")
                .response("RECALL")
                .build()
        )


    companion object {
        // SYNCHRONIZED lazy initialisation gives concurrent first callers one instance and one
        // client.
        val instance: ReCallNetManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ReCallNetManager()
        }
    }

    fun uploadPushDevice(jsonObject: JSONObject, reCallBack: ReCallBack<CommonResponse>? = null) {
        // GlobalScope supplies no dispatcher, so the body and both callbacks run on
        // Dispatchers.Default threads, not the caller's thread.
        GlobalScope.safeLaunch({
            // A null service result throws here via !!, so safeLaunch sends it to onFail and
            // onSuccess is skipped.
            val commonResponse: CommonResponse =
                mRetrofitClient.createService(PushApiService::class.java).uploadPushDeivce(jsonObject)!!
            reCallBack?.onSuccess(
                commonResponse
            )
        }, {
            reCallBack?.onFail(it)
        })

    }

}
