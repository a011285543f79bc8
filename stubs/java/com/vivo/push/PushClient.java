// Stand-in for the unserved vivo push library (a device service that is absent here): only the
// members this app calls. Turning push on succeeds locally: the registration id is derived from the
// app and device, and the listener hears state 0 on the main thread. No network.
package com.vivo.push;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class PushClient {

    private static PushClient instance;

    private final Context context;
    private boolean initialized;
    private String regId;

    private PushClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient(context);
        }
        return instance;
    }

    /**
     * This always returns true in this stub; the vivo library reports whether the device actually
     * supports vivo push.
     */
    public boolean isSupport() {
        return true;
    }

    public void initialize() {
        initialized = true;
    }

    /** Fails when the app's manifest lacks the vivo push app id or key. */
    public void checkManifest() {
        Bundle meta = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            meta = info.metaData;
        } catch (PackageManager.NameNotFoundException ignored) {
            // Treated as a manifest without the entries below.
        }
        for (String key : new String[]{"com.vivo.push.app_id", "com.vivo.push.api_key"}) {
            if (meta == null || meta.get(key) == null) {
                throw new IllegalStateException("vivo push: meta-data " + key + " missing in AndroidManifest.xml");
            }
        }
    }

    /** State 0 and a registration id once initialize() was called, else state 1. */
    public void turnOnPush(final IPushActionListener listener) {
        final int state;
        if (initialized) {
            if (regId == null) {
                String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                regId = UUID.nameUUIDFromBytes(("vivo:" + context.getPackageName() + ":" + androidId)
                        .getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
            }
            state = 0;
        } else {
            state = 1;
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onStateChanged(state));
        }
    }

    public String getRegId() {
        return regId;
    }
}
