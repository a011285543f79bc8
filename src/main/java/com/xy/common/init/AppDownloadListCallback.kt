/*
 * Callback receiving a nullable AppDownloadInfo list; implementers must handle null.
 */
package com.xy.common.init

import com.xy.common.bean.AppDownloadInfo

interface AppDownloadListCallback {
    fun callback(infoList: List<AppDownloadInfo>?)
}
