/*
 * Gives the app one entry point to six optional modules, each held in a nullable interface field
 * and created by reflection, so the app still runs when a module's class is absent. preInit must
 * run first: it binds the Application, initializes GlobalConfig and fills the module fields. init
 * then calls preInit, initializes the modules, starts the ad platform and requests A/B data. Many
 * public methods log an error and return until preInit has run, and every call reaches its module
 * through a safe call, so a missing module makes it a no-op. A/B results are stored in
 * GlobalConfig and pushed back out as analytics common parameters.
 */
package com.xy.common

import android.app.Activity
import android.app.Application
import com.xy.common.bean.AppDownloadInfo
import com.xy.common.config.GlobalConfig
import com.xy.common.ext.dateFormat
import com.xy.common.ext.isToday
import com.xy.common.init.AbCallback
import com.xy.common.init.AdInitListener
import com.xy.common.init.AdRuleCallback
import com.xy.common.init.AppDownloadListCallback
import com.xy.common.init.ErrorCallback
import com.xy.common.init.IAbTest
import com.xy.common.init.IAdCore
import com.xy.common.init.IAdWhere
import com.xy.common.init.IAnalytics
import com.xy.common.init.IBaseInit
import com.xy.common.init.IDialog
import com.xy.common.init.ITrack
import com.xy.common.utils.LogUtil
import com.xy.common.utils.Utils
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

object GlobalManager {

    /**
     * init sets this before its process check, so it becomes true after the first init call in any
     * process, even one where init then returns without setting anything up.
     */
    var isInit = false
    /**
     * Only preInit sets this flag, and only in the main process; the guarded methods below read it
     * to decide whether to act.
     */
    private val preInitialized = AtomicBoolean(false)
    /**
     * Assigned only by preInit in the main process. initBackstage and initLockScreen read it as a
     * call argument, and Kotlin skips those arguments while adWhere is still null.
     */
    lateinit var application: Application

    /**
     * Each module field stays null if its class cannot be loaded or built, or if it does not
     * implement the expected interface, so every caller must treat null as "feature absent".
     */
    var abTest: IAbTest? = null
    var analytics: IAnalytics? = null
    var adCore: IAdCore? = null
    var dialog: IDialog? = null
    var track: ITrack? = null
    var adWhere: IAdWhere? = null

    /**
     * 预初始化，仅在主进程执行一次，通过反射加载各功能模块
     */
    fun preInit(application: Application) {
        // Comparing the process name with the package name limits setup to the main process; other
        // processes return here and leave every module field null.
        val processName = Utils.getCurrentProcessName(application)
        if (application.packageName != processName) {
            LogUtil.watchLog.debug("init ad not in main process, just ignore: $processName")
            return
        }
        if (preInitialized.get()) {
            return
        }
        preInitialized.set(true)
        GlobalManager.application = application
        // GlobalConfig is initialized before any module is built, so a module's preInit runs after
        // it.
        GlobalConfig.init(application)

        val abErrorCallback = object : ErrorCallback {
            override fun callback(e: Exception) {
                LogUtil.watchLog.error("ab模块 不存在", e)
            }
        }
        // Each module follows the same steps: load the class, call its public no-arg constructor,
        // keep the result only if it implements the interface, and run preInit if it also
        // implements IBaseInit.
        abTest = try {
            val instance = Class.forName("com.zalrotia.abtest.ABTestImp").getConstructor().newInstance()
            if (instance is IAbTest) {
                if (instance is IBaseInit) {
                    instance.preInit(GlobalManager.application)
                }
                instance
            } else {
                null
            }
        } catch (e: Exception) {
            abErrorCallback.callback(e)
            null
        }

        val analyticsErrorCallback = object : ErrorCallback {
            override fun callback(e: Exception) {
                LogUtil.watchLog.error("统计模块 不存在", e)
            }
        }
        analytics = try {
            val instance = Class.forName("com.xy.analytics.sdk.AnalysisImp").getConstructor().newInstance()
            if (instance is IAnalytics) {
                if (instance is IBaseInit) {
                    instance.preInit(GlobalManager.application)
                }
                instance
            } else {
                null
            }
        } catch (e: Exception) {
            analyticsErrorCallback.callback(e)
            null
        }

        val adCoreErrorCallback = object : ErrorCallback {
            override fun callback(e: Exception) {
                LogUtil.watchLog.error("轩辕模块 不存在", e)
            }
        }
        adCore = try {
            val instance = Class.forName("com.jbd.adcore.AdCoreImp").getConstructor().newInstance()
            if (instance is IAdCore) {
                if (instance is IBaseInit) {
                    instance.preInit(GlobalManager.application)
                }
                instance
            } else {
                null
            }
        } catch (e: Exception) {
            adCoreErrorCallback.callback(e)
            null
        }

        val dialogErrorCallback = object : ErrorCallback {
            override fun callback(e: Exception) {
                LogUtil.watchLog.error("弹窗模块 不存在", e)
            }
        }
        dialog = try {
            val instance = Class.forName("com.xy.dialog.XyDialogImp").getConstructor().newInstance()
            if (instance is IDialog) {
                if (instance is IBaseInit) {
                    instance.preInit(GlobalManager.application)
                }
                instance
            } else {
                null
            }
        } catch (e: Exception) {
            dialogErrorCallback.callback(e)
            null
        }

        val trackErrorCallback = object : ErrorCallback {
            override fun callback(e: Exception) {
                LogUtil.watchLog.error("埋点模块 不存在", e)
            }
        }
        track = try {
            val instance = Class.forName("com.xy.track.TrackImp").getConstructor().newInstance()
            if (instance is ITrack) {
                if (instance is IBaseInit) {
                    instance.preInit(GlobalManager.application)
                }
                instance
            } else {
                null
            }
        } catch (e: Exception) {
            trackErrorCallback.callback(e)
            null
        }

        val adWhereErrorCallback = object : ErrorCallback {
            override fun callback(e: Exception) {
                LogUtil.watchLog.error("站外弹窗模块 不存在", e)
            }
        }
        adWhere = try {
            val instance = Class.forName("com.xy.adwhere.AdWhereImp").getConstructor().newInstance()
            if (instance is IAdWhere) {
                if (instance is IBaseInit) {
                    instance.preInit(GlobalManager.application)
                }
                instance
            } else {
                null
            }
        } catch (e: Exception) {
            adWhereErrorCallback.callback(e)
            null
        }
    }

    /**
     * 初始化各模块，仅在主进程执行一次
     */
    fun init(
        application: Application,
        listener: AdInitListener?
    ) {
        // The flag is set before anything else, so a second call returns at once, even if the
        // first one stopped at the process check.
        if (isInit) {
            return
        }
        isInit = true

        val processName = Utils.getCurrentProcessName(application)
        if (application.packageName != processName) {
            LogUtil.watchLog.debug("init ad not in main process, just ignore: $processName")
            return
        }

        // In the main process this call returns early if preInit already ran, so it never builds a
        // module a second time.
        preInit(application)
        with(application) {
            // Only these five modules get init here; adWhere is only reached through initBackstage
            // and initLockScreen.
            abTest?.init(this)
            analytics?.init(this)
            adCore?.init(this)
            dialog?.init(this)
            track?.init(this)

            // The platform starts only after each module's init has run, and the listener, which
            // may be null, is handed straight to the ad core.
            adCore?.iniPlatform(initListener = listener)

        }
        // When the result arrives it is stored in GlobalConfig and mirrored into analytics under
        // the literal keys "$ab_exp" and "$ab_isol" (the backslash only escapes the dollar sign).
        abTest?.getABTestInfoWithKey(object : AbCallback {
            override fun callback(abExp: String, abIsol: String) {
                GlobalConfig.abExp = abExp
                GlobalConfig.abIsol = abIsol
                updateParamForAnalytics("\$ab_exp", GlobalConfig.abExp)
                updateParamForAnalytics("\$ab_isol", GlobalConfig.abIsol)
            }
        })
        dialog?.requestFontList(application)
    }

    /**
     * 初始化站外弹窗后台配置
     */
    fun initBackstage(backKey: String) {
        // An empty key skips the call entirely.
        if (backKey.isNotEmpty()) {
            adWhere?.initBackstage(application, backKey)
        }
    }

    /**
     * 初始化站外锁屏配置
     */
    fun initLockScreen(screenKey: String) {
        if (screenKey.isNotEmpty()) {
            adWhere?.initLockScreen(application, screenKey)
        }


    }

    /**
     * 登录上报
     */
    fun loginTrack() {
        // No preInit guard here: before preInit, track is still null, so the call does nothing.
        track?.loginTrack()
    }

    /**
     * 登出上报
     */
    fun logoutTrack() {
        track?.logoutTrack()
    }


    /**
     * 注册上报
     */
    fun registerTrack() {
        track?.registerTrack()
    }

    /**
     * 检查权限
     */
    fun checkPermission(activity: Activity) {
        // This guard repeats in many methods below: before preInit, the method logs an error with
        // no throwable and returns without touching any module.
        if (!preInitialized.get()) {
            LogUtil.watchLog.error("请先初始化广告", null)
            return
        }
        adCore?.checkPermission(activity)
    }

    /**
     * 获取app下载信息的更新
     */
    fun getAppDownloadUpdate(
        infoList: List<AppDownloadInfo>,
        callback: AppDownloadListCallback
    ) {
        if (!preInitialized.get()) {
            LogUtil.watchLog.error("请先初始化广告", null)
            return
        }
        adCore?.getAppDownloadUpdate(infoList, callback)
    }

    /**
     * 上报统计事件
     */
    fun reportEvent(eventName: String, properties: JSONObject?) {
        if (!preInitialized.get()) {
            LogUtil.watchLog.error("请先初始化广告", null)
            return
        }
        // properties may be null and is passed to the analytics module unchanged.
        analytics?.track(eventName, properties)
    }

    /**
     * 强制更新统计会话id
     */
    fun updateSessionId() {
        if (!preInitialized.get()) {
            LogUtil.watchLog.error("请先初始化广告", null)
            return
        }
        analytics?.forceSessionId()
    }

    /**
     * 上报崩溃
     */
    fun appCrash(e: Throwable) {
        track?.appCrash(e)
    }

    /**
     * 更新统计公共参数
     */
    fun updateParamForAnalytics(key: String, value: String) {
        if (!preInitialized.get()) {
            LogUtil.watchLog.error("请先初始化广告", null)
            return
        }
        analytics?.updateParamForAnalytics(key, value)
    }

    /**
     * 给ab请求增加header参数
     */
    fun addHeadForAbTest(key: String, value: String?) {
        if (!preInitialized.get()) {
            LogUtil.watchLog.error("请先初始化广告", null)
            return
        }
        abTest?.addHead(key, value)
    }

    /**
     * 更新用户id
     */
    fun updateUserId(userId: String) {
        if (!preInitialized.get()) {
            LogUtil.watchLog.error("请先初始化广告", null)
            return
        }
        analytics?.updateUserId(userId)
    }

    /**
     * 请求A/B Test信息
     */
    fun requestABTestInfo(callback: AbCallback?) {
        if (!preInitialized.get()) {
            LogUtil.watchLog.error("请先初始化广告", null)
            return
        }
        // The caller's callback is wrapped so that GlobalConfig and the analytics parameters are
        // updated before the caller hears the result.
        abTest?.getABTestInfoWithKey(object : AbCallback {

            override fun callback(abExp: String, abIsol: String) {
                GlobalConfig.abExp = abExp
                GlobalConfig.abIsol = abIsol
                updateParamForAnalytics("\$ab_exp", GlobalConfig.abExp)
                updateParamForAnalytics("\$ab_isol", GlobalConfig.abIsol)
                // When abTest is null the request never happens, so a caller's callback is never
                // invoked.
                callback?.callback(abExp, abIsol)
            }
        })
    }

    /**
     * 按点位请求广告规则
     */
    fun requestAdRule(posKey: String, adRuleCallback: AdRuleCallback) {
        if (!preInitialized.get()) {
            LogUtil.watchLog.error("请先初始化广告", null)
            return
        }
        adCore?.requestAdRule(posKey, adRuleCallback)
    }

    /**
     * 请求app下载列表
     */
    fun requestAppDownloadList(callback: AppDownloadListCallback) {
        if (!preInitialized.get()) {
            LogUtil.watchLog.error("请先初始化广告", null)
            return
        }
        adCore?.requestAppDownloadList(callback)
    }

    /**
     * 按id请求app下载信息
     */
    fun requestAppDownloadPick(
        id: String,
        params: String? = null,
        callback: AppDownloadListCallback
    ) {
        if (!preInitialized.get()) {
            LogUtil.watchLog.error("请先初始化广告", null)
            return
        }
        // params defaults to null and is forwarded unchanged.
        adCore?.requestAppDownloadPick(id, params, callback)
    }

    /**
     *  添加自定义属性，同步到ab请求header和统计参数
     */
    fun addCustomProperties(map: HashMap<String, Any>? = null) {
        // flag records whether a known key was found, which decides at the end whether A/B data is
        // requested again. Example: {"$is_first": true, "uid": "42", "x": 1} sets the is-new and
        // x-uid headers, removes uid, sends {"$is_first": true, "x": 1} to analytics and sets flag
        // to true.
        var flag = false
        map?.let {
            if (it.containsKey("\$is_first")) {
                try {
                    val isFirst = it["\$is_first"]
                    // The cast throws if the value is null or not a Boolean; the catch then skips
                    // this header and leaves flag unchanged.
                    val isNew = isFirst as Boolean
                    val s = Utils.booleanToString(isNew)
                    addHeadForAbTest("is-new", s)
                    flag = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // isNewUser is true only when the value is not blank and its parsed date is today. If
            // dateFormat or isToday throws, isNewUser and the first-time header both stay as they
            // were.
            if (it.containsKey("\$first_time_app")) {
                try {
                    // A null value becomes the string "null" here, which is not blank, so it still
                    // goes on to date parsing.
                    val firstOpen = it["\$first_time_app"].toString()
                    //判断是否为新用户
                    GlobalConfig.isNewUser =
                        !firstOpen.isBlank() && firstOpen.dateFormat().isToday()
                    addHeadForAbTest("first-time", firstOpen)
                    flag = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (it.containsKey("\$ip_city")) {
                try {
                    val city = it["\$ip_city"].toString()
                    addHeadForAbTest("city", city)
                    flag = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (it.containsKey("\$device_id")) {
                try {
                    val deviceId = it["\$device_id"].toString()
                    addHeadForAbTest("device-id", deviceId)
                    //更新header之后从统计参数中移除
                    it.remove("\$device_id")
                    flag = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (it.containsKey("uid")) {
                try {
                    val uId = it["uid"].toString()
                    addHeadForAbTest("x-uid", uId)
                    //更新header之后从统计参数中移除
                    it.remove("uid")
                    flag = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // This runs even before preInit, and sends whatever keys are left in the map after the
            // removals above.
            analytics?.updateParamForAnalytics(it)
        }
        // addHeadForAbTest has already refused to act before preInit, but flag may still be true;
        // this return stops a fresh A/B request in that case.
        if (!preInitialized.get()) {
            return
        }
        //有header更新时需要重新请求ab
        if (flag) {
            // A header changed, so the A/B data is requested again and the new result replaces the
            // stored values, as it does in init.
            abTest?.getABTestInfoWithKey(object : AbCallback {
                override fun callback(abExp: String, abIsol: String) {
                    GlobalConfig.abExp = abExp
                    GlobalConfig.abIsol = abIsol
                    updateParamForAnalytics("\$ab_exp", GlobalConfig.abExp)
                    updateParamForAnalytics("\$ab_isol", GlobalConfig.abIsol)
                }
            })
        }
    }


}
