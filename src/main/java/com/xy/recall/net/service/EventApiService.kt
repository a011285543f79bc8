/*
 * Retrofit interface that POSTs a fastjson object as the body to /recall and discards any response
 * body.
 */
package com.xy.recall.net.service

import com.alibaba.fastjson.JSONObject

import retrofit2.http.Body
import retrofit2.http.POST

interface EventApiService {
    @POST("/recall")
    suspend fun uploadEvent(@Body jsonBody: JSONObject)
}
