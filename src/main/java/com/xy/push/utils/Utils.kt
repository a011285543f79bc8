package com.xy.push.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

object Utils {

    /**
     * 获取Meta值
     * Numbers in the manifest come back as their text; null when the key or the whole meta-data
     * bundle is absent.
     */
    fun getMetaData(context: Context, key: String): String? {
        return try {
            // Without GET_META_DATA, the returned ApplicationInfo carries no metaData bundle.
            val ai = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            ai.metaData?.get(key)?.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /**
     * 打开应用的通知设置页，系统没有该页面时打开应用详情页
     */
    fun openNotificationSetting(context: Context) {
        val intent = Intent()
        // The per-app notification settings page exists from API 26 (Android 8.0). Older versions
        // get the app details page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The details page picks its app from a "package:<packageName>" URI.
            intent.data = Uri.fromParts("package", context.packageName, null)
        }
        // The context may be the application, which needs a new task to start an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Some devices lack the notification page, so this falls back to the details page used
            // before API 26.
            val details = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(details)
        }
    }
}
