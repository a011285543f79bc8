/*
 * Turns a Retrofit response body into the requested Type by parsing the body's whole text with
 * fastjson.
 */
package com.xy.network.converter

import com.alibaba.fastjson.JSON

import java.io.IOException
import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Converter

class FastJsonResponseBodyConverter<T>(private val type: Type) : Converter<ResponseBody, T> {

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T? {
        // use closes the body even when parsing throws.
        return value.use {
            JSON.parseObject<T>(it.string(), type)
        }
    }
}
