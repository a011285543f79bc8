// Stand-in for the unserved HMS push library (a device service that is absent here): only the
// members this app calls. It keeps the auto-init choice; this app registers no message service,
// so nothing is delivered from here.
package com.huawei.hms.push;

import android.content.Context;

public class HmsMessaging {

    private static HmsMessaging instance;

    private boolean autoInitEnabled;

    private HmsMessaging() {
    }

    public static synchronized HmsMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new HmsMessaging();
        }
        return instance;
    }

    /**
     * Only stores the flag; the real HMS call also turns automatic push token generation on or
     * off.
     */
    public void setAutoInitEnabled(boolean enabled) {
        this.autoInitEnabled = enabled;
    }
}
