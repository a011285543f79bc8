package com.xy.common.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.annotation.Keep

/**
 * 获取 OAID（匿名设备标识符）
 *
 * Reads only the vendor sources that answer synchronously: Xiaomi's IdProvider, the vivo and Meizu
 * content providers and Huawei's system setting. Other vendors need an asynchronous service
 * binding and yield null here.
 */
@Keep
object OaidHelper {

    /**
     * The first non-empty value is kept for the process, so later calls skip the vendor query.
     */
    @Volatile
    private var oaid: String? = null

    @JvmStatic
    fun getOAID(context: Context): String? {
        // A cached value returns without querying any vendor source.
        oaid?.let { return it }
        val value = try {
            // Kotlin's lowercase() ignores the device locale, so "HUAWEI" or "Xiaomi" match the
            // keys everywhere.
            when (Build.MANUFACTURER.lowercase()) {
                "xiaomi", "redmi", "blackshark" -> getXiaomiOaid(context)
                "vivo" -> queryProvider(context, Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"), null)
                "meizu" -> queryProvider(context, Uri.parse("content://com.meizu.flyme.openidsdk/"), arrayOf("oaid"))
                "huawei", "honor" -> Settings.Global.getString(context.contentResolver, "pps_oaid")
                else -> null
            }
        } catch (e: Throwable) {
            // Catches Throwable rather than Exception, so reflection errors such as
            // NoClassDefFoundError also end as null.
            LogUtil.watchLog.error("getOAID", e)
            null
        }
        // Null or empty results are not cached, so the next call queries the vendor again.
        if (!value.isNullOrEmpty()) {
            oaid = value
        }
        return value
    }

    private fun getXiaomiOaid(context: Context): String? {
        val clazz = Class.forName("com.android.id.impl.IdProviderImpl")
        val provider = clazz.newInstance()
        return clazz.getMethod("getOAID", Context::class.java).invoke(provider, context) as? String
    }

    /**
     * Both providers return the identifier in a column named "value".
     */
    private fun queryProvider(context: Context, uri: Uri, selectionArgs: Array<String>?): String? {
        // use closes the cursor on every path, including the early return below.
        context.contentResolver.query(uri, null, null, selectionArgs, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                // Returns -1 when the provider has no such column.
                val index = cursor.getColumnIndex("value")
                if (index >= 0) {
                    return cursor.getString(index)
                }
            }
        }
        return null
    }
}
