/*
 * Retrofit interface that posts push-device data as a JSON body to /api/push_device/save and
 * returns a nullable CommonResponse.
 */
package com.xy.recall.net.service

import com.alibaba.fastjson.JSONObject
import com.xy.recall.net.bean.CommonResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface PushApiService {
    @POST("/api/push_device/save")
    suspend fun uploadPushDeivce(@Body jsonBody: JSONObject): CommonResponse?
}
