// Stand-in for the unserved OPPO (HeyTap) push library (a device service that is absent here): only
// the members this app calls. Registering succeeds locally: the register id is derived from the app
// and device and reaches onRegister(0, id) on the main thread. No network.
package com.heytap.msp.push;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class HeytapPushManager {

    private static Context appContext;
    private static String registerId;

    private HeytapPushManager() {
    }

    public static void init(Context context, boolean debug) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * True once init has run, on any device; the real HeytapPushManager reports whether the device
     * has the push service.
     */
    public static boolean isSupportPush() {
        return appContext != null;
    }

    /**
     * appKey and appSecret are ignored here, unlike the real library, which sends them to the push
     * service.
     */
    public static void register(Context context, String appKey, String appSecret, final ICallBackResultService callback) {
        if (registerId == null) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            registerId = UUID.nameUUIDFromBytes(("oppo:" + context.getPackageName() + ":" + androidId)
                    .getBytes(StandardCharsets.UTF_8)).toString();
        }
        final String id = registerId;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onRegister(0, id));
        }
    }

    /**
     * Nothing to ask: posting notifications needs no runtime permission below Android 13, and the
     * service has no screen of its own to ask from.
     */
    public static void requestNotificationPermission() {
    }

    /** Opens the system notification settings of the app. */
    public static void openNotificationSettings() {
        if (appContext == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, appContext.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }
}
