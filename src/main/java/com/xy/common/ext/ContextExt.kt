/*
 * Adds Context helpers for listing installed apps, reading the app version name, screen size in
 * pixels and dp, a connectivity check, and opening a URL in a browser. The dp sizes are computed
 * once and cached in the shared fields Utils.screenHeight and Utils.screenWidth. Every helper here
 * catches its own failures or handles the missing case.
 */
package com.xy.common.ext

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import com.xy.common.bean.AppDownloadInfo
import com.xy.common.toast.ToastUtils
import com.xy.common.utils.Utils

@SuppressLint("QueryPermissionsNeeded")
inline fun Context.getAppInfoList(needSystem: Boolean): List<AppDownloadInfo> {
    val list = ArrayList<AppDownloadInfo>()
    try {
        val pm: PackageManager = packageManager
        // This flag also returns packages that were uninstalled but kept their data.
        val packageInfoList = pm.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES)
        for (packageInfo in packageInfoList) {
            val app = AppDownloadInfo()
            app.packageName = packageInfo.packageName
            app.appName = packageInfo.loadLabel(pm).toString()
            // System apps are skipped unless needSystem is true.
            if ((packageInfo.flags and ApplicationInfo.FLAG_SYSTEM) > 0 && !needSystem) {
                //过滤掉系统应用程序
                continue
            }

            if (app.appName.isNullOrBlank()) {
                //过滤掉没有名称的应用程序
                continue
            } else {
                list.add(app)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return list
}

/**
 * 获取APP版本名称
 */
inline fun Context.getAppVersionName(): String? {
    var versionName: String? = null
    try {
        val packageInfo: PackageInfo? = packageManager.getPackageInfo(packageName, 0)
        packageInfo?.versionName?.also {
            versionName = it
        }
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return versionName
}

@SuppressLint("QueryPermissionsNeeded")
inline fun Context.getScreenHeightDp(): Float {
    // Zero means not computed yet. Once it is set, later calls return the cached value even if the
    // display metrics change.
    if (Utils.screenHeight.toInt() == 0) {
        val scale = resources.displayMetrics.density
        // A density of zero or less falls back to 1. For example, 2340 px at density 3.0 gives 780
        // + 0.5 = 780.5.
        Utils.screenHeight = (resources.displayMetrics.heightPixels / (if (scale > 0) scale else 1f) + 0.5f)
    }
    return Utils.screenHeight
}

inline fun Context.getScreenHeightPx(): Float {
    return resources.displayMetrics.heightPixels.toFloat()
}

@SuppressLint("QueryPermissionsNeeded")
inline fun Context.getScreenWidthDp(): Float {
    if (Utils.screenWidth.toInt() == 0) {
        val scale = resources.displayMetrics.density
        Utils.screenWidth = (resources.displayMetrics.widthPixels / (if (scale > 0) scale else 1f) + 0.5f)
    }
    return Utils.screenWidth
}

@SuppressLint("QueryPermissionsNeeded")
inline fun Context.getScreenWidthPx(): Float {
    return resources.displayMetrics.widthPixels.toFloat()
}

@SuppressLint("MissingPermission")
fun Context.networkAvailable(): Boolean {
    try {
        val connectivity: ConnectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val cm = connectivity
        // Only Wi-Fi or mobile count as available, so other network types give false.
        if (cm.activeNetworkInfo != null) {
            return cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.isConnected == true
                    || cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.isConnected == true
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

/**
 * 打开系统浏览器
 */
@SuppressLint("QueryPermissionsNeeded")
inline fun Context.openBrowser(url: String) {
    val intent: Intent = Intent()
    intent.action = Intent.ACTION_VIEW
    intent.data = Uri.parse(url)
    // The chooser opens only when some activity can handle the URL; otherwise a toast is shown.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(Intent.createChooser(intent, "请选中浏览器"))
    } else {
        ToastUtils.show("无浏览器")
    }
}
