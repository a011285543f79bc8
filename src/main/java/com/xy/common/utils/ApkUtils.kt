/*
 * Reads the app's own version code and version name from the package manager; any failure is
 * logged through LogUtil.watchLog and a fixed default is returned instead.
 */
package com.xy.common.utils

import android.content.Context
import android.os.Build

class ApkUtils {
    fun getVersionCode(context: Context): Long {
        try {
            val pi = context.packageManager.getPackageInfo(context.packageName, 0)
            // From API 28 the long version code is read; below that, the int versionCode is
            // widened to Long.
            return if (Build.VERSION.SDK_INT >= 28) {
                pi.longVersionCode
            }else {
                pi.versionCode.toLong()
            }
        } catch (e: Exception) {
            LogUtil.watchLog.error("", e)
        }

        return 1
    }

    fun getVersionName(context: Context): String? {
        try {
            val packageInfo =
                context.packageManager.getPackageInfo(context.packageName, 0)
            // A missing version name fails here and falls back to the default below
            val versionName: String = packageInfo.versionName
            return versionName
        } catch (e: Exception) {
            LogUtil.watchLog.error("", e)
        }
        return "V1.0"
    }
}
