package com.xy.analytics.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceIDUtils {
    private static final String SP_NAME = "xy_analytics";
    private static final String KEY_DEVICE_ID = "device_id";

    /** Android ids that many devices share, so they name no device. */
    private static final String[] INVALID_ANDROID_IDS = {"9774d56d682e549c", "0123456789abcdef",
            "0000000000000000"};

    /**
     * The Android ID when it is usable, else the OAID, else a random UUID made once and kept in
     * the module's preferences, so the id stays the same across calls and restarts.
     */
    public static String getDeviceId(Context context) {
        if (context == null) {
            return "";
        }
        String androidId = SensorsDataUtils.getAndroidID(context);
        if (isValidAndroidId(androidId)) {
            return androidId;
        }
        String oaid = OaidHelper.getOAID(context);
        if (!TextUtils.isEmpty(oaid)) {
            return oaid;
        }
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String id = sp.getString(KEY_DEVICE_ID, null);
        if (TextUtils.isEmpty(id)) {
            // Made only when neither platform id is usable. apply writes in the background, but
            // later reads through the same preferences already see it.
            id = UUID.randomUUID().toString();
            sp.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        return id;
    }

    private static boolean isValidAndroidId(String androidId) {
        if (TextUtils.isEmpty(androidId)) {
            return false;
        }
        for (String invalid : INVALID_ANDROID_IDS) {
            // Compared case-insensitively, so an upper-case form of a listed id is rejected too.
            if (invalid.equalsIgnoreCase(androidId)) {
                return false;
            }
        }
        return true;
    }
}
