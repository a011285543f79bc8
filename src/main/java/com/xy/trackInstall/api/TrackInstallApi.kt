package com.xy.trackInstall.api

import androidx.annotation.Keep
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

@Keep
interface TrackInstallApi {

    /**
     * Every map entry becomes a query parameter on this GET, so all the device fields go in the
     * URL. The server answers 204 with no body, so the call returns the bare response.
     */
    @GET("/track_install")
    suspend fun trackInstall(
        @QueryMap map: MutableMap<String, Any?>
    ): Response<Unit>
}
