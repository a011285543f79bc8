package com.qx.box

import com.alibaba.android.arouter.launcher.ARouter
import com.qx.box.manager.ActivityNumLimit
import com.qx.box.manager.AppManager
import com.qx.box.manager.ConfigManager
import com.qx.box.manager.NetLaunchManager
import com.qx.box.manager.NetManager
import com.qx.box.util.AppInfoUtil
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.xy.common.AdManager
import com.xy.common.config.GlobalConfig
import com.xy.common.init.AdInitListener
import com.xy.push.XYPushSDK
import com.xy.push.consts.SDK_TYPE
import com.xy.push.interfaces.OnRegisterListener
import com.xy.rcdc.consts.MESSAGE_TYPE
import com.xy.recall.consts.KeyConst
import com.xy.recall.consts.SDK_FACTORY
import com.xy.recalllib.ReCallSdk
import com.xy.trackInstall.TrackInstallManager
import com.xy.xframework.base.XBaseApplication

open class MyApplication : XBaseApplication() {

    companion object {
        /**
         * Renames the getter so it does not clash on the JVM with getInstance() below.
         */
        @get:JvmName("instance")
        lateinit var instance: MyApplication
            /**
             * Assigned only in onCreate. Reading it earlier throws
             * UninitializedPropertyAccessException.
             */
            private set

        /**
         * Static entry for Java callers, with the same rule: it throws if called before onCreate
         * has run.
         */
        @JvmStatic
        fun getInstance(): MyApplication = instance

        /**
         * Created in onCreate, so pay and share code can ask it whether WeChat is installed;
         * the app id is registered once init() has fetched it from the server.
         */
        lateinit var wxapi: IWXAPI
            private set
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before the SDK set-up below, so anything that reaches MyApplication.instance
        // during it finds this object.
        instance = this
        // Every screen, the splash included, is an ARouter route: the tables load first.
        ARouter.init(this)
        // Loads the maker's modules and opens the stores, the log and the toasts; what reads the
        // device waits for init().
        AdManager.preInit(this)
        wxapi = WXAPIFactory.createWXAPI(this, null)
        registerActivityLifecycleCallbacks(ActivityNumLimit())
    }

    /**
     * Starts what may only run once the user has accepted the privacy agreement (SplashActivity).
     */
    fun init() {
        // The maker's modules (analytics, A/B test, install tracking) send the app key and channel.
        GlobalConfig.appKey = AppInfoUtil.getXYAppKey(this)
        GlobalConfig.appChannel = AppManager.getChannel(this)
        // Runs after the app key and channel are set, because the modules it starts send both.
        AdManager.init(this, object : AdInitListener {
            override fun initFinish() {}
        })
        // The flag is saved before the post, so a post that fails is not repeated while the flag
        // stays set.
        if (!AppManager.getPostTrackInstall()) {
            AppManager.setPostTrackInstall(true)
            TrackInstallManager.postTrackInstall()
        }
        // Recall renders the pushed messages and uploads the tokens the vendor push SDKs register.
        ReCallSdk.initSdk(this, KeyConst(), *SDK_FACTORY.values())
        XYPushSDK.initSdk(this, object : OnRegisterListener {
            override fun onRegister(type: SDK_TYPE, token: String) {
                // Every SDK_TYPE name must also be a MESSAGE_TYPE constant, or valueOf throws
                // IllegalArgumentException.
                ReCallSdk.uploadToken(MESSAGE_TYPE.valueOf(type.name), token)
            }
        })
        NetLaunchManager.launchRequest({ NetManager.getWechatConfig() }, {
            // A null result leaves wxapi with no registered app id.
            it?.let { wxapi.registerApp(it.appId) }
        })
        NetLaunchManager.launchRequest({ NetManager.startUp(hashMapOf("channel" to AppManager.getChannel(this))) }, {
            // On a null result, nothing is saved and the values stored before are kept.
            it?.let {
                AppManager.saveDeviceRegisterTime(it.createdAt)
                AppManager.saveOpenBox(it.shieldOpenBox)
                AppManager.saveWxKefu(it.customerWechat)
            }
        })
        ConfigManager.prepare()
    }
}
