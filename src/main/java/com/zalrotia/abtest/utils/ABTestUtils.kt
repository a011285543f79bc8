/*
 * Gathers device and app details: the Android ID, package and version names, an appId looked up
 * from the package name, and a "1"/"0" new-user flag.
 */
package com.zalrotia.abtest.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

object ABTestUtils {
    /**
     * 包名 与 appId 对应关系
     */
    private val appIdMap = hashMapOf(
        "com.mg.xyvideo" to "1",
        "com.mg.ggvideo" to "1",
        "com.zl.hlvideo" to "1",
        "com.mg.dqvideo" to "1",
        "com.mg.mtvideo" to "1",
        "com.mg.quickvideo" to "1",
        "com.mg.phonecall" to "6",
        "com.zalrotia.fastcleaner" to "7",
    )

    /**
     * 解析是否是新用户，解析失败时返回 false
     */
    private fun parseIsNew(isNewUser: String?): Boolean {
        // String?.toBoolean() is true only for "true" in any letter case, so null, "1" or "yes"
        // all give false.
        return try {
            isNewUser.toBoolean()
        } catch (e: Exception) {
            false
        }
    }

    @SuppressLint("HardwareIds")
    fun getAndroidID(context: Context): String? {
        return try {
            // Any exception from the settings lookup is printed and turned into an empty string,
            // while the platform call itself may still return null.
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 根据包名获取 appId
     */
    fun getAppId(context: Context): String? {
        val packageName = getPackageName(context)
        // A null package name or one missing from appIdMap gives null; for example
        // "com.mg.phonecall" gives "6" and every listed video package gives "1".
        return appIdMap[packageName ?: return null]
    }

    fun getNewUser(isNewUser: Boolean): String {
        return if (isNewUser) "1" else "0"
    }

    fun getPackageName(context: Context): String? {
        return context.packageManager.getPackageInfo(context.packageName, 0).packageName
    }

    fun getVersionName(context: Context): String? {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }
}
