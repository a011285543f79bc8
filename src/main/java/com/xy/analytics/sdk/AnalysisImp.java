package com.xy.analytics.sdk;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.xy.analytics.sdk.extension.NedBaseInfoConfig;
import com.xy.analytics.sdk.extension.NedPointInfoConfig;
import com.xy.analytics.sdk.util.SensorsDataUtils;
import com.xy.common.config.GlobalConfig;
import com.xy.common.init.IAnalytics;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * The analytics module as GlobalManager loads it by reflection: events go to SensorsDataAPI, the
 * common properties (user id, session id, A/B ids, custom properties) to NedBaseInfoConfig.
 */
@Keep
public class AnalysisImp implements IAnalytics {

    @Override
    public void preInit(Application application) {
        // Gives the tracker its context. The distinct id and getAndroidId stay empty until this
        // has run.
        SensorsDataAPI.sharedInstance().init(application);
    }

    /**
     * App key and channel are taken from GlobalConfig as they are at init; empty ones are left out.
     */
    @Override
    public void init(Application application) {
        String appKey = GlobalConfig.INSTANCE.getAppKey();
        // An empty key or channel is not passed on, so the config keeps whatever value it already
        // holds.
        if (!TextUtils.isEmpty(appKey)) {
            NedPointInfoConfig.getInstance().updateAppKey(appKey);
        }
        String channel = GlobalConfig.INSTANCE.getAppChannel();
        if (!TextUtils.isEmpty(channel)) {
            NedBaseInfoConfig.getInstance().updateChannel(channel);
        }
    }

    @Override
    public void track(String eventName, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(eventName, properties);
    }

    @Override
    public void forceSessionId() {
        NedBaseInfoConfig.getInstance().forceSessionId();
    }

    @Override
    public void updateUserId(String userId) {
        NedBaseInfoConfig.getInstance().updateUserId(userId);
    }

    @Override
    public void updateParamForAnalytics(String key, String value) {
        NedBaseInfoConfig.getInstance().putExtension(key, value);
    }

    @Override
    public void updateParamForAnalytics(HashMap<String, Object> map) {
        NedBaseInfoConfig.getInstance().putExtension(map);
    }

    @Override
    public String getAndroidId() {
        // Returns "" while preInit has not run, because the tracker's context is still null then.
        return SensorsDataUtils.getAndroidID(SensorsDataAPI.sharedInstance().getContext());
    }
}
