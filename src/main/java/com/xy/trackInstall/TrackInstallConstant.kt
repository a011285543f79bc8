/*
 * Holds the log tag and the production and dev hosts used for install tracking.
 */
package com.xy.trackInstall

import androidx.annotation.Keep

@Keep
object TrackInstallConstant {

    const val LOG_TAG = "TrackInstall"

    const val BASE_URL_API = "https://api.tracking.example"

    const val BASE_URL_DEV = "https://dev.tracking.example"
}
