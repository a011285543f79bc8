/*
 * Extends IBaseInit with operations that report results through callbacks instead of return
 * values: the AppDownloadInfo list calls answer through AppDownloadListCallback, and requestAdRule
 * answers through a nullable AdRuleCallback.
 */
package com.xy.common.init

import android.app.Activity
import com.xy.common.bean.AppDownloadInfo

interface IAdCore : IBaseInit {
    fun getAppDownloadDelete(infoList: List<AppDownloadInfo>, callback: AppDownloadListCallback)
    fun getAppDownloadUpdate(infoList: List<AppDownloadInfo>, callback: AppDownloadListCallback)
    fun iniPlatform(initListener: AdInitListener?)
    fun requestAppDownloadList(callback: AppDownloadListCallback)
    /**
     * Because params has a default but callback follows it, callers that omit params must pass
     * callback by name.
     */
    fun requestAppDownloadPick(id: String, params: String? = null, callback: AppDownloadListCallback)
    fun checkPermission(activity: Activity)
    fun requestAdRule(posKey: String, adRuleCallback: AdRuleCallback?)
}
