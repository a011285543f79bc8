/*
 * Implements ITrack by sending app lifecycle events to SensorsDataAPI: app_install once per cache
 * store, app_start and app_end for START and END, start and end events on foreground and
 * background switches, and crashes when crash tracking is enabled. init records a start time and
 * registers an ActivityManager observer. The observer, together with the appState and
 * foregroundTime fields, drops repeated foreground or background signals and times each background
 * stint from the last foreground switch. Durations are measured in milliseconds.
 */
package com.xy.track

import android.app.Application

import androidx.annotation.Keep

import com.xy.analytics.sdk.SensorsDataAPI
import com.xy.analytics.sdk.extension.NedBaseInfoConfig
import com.xy.common.config.GlobalConfig
import com.xy.common.dataStore.CacheStore
import com.xy.common.init.ITrack
import com.xy.common.lifecycle.ActivityManager
import com.xy.common.lifecycle.ActivityStateType
import com.xy.common.lifecycle.ActivityStateType.*
import com.xy.track.ui.IBasePoint
import com.xy.track.utils.CrashUtils
import com.xy.track.utils.ThrowableUtils

import org.json.JSONObject

@Keep
class TrackImp : ITrack {
    /**
     * Wall-clock milliseconds of the latest switch to foreground; stays 0 until one happens.
     */
    var foregroundTime = 0L
    private val cache: CacheStore by lazy {
        CacheStore.getCacheStoreWithKey("XyTrack")
    }

    /**
     * Starts as FOREGROUND, so the first FOREGROUND event after init is ignored until a BACKGROUND
     * event has changed the state.
     */
    var appState: ActivityStateType = ActivityStateType.FOREGROUND

    private fun forceSessionId() {
        NedBaseInfoConfig.getInstance().forceSessionId()
    }

    override fun preInit(application: Application) {
    }

    override fun init(application: Application) {
        // The flag is written before appInstall runs, so a later init skips app_install once the
        // flag reads true.
        if (cache.readBool("installed").not()){
            cache.write("installed", true)
            appInstall()
        }

        // Reference point for START and END durations, and for the background duration before any
        // foreground switch.
        val startTime = System.currentTimeMillis()
        if (GlobalConfig.isAutoTrackCrashEvent) {
            CrashUtils.init(application) { appCrash(it) }
        }
        ActivityManager.observeForever { type ->
            type?.apply {
                when(type){
                    START->{
                        val appStartDuration = System.currentTimeMillis() - startTime
                        appStart(1,1, appStartDuration)
                    }
                    END->{
                        val appEndDuration = System.currentTimeMillis() - startTime
                        // appEnd divides by 1000, so an elapsed 2500 ms is reported as 2.
                        appEnd(2,appEndDuration)
                    }
                    FOREGROUND->{
                        if (appState != type){
                            appState = type
                            foregroundTime = System.currentTimeMillis()
                            // No duration is passed here; appStart leaves start_duration out only
                            // when the value is -1.
                            appStart(2,2)
                            forceSessionId()
                        }
                    }
                    BACKGROUND->{
                        if (appState != type) {
                            appState = type
                            // foregroundTime is still 0 if no FOREGROUND transition has happened
                            // yet, so the duration is then measured from init.
                            val appBackDuration = System.currentTimeMillis() -
                                    (if (foregroundTime == 0L) startTime else foregroundTime)
                            appEnd(1,appBackDuration)
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }

    override fun appInstall() {
        SensorsDataAPI.sharedInstance().track("app_install")
    }

    override fun appCrash(e: Throwable) {
        JSONObject().apply {
            put("crashed_reason", ThrowableUtils.getCrashReason(e))
            // Page fields are added only when a current activity exists, and prev_page fields only
            // when getLastTwo() returns an IBasePoint.
            ActivityManager.getCurrentActivity()?.apply {
                put("page", intent.getStringExtra("xyPageTitle"))
                put("page_code", javaClass.simpleName)
                (ActivityManager.getLastTwo() as? IBasePoint)?.apply {
                    // pageName and javaClass here resolve on the IBasePoint receiver, not on the
                    // current activity.
                    put("prev_page", pageName)
                    put("prev_page_code", javaClass.simpleName)
                }
            }
            put("stack_info",ThrowableUtils.getFullStackTrace(e))
        }.let { SensorsDataAPI.sharedInstance().track("app_crashed", it)  }
    }

    override fun appEnd(endType:Int,appDuration: Long) {
        JSONObject().apply {
            put("end_type",endType)
            // Integer division truncates, so 59999 ms becomes 59.
            put("app_duration", appDuration / 1000)
        }.let { SensorsDataAPI.sharedInstance().track("app_end", it)  }
    }

    override fun appStart(startType:Int,startWay: Int, startDuration: Long) {
        JSONObject().apply {
            put("start_type",startType)
            put("start_way", startWay)
            // -1 means no duration, so the key is left out of the event.
            if (startDuration != -1L){
                put("start_duration", startDuration)
            }

        }.let { SensorsDataAPI.sharedInstance().track("app_start", it)  }
    }

    override fun registerTrack() {
        SensorsDataAPI.sharedInstance().track("register")
    }

    override fun loginTrack() {
        SensorsDataAPI.sharedInstance().track("login")
    }

    override fun logoutTrack() {
        SensorsDataAPI.sharedInstance().track("loginout")
    }
}
