package com.xy.analytics.sdk;

import android.util.Log;

import com.xy.common.config.CommonConstant;
import com.xy.common.config.GlobalConfig;

/**
 * Log of the analytics module. Output follows the Analytics module's isWatchAnalysisLog switch,
 * which is read on each call.
 */
public class SALog {

    public static boolean isLogEnabled() {
        return GlobalConfig.INSTANCE.getConfig(CommonConstant.ANALYTICS).isWatchAnalysisLog();
    }

    public static void i(String tag, String msg) {
        if (isLogEnabled()) {
            Log.i(tag, msg);
        }
    }

    public static void printStackTrace(Exception e) {
        if (isLogEnabled() && e != null) {
            // The message is empty because the stack trace carries the detail.
            Log.e("SA.Exception", "", e);
        }
    }
}
