/*
 * Serializes a Retrofit request value into a JSON request body with fastjson, labelled as UTF-8
 * JSON.
 */
package com.xy.network.converter

import com.alibaba.fastjson.JSON

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Converter

class FastJsonRequestBodyConverter<T> : Converter<T, RequestBody> {

    private val MEDIA_TYPE: MediaType = "application/json; charset=UTF-8".toMediaType()

    override fun convert(value: T): RequestBody? {
        // If fastjson throws while serializing, the exception is dropped and convert returns null
        // instead of a body.
        try {
            val jsonString = JSON.toJSONString(value)
            return jsonString.toRequestBody(MEDIA_TYPE)
        } catch (t: Exception) {
        }
        return null
    }
}
