/*
 * Gives each module a view of GlobalConfig: most properties are getters that read the global value
 * on every access, while isWatchLog, isWatchMonitor, isWatchRequestLog and isShowErrorLog are
 * copied when the instance is built and can then be changed per module without touching
 * GlobalConfig.
 */
package com.xy.common.config

import android.content.Context
import androidx.annotation.Keep

@Keep
class ModuleConfig {

     // 同 GlobalConfig.appKey
    val appKey: String? get() = GlobalConfig.appKey
     // 同 GlobalConfig.appChannel
    val appChannel: String? get() = GlobalConfig.appChannel

    /**
     * 应用上下文
     */
    val context: Context   get() = GlobalConfig.context

    /**
     * 设置是否是开发模式 默认=false
     */
    val isDev: Boolean get() = GlobalConfig.isDev


    /**
     *   ===========切换环境开关====
     * 设置【 监控】个模块打印日志，默认false
     */
    var isWatchLog: Boolean = GlobalConfig.isWatchLog
    /**
     * Copied once, when getConfig first creates this instance for its module; later GlobalConfig
     * changes do not reach it.
     */
    var isWatchMonitor: Boolean = GlobalConfig.isWatchMonitor
    var isWatchRequestLog: Boolean = GlobalConfig.isWatchRequestLog
    val isWatchAnalysisLog: Boolean get() = GlobalConfig.isWatchAnalysisLog

    /**
     * 同 isDev
     */
    val isDebug: Boolean get() = this.isDev

    /**
     *是否启用自动上报事件
     */
    val isAutoTrackEvent: Boolean get() = GlobalConfig.isAutoTrackEvent

    /**
     * 开关是否开启错误日志的捕获和上报 ，默认false
     */
    var isShowErrorLog: Boolean = GlobalConfig.isShowErrorLog

    val supportBrand: Boolean get() = GlobalConfig.supportBrand

    /**
     * 同一次应用会话内，初始化配置 超时时间  单位ms
     */
    val configCacheTime: Long get() = GlobalConfig.configCacheTime


    /**
     * Null until GlobalConfig.init has run.
     */
    val sha1: String? get() = GlobalConfig.sha1

    /**
     * AB测试实验Id
     */
    val abExp: String get() = GlobalConfig.abExp

    /**
     * AB测试灵活分层ID
     */
    val abIsol: String get() = GlobalConfig.abIsol

    // 包名
    val appPackage: String get() = GlobalConfig.appPackage

    // 版本
    val appVersion: String get() = GlobalConfig.appVersion


}
