/*
 * Chooses the base hosts for the analytics API and the push API. The choice depends on the debug
 * switch, and the box.server system property can override it.
 */
package com.xy.recall.net

import com.xy.recall.consts.CommonConfig

/**
 * describe:  配置
 */
object NetConfig {
    private const val HOST_ANALYSIS_API_RELEASE = "https://da.company.example"
    private const val HOST_ANALYSIS_API_DEV = "http://localdev.da.company.example"

    private const val HOST_API_RELEASE = "http://pushservice-java.company.example"
    private const val HOST_API_DEV = "http://localdev.pushservice-java.company.example"

    /**
     * The getter recomputes the value on every read. A change to IS_DEBUG or to the property
     * affects later reads, but not clients already built from an earlier value.
     */
    val BASE_ANALYSIS_URL: String
        get() {
            // When box.server is set, it replaces both the debug and the release host, and the
            // same value serves both URLs.
            return System.getProperty("box.server", getAnalysisBaseUrl())
        }

    val BASE_URL: String
        get() {
            return System.getProperty("box.server", getBaseUrl())
        }

    /**
     *  本地host利于测试
     */
    private fun getAnalysisBaseUrl(): String {
        return if (CommonConfig.IS_DEBUG) {
            HOST_ANALYSIS_API_DEV
        } else {
            HOST_ANALYSIS_API_RELEASE
        }
    }

    /**
     *  本地host利于测试
     */
    private fun getBaseUrl(): String {
        return if (CommonConfig.IS_DEBUG) {
            HOST_API_DEV
        } else {
            HOST_API_RELEASE
        }
    }

}
