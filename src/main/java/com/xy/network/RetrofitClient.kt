package com.xy.network

import com.xy.network.converter.FastJsonConverterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * 一个 baseUrl 对应的 Retrofit 客户端
 *
 * Interceptors run in the order they were added. Adding one after createService rebuilds the
 * client for later services; services already created keep the old client.
 */
class RetrofitClient(private val baseUrl: String) {

    private val okHttpBuilder = OkHttpClient.Builder()

    private var retrofit: Retrofit? = null

    @Synchronized
    fun addInterceptor(interceptor: Interceptor): RetrofitClient {
        okHttpBuilder.addInterceptor(interceptor)
        // Clearing the cache makes the next createService build a new OkHttpClient that includes
        // this interceptor.
        retrofit = null
        return this
    }

    /**
     * Shares the lock with addInterceptor, so a client is never built from a builder that is being
     * changed.
     */
    @Synchronized
    fun <T> createService(service: Class<T>): T {
        val client = retrofit ?: Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpBuilder.build())
            .addConverterFactory(FastJsonConverterFactory())
            .build()
            .also { retrofit = it }
        return client.create(service)
    }
}
