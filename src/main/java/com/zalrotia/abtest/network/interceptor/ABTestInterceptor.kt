/*
 * Copies the A/B test identifiers held by ABTestManager into headers on each request passing
 * through this OkHttp interceptor, then forwards the rebuilt request down the chain.
 */
package com.zalrotia.abtest.network.interceptor

import com.zalrotia.abtest.ABTestManager

import okhttp3.Interceptor
import okhttp3.Response

class ABTestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val builder = request.newBuilder()
        // A null or blank id adds no header, so with neither id set the request goes out with its
        // original headers.
        ABTestManager.expId?.let {
            if (it.isNotBlank()) {
                builder.addHeader("ab-exp", it)
            }
        }
        ABTestManager.isolId?.let {
            if (it.isNotBlank()) {
                builder.addHeader("ab-isol", it)
            }
        }

        return chain.proceed(builder.build())
    }
}
