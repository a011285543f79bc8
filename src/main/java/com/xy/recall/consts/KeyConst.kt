/*
 * Holds the identifiers and extra properties that the analytics manager reads whenever it builds
 * an event. Each instance keeps its own values.
 */
package com.xy.recall.consts

import androidx.annotation.Keep

@Keep
class KeyConst {


    /**
     * 设备id。账号id。自定义id
     */
    var DEVICE_ID: String? = ""

    /** 游客id */
    var DISTINCT_ID: String? = ""

    /** 自定义用户id */
    var USER_ID: String? = ""

    /** 自定义属性 */
    var CUSTOM_PROPERTIES: MutableMap<String, String?>? = mutableMapOf()


    /**
     * Both overloads do nothing if CUSTOM_PROPERTIES was set to null, and a repeated key
     * overwrites the earlier value.
     */
    fun putCustomProperties(key: String, value: String) {
        CUSTOM_PROPERTIES?.put(key, value)
    }

    fun putCustomProperties(map: Map<String, String>) {
        CUSTOM_PROPERTIES?.putAll(map)
    }
}
