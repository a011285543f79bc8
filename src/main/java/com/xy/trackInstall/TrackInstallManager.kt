/*
 * Uploads one install record per device. A cache flag is checked first, then a background
 * coroutine gathers config and device fields into a map and merges the caller's extras. It then
 * builds a client for the dev or production host, sends the map, and stores the flag when the
 * response succeeds.
 */
package com.xy.trackInstall

import androidx.annotation.Keep
import com.xy.common.config.CommonConstant
import com.xy.common.config.GlobalConfig
import com.xy.common.dataStore.CacheStore
import com.xy.common.device.DeviceInfo
import com.xy.common.monitor.WatchManager
import com.xy.network.NetworkManager
import com.xy.network.log.Level
import com.xy.network.log.LoggingInterceptor
import com.xy.trackInstall.api.TrackInstallApi
import com.xy.trackInstall.extection.safeLaunch
import kotlinx.coroutines.GlobalScope

@Keep
object TrackInstallManager {

    /**
     * 上传安装信息，已上传过则不再上传
     */
    fun postTrackInstall(extendMap: MutableMap<String, Any?>? = null) {
        // The store is keyed by the log tag, and the same instance is read here and written inside
        // the coroutine.
        val postTrackInstallCache = lazy { CacheStore(TrackInstallConstant.LOG_TAG) }
        // The flag is read before the launch, so calls made while an upload is still running each
        // start their own upload.
        if (postTrackInstallCache.value.readBool("InstallUploaded")) {
            return
        }
        // The work runs on GlobalScope, so it outlives the caller. An exception thrown while
        // reading config or sending is only printed, which leaves the flag unset for the next
        // call.
        GlobalScope.safeLaunch(block = {
            val config = GlobalConfig.getConfig(CommonConstant.TRACK_INSTALL)

            val map = mutableMapOf<String, Any?>()
            map["app_key"] = config.appKey.orEmpty()
            map["device_id"] = DeviceInfo.deviceId
            map["user_agent"] = DeviceInfo.userAgent
            map["brand"] = DeviceInfo.brand
            map["app_version"] = config.appVersion
            map["channel"] = config.appChannel.orEmpty()

            map["manufacturer"] = DeviceInfo.manufacturer
            map["model"] = DeviceInfo.model
            map["os"] = DeviceInfo.os
            map["os_version"] = DeviceInfo.osVersion
            map["screen_height"] = DeviceInfo.screenHeight
            map["screen_width"] = DeviceInfo.screenWidth
            map["serial"] = DeviceInfo.serial
            map["android_id"] = DeviceInfo.androidId
            map["imei"] = DeviceInfo.imei
            map["oaid"] = DeviceInfo.oaid
            map["mac"] = DeviceInfo.mac
            map["meid"] = DeviceInfo.meid
            map["esn"] = DeviceInfo.esn
            map["imsi"] = DeviceInfo.imsi


            extendMap?.apply {
                // Extras go in last, so a key such as "device_id" replaces the collected value.
                map.putAll(this)
            }

            val log = WatchManager.buildWatchLog(config.isWatchLog, config.isShowErrorLog, TrackInstallConstant.LOG_TAG)
            log.debug("map = $map")

            val baseUrl = if (config.isDev) {
                TrackInstallConstant.BASE_URL_DEV
            } else {
                // This is only a default: when the "box.server" system property is set, its value
                // is used as the base URL instead.
                TrackInstallConstant.BASE_URL_API
            }
            val networkManager = NetworkManager.buildWithBaseUrl(System.getProperty("box.server", baseUrl))
            if (config.isWatchRequestLog) {
                // Request logging is added only when enabled, at BASIC level, under the same tag
                // as the manager's log.
                networkManager.addInterceptor(
                    LoggingInterceptor.Builder()
                        .loggable(config.isWatchRequestLog)
                        .setLevel(Level.BASIC)
                        .request(TrackInstallConstant.LOG_TAG)
                        .response(TrackInstallConstant.LOG_TAG)
                        .build()
                )
            }
            val api = networkManager.createService(TrackInstallApi::class.java)
            // The flag is set only once the server has taken the install, so a failed upload is
            // sent again on a later call.
            if (api.trackInstall(map).isSuccessful) {
                // isSuccessful accepts any 2xx code, not just the 204 named in the log line below.
                postTrackInstallCache.value.write("InstallUploaded", true)
            }

            log.debug("如果返回码是204，那么表示上传成功")

        })
    }
}
