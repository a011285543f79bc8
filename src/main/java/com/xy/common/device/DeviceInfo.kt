/*
 * Exposes device, network and screen details as read-only strings on a single object, each looked
 * up once and then served from a shared key-value cache. Most getters follow one path: read their
 * key from the cache, call DeviceUtils or OaidHelper on a miss, turn a null result into a default,
 * and write that value back. The context is read from the global config when the object
 * initialises, so that config must be set before DeviceInfo is first used.
 */
package com.xy.common.device

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils

import androidx.annotation.Keep

import com.xy.common.config.CommonConstant
import com.xy.common.config.GlobalConfig
import com.xy.common.dataStore.CacheStore
import com.xy.common.utils.DeviceUtils
import com.xy.common.utils.OaidHelper

@SuppressLint("StaticFieldLeak")
@Keep
object DeviceInfo {

    /**
     * Created on the first property read and shared by every getter, so a value stored by one read
     * is what all later reads return.
     */
    private val cache: CacheStore by lazy { CacheStore.getCacheStoreWithKey("BaseInfo_DeviceInfo") }

    /**
     * Read once at initialisation; since it is a var, callers can replace it, and any later cache
     * miss uses the current value.
     */
    var context: Context = GlobalConfig.getConfig(CommonConstant.BASE_INFO).context


    /**
     * 获取UserAgent
     */
    val userAgent: String get() {
        // The apply binds to the let result, not the whole elvis expression, so only a miss writes
        // to the cache and a hit is returned untouched. An empty fallback is written too.
        return cache.readString("UserAgent") ?: let {
            DeviceUtils.getUserAgent(context) ?: ""
        }.apply {
            cache.write("UserAgent", this)
        }
    }

    /**
     * 获取IP
     */
    val ip: String get() {
        return cache.readString("IP") ?: let {
            DeviceUtils.getIP(context) ?: ""
        }.apply {
            cache.write("IP", this)
        }
    }

    val gprsIp: String get() {
        return cache.readString("gprsIp") ?: let {
            DeviceUtils.getGprsIP() ?: ""
        }.apply {
            cache.write("gprsIp", this)
        }
    }

    val wifiIp: String get() {
        return cache.readString("wifiIp") ?: let {
            DeviceUtils.getWifiIP(context) ?: ""
        }.apply {
            cache.write("wifiIp", this)
        }
    }

    /**
     * 获取deviceId
     */
    val deviceId: String get() {
        return cache.readString("DeviceId") ?: let {
            DeviceUtils.getDeviceId(context) ?: ""
        }.apply {
            // Only a non-empty id is cached, so a failed lookup is tried again on the next read
            // instead of being stored as "".
            if (!TextUtils.isEmpty(this)) {
                cache.write("DeviceId", this)
            }
        }
    }

    /**
     * 获取mac地址
     */
    val mac: String get() {
        return cache.readString("mac") ?: let {
            DeviceUtils.getMacAddress(context) ?: ""
        }.apply {
            if (!TextUtils.isEmpty(this)) {
                cache.write("mac", this)
            }
        }
    }

    /**
     * 获取androidId
     */
    val androidId: String get() {
        return cache.readString("android_id") ?: let {
            DeviceUtils.getAndroidID(context) ?: ""
        }.apply {
            cache.write("android_id", this)
        }
    }

    val oaid: String get() {
        // The value comes from OaidHelper rather than DeviceUtils; an empty fallback is cached
        // just like a real value.
        return cache.readString("oaid") ?: let {
            OaidHelper.getOAID(context) ?: ""
        }.apply {
            cache.write("oaid", this)
        }
    }

    /**
     * 获取IMEI
     */
    val imei: String get() {
        return cache.readString("imei") ?: let {
            DeviceUtils.getIMEI(context) ?: ""
        }.apply {
            cache.write("imei", this)
        }
    }

    /**
     * 制造商
     */
    val manufacturer: String get() {
        return cache.readString("Manufacturer") ?: let {
            DeviceUtils.getManufacturer() ?: ""
        }.apply {
            cache.write("Manufacturer", this)
        }
    }

    /**
     * 手机品牌
     */
    val brand: String get() {
        return cache.readString("Brand") ?: let {
            DeviceUtils.getBrand() ?: ""
        }.apply {
            cache.write("Brand", this)
        }
    }

    /**
     * 手机型号
     */
    val model: String get() {
        return cache.readString("model") ?: let {
            DeviceUtils.getModel() ?: ""
        }.apply {
            cache.write("model", this)
        }
    }


    val serial: String get() {
        return cache.readString("serial") ?: let {
            DeviceUtils.getSerialId(context) ?: ""
        }.apply {
            cache.write("serial", this)
        }
    }


    val esn: String get() {
        return cache.readString("esn") ?: let {
            DeviceUtils.getEsn(context) ?: ""
        }.apply {
            cache.write("esn", this)
        }
    }

    val imsi: String get() {
        return cache.readString("imsi") ?: let {
            DeviceUtils.getIMSI(context) ?: ""
        }.apply {
            cache.write("imsi", this)
        }
    }

    val meid: String get() {
        return cache.readString("meid") ?: let {
            DeviceUtils.getMEID(context) ?: ""
        }.apply {
            cache.write("meid", this)
        }
    }

    /**
     * 操作系统
     */
    val os: String get() {
        // A constant, so this getter neither reads nor writes the cache.
        return "Android"
    }

    /**
     * 操作系统版本号，"UNKNOWN" 不写入缓存
     */
    val osVersion: String get() {
        return cache.readString("os_version") ?: let {
            // A null version becomes "UNKNOWN" rather than "", so callers comparing against an
            // empty string will not detect the failure.
            DeviceUtils.getOS() ?: "UNKNOWN"
        }.apply {
            if (this != "UNKNOWN")
                cache.write("os_version", this)
        }
    }

    val screenWidth: String get() {
        return cache.readString("screen_width") ?: let {
            // Element 0 is taken as the width and element 1 as the height. Both are written on one
            // miss, so the other screen getter can then hit the cache; for a size of [1080, 2340]
            // this returns "1080".
            val deviceSize = DeviceUtils.getDeviceSize(context)
            val width = deviceSize[0].toString()
            cache.write("screen_width", width)
            cache.write("screen_height", deviceSize[1])
            width
        }
    }

    val screenHeight: String get() {
        // Mirrors screenWidth: whichever of the two is read first fills both keys.
        return cache.readString("screen_height") ?: let {
            val deviceSize = DeviceUtils.getDeviceSize(context)
            val height = deviceSize[1].toString()
            cache.write("screen_width", deviceSize[0])
            cache.write("screen_height", height)
            height
        }
    }


}
