package com.xy.analytics.sdk;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.xy.analytics.sdk.extension.NedBaseInfoConfig;
import com.xy.analytics.sdk.extension.NedPointInfoConfig;
import com.xy.analytics.sdk.util.DeviceIDUtils;

import org.json.JSONObject;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Map;

/**
 * Event tracker of the analytics module. Each event is built as JSON (time, type "track", distinct
 * id, event name, and properties = base info + point info + the event's own properties) and kept
 * in a bounded in-memory queue; no analytics server is configured anywhere in the app, so events
 * are not sent, only logged through SALog.
 */
@Keep
public class SensorsDataAPI {
    private static final String TAG = "SA.SensorsDataAPI";

    /** When the queue is full the oldest event is dropped. */
    private static final int MAX_CACHED_EVENTS = 200;

    private static volatile SensorsDataAPI instance;

    private Context mContext;

    private String mDistinctId;

    private final ArrayDeque<JSONObject> mEventQueue = new ArrayDeque<>();

    private SensorsDataAPI() {
    }

    /**
     * Double-checked locking. The volatile field keeps other threads from seeing a half-built
     * instance.
     */
    public static SensorsDataAPI sharedInstance() {
        if (instance == null) {
            synchronized (SensorsDataAPI.class) {
                if (instance == null) {
                    instance = new SensorsDataAPI();
                }
            }
        }
        return instance;
    }

    /**
     * Gives the tracker its context; until then getContext is null and the distinct id is "".
     */
    public void init(Context context) {
        if (context != null) {
            // Holds the application context so that an Activity passed in is not kept alive by the
            // singleton.
            mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * The anonymous id of this device (see DeviceIDUtils); "" while there is no context.
     */
    public synchronized String getDistinctId() {
        // Computed once a context exists, then cached. Calls made before init return "" and try
        // again later.
        if (TextUtils.isEmpty(mDistinctId) && mContext != null) {
            mDistinctId = DeviceIDUtils.getDeviceId(mContext);
        }
        return mDistinctId == null ? "" : mDistinctId;
    }

    public void track(String eventName) {
        track(eventName, null);
    }

    /**
     * Event properties override base and point properties of the same name.
     */
    public synchronized void track(String eventName, JSONObject properties) {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        try {
            JSONObject props = new JSONObject();
            // Base, then point, then event properties. Each later put replaces an earlier value
            // under the same key.
            for (Map.Entry<String, Object> entry : NedBaseInfoConfig.getInstance().getMap().entrySet()) {
                props.put(entry.getKey(), entry.getValue());
            }
            for (Map.Entry<String, Object> entry : NedPointInfoConfig.getInstance().getMap().entrySet()) {
                props.put(entry.getKey(), entry.getValue());
            }
            if (properties != null) {
                Iterator<String> keys = properties.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    props.put(key, properties.opt(key));
                }
            }

            JSONObject event = new JSONObject();
            event.put("event_time", System.currentTimeMillis());
            event.put("type", "track");
            event.put("distinct_id", getDistinctId());
            event.put("event", eventName);
            event.put("properties", props);

            // Size check and insert run under the same lock, so the queue never exceeds 200. The
            // 201st event drops the oldest.
            if (mEventQueue.size() >= MAX_CACHED_EVENTS) {
                mEventQueue.pollFirst();
            }
            mEventQueue.addLast(event);
            // Checked first so the event text is not built when logging is off.
            if (SALog.isLogEnabled()) {
                SALog.i(TAG, "track event (" + mEventQueue.size() + " cached): " + event);
            }
        } catch (Exception e) {
            // A property JSONObject refuses, such as NaN or an infinite number, throws
            // JSONException. That loses only this event.
            SALog.printStackTrace(e);
        }
    }
}
