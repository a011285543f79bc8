/*
 * Extends IBaseInit with event tracking, user and parameter updates, and a nullable Android ID
 * lookup.
 */
package com.xy.common.init

import org.json.JSONObject

interface IAnalytics : IBaseInit {
    fun track(eventName: String, properties: JSONObject?)
    fun forceSessionId()
    fun updateUserId(userId: String)
    fun updateParamForAnalytics(key: String, value: String)
    fun updateParamForAnalytics(map: HashMap<String, Any>? = null)
    fun getAndroidId(): String?
}
