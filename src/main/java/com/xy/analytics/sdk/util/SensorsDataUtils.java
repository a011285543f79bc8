package com.xy.analytics.sdk.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import com.xy.common.utils.DeviceUtils;

/**
 * Device identifiers for the base properties. Each returns "" when the id cannot be read (no
 * permission, no telephony, no context).
 */
public class SensorsDataUtils {

    public static String getAndroidID(Context context) {
        return context == null ? "" : DeviceUtils.getAndroidID(context);
    }

    public static String getIMEI(Context context) {
        return context == null ? "" : DeviceUtils.getIMEI(context);
    }

    public static String getIMSI(Context context) {
        return context == null ? "" : DeviceUtils.getIMSI(context);
    }

    public static String getMEID(Context context) {
        return context == null ? "" : DeviceUtils.getMEID(context);
    }

    public static String getMacAddress(Context context) {
        return context == null ? "" : DeviceUtils.getMacAddress(context);
    }

    /**
     * Needs no context: Build.getSerial() where the app may read it (API 26+, phone state
     * permission), else Build.SERIAL; "unknown" when the system hides it.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceSerial() {
        String serial = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // Throws SecurityException without phone-state permission. It is caught so the
                // older field is tried instead.
                serial = Build.getSerial();
            } catch (Throwable e) {
                serial = null;
            }
        }
        if (serial == null) {
            // For apps targeting API 26 or higher, this field reads "unknown" on those systems.
            serial = Build.SERIAL;
        }
        // Last guard, so callers never receive null.
        return serial == null ? "unknown" : serial;
    }
}
