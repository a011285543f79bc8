/*
 * Reads string meta-data from this app's manifest. Any failure, such as a missing meta-data
 * bundle, is printed and yields null. getUMAppKey and getXYAppKey run this same lookup with fixed
 * keys.
 */
package com.qx.box.util

import android.content.Context
import android.content.pm.PackageManager

object AppInfoUtil {
    fun getManifestString(context: Context, name: String?): String? {
        var text: String? = null
        try {
            val applicationInfo = context.packageManager
                    .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            text = applicationInfo.metaData.getString(name)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return text
    }

    fun getUMAppKey(context: Context): String? {
        return getManifestString(context, "UMENG_APP_KEY")
    }

    fun getXYAppKey(context: Context): String? {
        return getManifestString(context, "XY_APP_KEY")
    }
}
