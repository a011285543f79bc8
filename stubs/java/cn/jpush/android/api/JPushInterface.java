// Stand-in for the unserved JPush library (a push service that is absent here): only the members
// this app calls. init gives the app a registration id derived from the app and device; this app
// registers no JPush receiver, so nothing is delivered from here. No network.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class JPushInterface {

    private static boolean debug;
    private static String registrationId;

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void init(Context context) {
        if (registrationId == null) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            registrationId = UUID.nameUUIDFromBytes(("jpush:" + context.getPackageName() + ":" + androidId)
                    .getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        }
        if (debug) {
            Log.d("JPushInterface", "init, registration id " + registrationId);
        }
    }

    /** Opens the system notification settings of the app. */
    public static void goToAppNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
