// Stand-in for the unserved Hume channel reader: only the members this app calls.
// This build's APKs carry no Hume channel, so there is none to read: null, and the caller falls
// back to its other channel source.
package com.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {

    private HumeSDK() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
