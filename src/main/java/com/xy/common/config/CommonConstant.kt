/*
 * Names the modules that GlobalConfig keeps settings for; each constant's moduleName string is the
 * key getConfig looks up in its map.
 */
package com.xy.common.config

import androidx.annotation.Keep

@Keep
enum class CommonConstant private constructor(var moduleName: String) {
    COMMON("Common"),
    BASE_INFO("BaseInfo"),
    TRACK_INSTALL("TrackInstall"),
    AB_TEST("AbTest"),
    AD_CORE("AdCore"),
    AD_BRAND("AdBrand"),
    AD_CSJ("AdCsj"),
    XY_AD("XyAd"),
    ANALYTICS("Analytics"),
    APP("App"),
    DIALOG("Dialog");

}
