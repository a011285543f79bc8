/*
 * Same shape as AppDownloadListCallback: one nullable list of AppDownloadInfo.
 */
package com.xy.common.init

import com.xy.common.bean.AppDownloadInfo

interface AppDownloadPickCallback {
    fun callback(infoList: List<AppDownloadInfo>?)
}
