/*
 * Holds one shared map of extra key/value properties, filled through putExtension and
 * updateAppKey, and returned by getMap as the live map rather than a copy.
 */
package com.xy.analytics.sdk.extension;

import java.util.HashMap;

public class NedPointInfoConfig {

    public static NedPointInfoConfig instance;
    public final HashMap<String, Object> extensionMap = new HashMap<>();

    public static NedPointInfoConfig getInstance() {
        if (instance == null) {
            synchronized (NedPointInfoConfig.class) {
                if (instance == null) {
                    instance = new NedPointInfoConfig();
                }
            }
        }

        return instance;
    }

    /**
     * 获取基础信息 Map
     *
     * @return map
     */
    public HashMap<String, Object> getMap() {
        return extensionMap;
    }

    /**
     * Single entries must have String values here, while the map overload copies in values of any
     * type and ignores a null map.
     */
    public NedPointInfoConfig putExtension(String key, String value) {
        extensionMap.put(key, value);
        return this;
    }

    public NedPointInfoConfig putExtension(HashMap<String,Object> extension) {
        if (extension != null){
            extensionMap.putAll(extension);
        }
        return this;
    }

    public void updateAppKey(String appKey) {
        putExtension("app_key", appKey);
    }
}
