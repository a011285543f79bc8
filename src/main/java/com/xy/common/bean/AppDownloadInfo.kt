/*
 * Holds one app's download entry: package, icon, name, apk link, and install and receive flags,
 * all as nullable strings.
 */
package com.xy.common.bean

data class AppDownloadInfo(
    var id: String? = null,
    var packageName: String? = null,
    var icon: String? = null,
    var appName: String? = null,
    var apkUrl: String? = null,
    var isInstall: String? = null,
    var isReceive: String? = null,
    var redId: String? = null
)
