/*
 * Keeps one process-wide map of base properties for the analytics SDK, such as a session id, start
 * source, channel, user id and device identifiers. The private constructor seeds $start_source and
 * fills the map. Each getMap call first runs updateNeedProperties, which adds any still-missing
 * session id and device values, then returns the live map. Device values are looked up at most
 * once per key because a missing value is stored as an empty string. Callers can add or overwrite
 * any key through putExtension, updateChannel and updateUserId.
 */
package com.xy.analytics.sdk.extension;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.xy.analytics.sdk.SALog;
import com.xy.analytics.sdk.SensorsDataAPI;
import com.xy.analytics.sdk.util.OaidHelper;
import com.xy.analytics.sdk.util.SensorsDataUtils;

import java.util.HashMap;
import java.util.Random;

@Keep
public class NedBaseInfoConfig {
    private static final String TAG = "NedBaseInfoConfig";

    /**
     * Backing store for every property; getMap returns this same instance, so any change a caller
     * makes to the returned map stays in the shared state.
     */
    private final HashMap<String, Object> baseInfoExtensionMap = new HashMap<>();

    /**
     * Read from SensorsDataAPI when the singleton is built and read again by updateSessionId;
     * createSessionId puts it at the start of every session id.
     */
    private String distinctId = SensorsDataAPI.sharedInstance().getDistinctId();
    @SuppressLint("StaticFieldLeak")
    private static NedBaseInfoConfig instance;

    /**
     * May be null at construction; updateNeedProperties reads it again before each round of device
     * lookups.
     */
    private Context mContext = SensorsDataAPI.sharedInstance().getContext();

    /**
     * 生成 distinctId_时间戳_四位随机数 形式的 session id
     */
    private String createSessionId() {
        long now = System.currentTimeMillis();
        // Padding with four zeros and then keeping the last four characters gives a fixed
        // four-digit suffix: nextInt 42 gives "000042" and then "0042", and 9999 gives "00009999"
        // and then "9999".
        String randomAt = "0000" + (new Random()).nextInt(10000);
        String suffix;
        if (randomAt.length() > 4) {
            suffix = randomAt.substring(randomAt.length() - 4);
        } else {
            suffix = randomAt;
        }
        // For example, distinctId "abc" gives "abc_<current millis>_0042".
        String reqId = distinctId + "_" + now + "_" + suffix;
        if (SALog.isLogEnabled()) {
            SALog.i(TAG, "sessionId: " + reqId);
        }
        return reqId;
    }

    public static NedBaseInfoConfig getInstance() {
        if (instance == null) {
            synchronized (NedBaseInfoConfig.class) {
                if (instance == null) {
                    instance = new NedBaseInfoConfig();
                }
            }
        }

        return instance;
    }

    private NedBaseInfoConfig() {
        // Set before updateNeedProperties so the first map already carries the start source; a
        // later putExtension can overwrite it.
        putExtension("$start_source", "1");
        updateNeedProperties();
    }

    private void updateAndroidId() {
        // Each update method runs its lookup only while its key is absent; storing "" when nothing
        // comes back marks the key as tried, so later getMap calls skip the lookup.
        if (!baseInfoExtensionMap.containsKey("$android_id")) {
            String android_id = SensorsDataUtils.getAndroidID(mContext);
            if (!TextUtils.isEmpty(android_id)) {
                baseInfoExtensionMap.put("$android_id", android_id);
            } else {
                baseInfoExtensionMap.put("$android_id", "");
            }
        }
    }

    private void updateIMEI() {
        if (!baseInfoExtensionMap.containsKey("$imei")) {
            String imei = SensorsDataUtils.getIMEI(mContext);
            if (!TextUtils.isEmpty(imei)) {
                baseInfoExtensionMap.put("$imei", imei);
            } else {
                baseInfoExtensionMap.put("$imei", "");
            }
        }
    }

    private void updateIMSI() {
        if (!baseInfoExtensionMap.containsKey("$imsi")) {
            String imsi = SensorsDataUtils.getIMSI(mContext);
            if (!TextUtils.isEmpty(imsi)) {
                baseInfoExtensionMap.put("$imsi", imsi);
            } else {
                baseInfoExtensionMap.put("$imsi", "");
            }
        }
    }

    private void updateMac() {
        if (!baseInfoExtensionMap.containsKey("$mac")) {
            String mac = SensorsDataUtils.getMacAddress(mContext);
            if (!TextUtils.isEmpty(mac)) {
                baseInfoExtensionMap.put("$mac", mac);
            } else {
                baseInfoExtensionMap.put("$mac", "");
            }
        }
    }

    private void updateMeid() {
        if (!baseInfoExtensionMap.containsKey("$meid")) {
            String meId = SensorsDataUtils.getMEID(mContext);
            if (!TextUtils.isEmpty(meId)) {
                baseInfoExtensionMap.put("$meid", meId);
            } else {
                baseInfoExtensionMap.put("$meid", "");
            }
        }
    }

    /**
     * 更新session_id以及Android id等基础参数
     */
    private void updateNeedProperties() {
        // While no distinct id exists yet, updateSessionId adds nothing, so this check runs again
        // on each later getMap call until one is available.
        if (!baseInfoExtensionMap.containsKey("$session_id")) {
            updateSessionId();
        }

        mContext = SensorsDataAPI.sharedInstance().getContext();
        // The serial lookup needs no context, so it runs before the null check that guards the
        // context-based lookups below.
        updateSerial();

        if (mContext == null) {
            return;
        }

        updateAndroidId();
        updateIMEI();
        updateOaid();
        updateMac();
        updateMeid();
        updateIMSI();
    }

    private void updateOaid() {
        if (!baseInfoExtensionMap.containsKey("$oaid")) {
            String oaid = OaidHelper.getOAID(mContext);
            if (!TextUtils.isEmpty(oaid)) {
                baseInfoExtensionMap.put("$oaid", oaid);
            } else {
                baseInfoExtensionMap.put("$oaid", "");
            }
        }
    }

    private void updateSerial() {
        if (!baseInfoExtensionMap.containsKey("$serial")) {
            String serial = SensorsDataUtils.getDeviceSerial();
            // A serial of "unknown" is stored as empty, the same as a missing one.
            if (!TextUtils.isEmpty(serial) && !"unknown".equals(serial)) {
                baseInfoExtensionMap.put("$serial", serial);
            } else {
                baseInfoExtensionMap.put("$serial", "");
            }
        }
    }

    /**
     * Unlike updateSessionId, this always replaces the session id, using the cached distinctId
     * without refreshing it or checking it for emptiness.
     */
    public void forceSessionId() {
        putExtension("$session_id", createSessionId());
    }

    /**
     * 获取基础信息 Map
     */
    public HashMap<String, Object> getMap() {
        updateNeedProperties();
        return baseInfoExtensionMap;
    }

    /**
     * 获取用户 id
     * @return userId
     */
    public String getUserId() {
        // Returns the stored value as text through String.valueOf, or null when no user id is set.
        Object userId = baseInfoExtensionMap.get("$user_id");
        if (userId != null) {
            return String.valueOf(userId);
        }
        return null;
    }

    public NedBaseInfoConfig putExtension(String key, Object value) {
        baseInfoExtensionMap.put(key,value);
        return this;
    }

    public NedBaseInfoConfig putExtension(HashMap<String,Object> extension) {
        if (extension != null){
            // Incoming entries replace existing keys, including ones this class sets such as
            // $session_id; a null map leaves the store unchanged.
            baseInfoExtensionMap.putAll(extension);
        }
        return this;
    }

    public void updateChannel(String channel) {
        putExtension("$channel", channel);
    }

    public void updateSessionId() {
        // Refreshes the distinct id first so the new session id is built from the current one; an
        // empty id leaves any existing session id in place.
        distinctId = SensorsDataAPI.sharedInstance().getDistinctId();
        if (TextUtils.isEmpty(distinctId)) {
            return;
        }
        putExtension("$session_id", createSessionId());
    }

    public void updateUserId(String userId) {
        // Empty text and "0" both count as no user, so $user_id is removed instead of stored.
        if (!TextUtils.isEmpty(userId) && !"0".equals(userId)) {
            putExtension("$user_id", userId);
        } else {
            baseInfoExtensionMap.remove("$user_id");
        }
    }
}
