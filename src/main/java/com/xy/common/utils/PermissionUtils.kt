/*
 * Checks a single runtime permission through ContextCompat.
 */
package com.xy.common.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.annotation.Keep
import androidx.core.content.ContextCompat

@Keep
object PermissionUtils {

    /**
     * 是否已获得权限；context 为空时返回 false
     */
    fun checkHasPermission(context: Context?, permission: String): Boolean {
        if (context == null) {
            return false
        }
        // Any exception from the check is logged and counted as not granted, so callers get false
        // instead of a crash.
        return try {
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
