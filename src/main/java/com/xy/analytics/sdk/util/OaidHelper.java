package com.xy.analytics.sdk.util;

import android.content.Context;

import com.xy.common.utils.DeviceUtils;

public class OaidHelper {

    /**
     * The OAID read from the vendor sources; "" when there is none or it is all zeros.
     */
    public static String getOAID(Context context) {
        // A null context gives "" rather than being passed on to DeviceUtils.
        if (context == null) {
            return "";
        }
        return DeviceUtils.getOAID(context);
    }
}
