/*
 * Detects Huawei/Honor and vivo phones. Each check first reads a vendor OS version system property
 * through reflection. If that property is missing or empty, it falls back to matching
 * Build.MANUFACTURER or Build.BRAND.
 */
package com.xy.push.utils

import android.os.Build

/**
 * 判断手机系统/厂商
 */
object OSUtils {
    private const val KEY_EMUI_VERSION = "ro.build.version.emui"
    private const val KEY_VIVO_OS_VERSION = "ro.vivo.os.version"

    /**
     * 华为（含荣耀）EMUI系统
     */
    fun isEmui(): Boolean {
        // A Honor phone without the EMUI property still matches through the brand "honor".
        return !getSystemProperty(KEY_EMUI_VERSION).isNullOrEmpty() || isBrand("huawei", "honor")
    }

    /**
     * vivo手机
     */
    fun isVivo(): Boolean {
        return !getSystemProperty(KEY_VIVO_OS_VERSION).isNullOrEmpty() || isBrand("vivo")
    }

    private fun isBrand(vararg names: String): Boolean {
        return names.any {
            // The match ignores case, so "HUAWEI" and "Huawei" both match.
            Build.MANUFACTURER.equals(it, true) || Build.BRAND.equals(it, true)
        }
    }

    /**
     * Read through the hidden android.os.SystemProperties; null when it cannot be read.
     */
    private fun getSystemProperty(key: String): String? {
        return try {
            // Any Exception, or a non-String result, gives null, which the callers treat like an
            // empty property.
            Class.forName("android.os.SystemProperties")
                .getMethod("get", String::class.java)
                .invoke(null, key) as? String
        } catch (e: Exception) {
            null
        }
    }
}
