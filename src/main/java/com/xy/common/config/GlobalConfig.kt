/*
 * Holds app-wide settings and the application context in one object, and gives out one
 * ModuleConfig per module name. init must run before context is read, since it is lateinit; it
 * records package, version and SHA-1, then starts the cache store, watch, toast and activity
 * helpers. ModuleConfig getters read these fields live.
 */
package com.xy.common.config

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.annotation.Keep
import com.xy.common.dataStore.CacheStore
import com.xy.common.lifecycle.ActivityManager
import com.xy.common.monitor.WatchManager
import com.xy.common.toast.ToastUtils
import com.xy.common.utils.LogUtil
import com.xy.common.utils.Utils
import java.util.HashMap

@SuppressLint("StaticFieldLeak")
@Keep
object GlobalConfig {
    /**
     * 应用上下文
     */
    lateinit var context: Context
    var appKey: String? = null
    var appChannel: String? = null // 渠道
    var sha1: String? = null

    /**
     * 设置是否是开发模式 默认=false
     */
    var isDev: Boolean = false

    /**
     *   ===========切换环境开关====
     * 设置【 监控】个模块打印日志，默认false
     */
    var isWatchLog: Boolean = false
    var isWatchMonitor: Boolean = false
    var isWatchRequestLog: Boolean = false
    var isWatchAnalysisLog: Boolean = false

    var isAutoTrackEvent :Boolean = false // 是否自动上报自定义行为事件
    /**
     * 注意：默认false ，如果要用此功能必须设置  true
     */
    var isConsoleLog: Boolean = false

    /**
     * 广告设置：是否开启下载监听，默认false
     */
    var downloadListener: Boolean = false

    /**
     * 开关是否开启错误日志的捕获和上报 ，默认false
     */
    var isShowErrorLog: Boolean = false

    var supportBrand: Boolean = false

    /**
     * 同一次应用会话内，初始化配置 超时时间  单位ms
     */
    var configCacheTime: Long = 30 * 60 * 1000L

    /**
     * 是否是新用户
     */
    var isNewUser: Boolean = false

    var abExp: String = ""
    var abIsol: String = ""

    /**
     *是否开启自动上报闪退
     */
    var isAutoTrackCrashEvent: Boolean = false


    // 包名
    var appPackage: String = ""
    var appVersion: String = ""


    internal fun init(ct: Application) {
        // A second init call returns here, so only the first Application is kept and the helpers
        // start once.
        if (GlobalConfig::context.isInitialized) {
            return
        }

        context = ct
        appPackage = ct.packageName ?: ""
        appVersion = Utils.getAppVersion(ct)
        sha1 = Utils.sHA1(context);
        LogUtil.watchLog.debug("sHA1 : $sha1")
        // A null or empty SHA-1 throws, so the store, watch, toast and activity helpers below are
        // not started.
        if (sha1.isNullOrEmpty()) {
            throw Exception("sha1 is  null")
        }
        CacheStore.init(context)
        WatchManager.initWatch(context)
        ToastUtils.init(context as Application)
        ActivityManager.init(context as Application)
    }


    private var configMap: HashMap<String, ModuleConfig> = HashMap()

    /**
     * Both overloads lock this object, and the enum overload re-enters the same lock, so
     * concurrent first calls cannot build two configs for one name.
     */
    @Synchronized
    fun getConfig(key: CommonConstant): ModuleConfig {
        return getConfig(key.moduleName)
    }

    @Synchronized
    fun getConfig(key: String): ModuleConfig {
        var config = configMap[key]
        // Built on first request for a name and stored, so later calls with that name return the
        // same instance.
        if (config == null) {
            config = ModuleConfig()
            configMap[key] = config
        }
        return config
    }
}
