/*
 * Sends analytics events to the analysis host through one process-wide instance. pushEvent
 * launches a coroutine that builds a request and hands it to the event service. The request
 * combines event metadata, SDK details, device and identity details, a fresh session id and a copy
 * of the caller's properties. It reports the result or the error to an optional callback. Identity
 * fields come from keyConst, which setKey can replace, and keyConst is read when the coroutine
 * runs, not when pushEvent is called.
 */
package com.xy.recall.net

import android.content.Context
import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.xy.common.utils.DeviceUtils
import com.xy.network.NetworkManager
import com.xy.network.RetrofitClient
import com.xy.network.log.Level
import com.xy.network.log.LoggingInterceptor
import com.xy.recall.R
import com.xy.recall.consts.CommonConfig
import com.xy.recall.consts.KeyConst
import com.xy.recall.net.service.EventApiService
import com.xy.recall.utils.CarrierUtils
import com.xy.recall.utils.Utils
import kotlinx.coroutines.GlobalScope
import java.util.Random

class ReCallAnalysisManager private constructor(context: Context) {
    var keyConst: KeyConst = KeyConst()
    private val mRetrofitClient: RetrofitClient

    private val mContext: Context

    /**
     * The base URL and the logging switch are read once here, so a later change to IS_DEBUG or
     * isWatchLog does not affect this instance.
     */
    init {
        //初始化 Retrofit
        mRetrofitClient =
            NetworkManager.buildWithBaseUrl(NetConfig.BASE_ANALYSIS_URL)
                .addInterceptor(
                    LoggingInterceptor.Builder().loggable(CommonConfig.isWatchLog).setLevel(
                        Level.BASIC
                    ).request("RECALL").response("RECALL").build()
                )
        mContext = context
    }

    companion object {

        private var instance: ReCallAnalysisManager? = null

        /**
         * Only the context from the first call is kept. Contexts passed in later calls are
         * ignored.
         */
        fun getInstance(context: Context): ReCallAnalysisManager {
            if (instance == null) {
                synchronized(ReCallAnalysisManager::class) {
                    if (instance == null) {
                        instance = ReCallAnalysisManager(context)
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * 创建 session_id
     */
    private fun createSessionId(): String {
        // The four zeros pad short numbers before the last four characters are taken. For example,
        // 42 becomes "000042" and then "0042", while 6186 becomes "00006186" and then "6186".
        var r = "0000" + Random().nextInt(10000)
        if (r.length > 4) {
            r = r.substring(r.length - 4)
        }
        //session_id 由 distinct_id + 毫秒时间 + 4位随机数 组成
        //例: 123456_1661220190159_6186
        return keyConst.DISTINCT_ID + "_" + System.currentTimeMillis() + "_" + r
    }

    /**
     * 根据key获取对应的jsonObject
     */
    private fun getJsonObject(eventName: String, jsonObject: JSONObject): JSONObject {
        val time = System.currentTimeMillis()
        //获取请求的堆栈
        val stackTraceElements = Exception().stackTrace
        // The detail string joins the class, method, file and line of stack frame 0 with "##" and
        // is null when the trace has one frame or fewer.
        val detail: String? = if (stackTraceElements.size > 1) {
            //通过堆栈信息，获取类名、方法名、文件名和行号
            val stackTraceElement: StackTraceElement = stackTraceElements[0]
            String.format(
                "%s##%s##%s##%s",
                stackTraceElement.className,
                stackTraceElement.methodName,
                stackTraceElement.fileName,
                stackTraceElement.lineNumber,
            )
        } else {
            null
        }

        val requestParams = JSONObject()
        requestParams.put("event_time", time) //事件触发时间（必填），毫秒数
        requestParams.put("type", "track") //上报类型（必填） 事件 "track"
        requestParams.put("distinct_id", keyConst.DISTINCT_ID)//游客id
        requestParams.put("event_code", eventName) //事件名称
        requestParams.put("event_code", eventName) //事件名
        //sdk 信息
        val sdk_info = JSONObject()
        sdk_info.put("\$sdk", "Android")
        sdk_info.put("\$sdk_version", mContext.getString(R.string.sdk_version))
        sdk_info.put("\$sdk_detail", detail)
        requestParams.put("sdk_info", sdk_info)
        //设备基本信息
        val base_info = JSONObject()
        base_info.put("\$os", "Android")
        base_info.put("\$manufacturer", DeviceUtils.getManufacturer())
        base_info.put("\$os_version", DeviceUtils.getOS())
        base_info.put("\$brand", DeviceUtils.getBrand())
        base_info.put("\$os_firm", DeviceUtils.getBrand())//  操作系统厂商
        base_info.put("\$os_firm_version", DeviceUtils.getOS())// 操作系统厂商信息

        base_info.put("\$app_version", Utils.getAppVersionName(mContext))//应用版本
        val widthHeight: IntArray = DeviceUtils.getDeviceSize(mContext)
        base_info.put("\$screen_width", widthHeight[0])
        base_info.put("\$screen_height", widthHeight[1])
        val carrier = CarrierUtils.getCarrier(mContext)
        if (!TextUtils.isEmpty(carrier)) {
            base_info.put("\$carrier", carrier)
        }
        // A non-blank DEVICE_ID wins here, and the identifier computed by DeviceUtils is only the
        // fallback.
        base_info.put(
            "\$device_id",
            if (!keyConst.DEVICE_ID.isNullOrBlank()) keyConst.DEVICE_ID else DeviceUtils.getDeviceId(
                mContext
            )
        )
        base_info.put("\$user_id", keyConst.USER_ID)
        // The fallback order is USER_ID, then DEVICE_ID, then the DeviceUtils id. For example, a
        // blank USER_ID with DEVICE_ID "d1" sends "d1".
        base_info.put(
            "\$distinct_id",
            if (!keyConst.USER_ID.isNullOrBlank()) keyConst.USER_ID else if (!keyConst.DEVICE_ID.isNullOrBlank()
            ) keyConst.DEVICE_ID else DeviceUtils.getDeviceId(mContext)
        )
        // The top-level distinct_id above is sent even when it is blank, but this field is left
        // out unless DISTINCT_ID is non-blank.
        if (!keyConst.DISTINCT_ID.isNullOrBlank())
            base_info.put("biz_distinct_id", keyConst.DISTINCT_ID) //第三方唯一id
        base_info.put("\$user_agent", DeviceUtils.getUserAgent(mContext))
        base_info.put("\$model", DeviceUtils.getModel())
        base_info.put("\$esn", DeviceUtils.getEsn(mContext))
        val networkType = CarrierUtils.networkType(mContext)
        if (networkType != null) {
            base_info.put("\$network_type", networkType)
        }
        base_info.put("\$imei", DeviceUtils.getIMEI(mContext))
        base_info.put("\$imsi", DeviceUtils.getIMSI(mContext))
        base_info.put("\$mac", DeviceUtils.getMacAddress(mContext))
        base_info.put("\$meid", DeviceUtils.getMEID(mContext))
        base_info.put("\$serial", DeviceUtils.getSerialId(mContext))
        base_info.put("\$android_id", DeviceUtils.getAndroidID(mContext))

        //session_id 由 distinct_id + 毫秒时间 + 4位随机数 组成
        //例: 123456_1661220190159_6186
        base_info.put("\$session_id", createSessionId())

        requestParams.put("base_info", base_info)
        //事件数据 即需要上报的参数信息
        val data_info = JSONObject()
        // Caller properties are copied into their own nested object, so they cannot overwrite
        // top-level or base_info fields.
        for ((key, value) in jsonObject.entries) {
            data_info.put(key, value)
        }
        requestParams.put("data_info", data_info)
        return requestParams
    }

    /***
     *
     *@param eventName 事件名称
     * @param jsonObject 对应的参数
     * @param reCallBack 结果 回调
     */
    private fun uploadEvent(
        eventName: String,
        jsonObject: JSONObject,
        reCallBack: ReCallBack<Unit?>? = null,
    ) {
        // The service is created and the request is built inside the coroutine, so device lookups
        // run off the caller's thread. Errors reach the callback through the second lambda.
        GlobalScope.safeLaunch({
            val eventApiService = mRetrofitClient.createService(EventApiService::class.java)
            val requestParams: JSONObject = getJsonObject(eventName, jsonObject)//获取请求参数
            val result = eventApiService.uploadEvent(requestParams)
            reCallBack?.onSuccess(result)
        }, { error ->
            reCallBack?.onFail(error)
        })
    }

    /***
     *  上报 事件统计
     * @param eventName 事件名称
     * @param properties 事件相关信息
     * @param reCallBack 事件上报成功结果回调
     */
    fun pushEvent(
        eventName: String,
        properties: JSONObject,
        reCallBack: ReCallBack<Unit?>? = null,
    ) {
        uploadEvent(eventName, properties, reCallBack)
    }

    /**
     * The replacement applies to events whose coroutine has not yet built its request.
     */
    fun setKey(key: KeyConst) {
        this.keyConst = key
    }


}
