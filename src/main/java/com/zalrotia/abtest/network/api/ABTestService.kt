/*
 * Declares the Retrofit call that fetches a user's A/B test data, sending whatever headers the
 * caller supplies.
 */
package com.zalrotia.abtest.network.api

import com.zalrotia.abtest.entity.ABTestBaseEntity

import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface ABTestService {
    @GET("/v1/init")
    suspend fun getUserABTestData(
        @HeaderMap headers: Map<String, String>
    ): ABTestBaseEntity?
}
