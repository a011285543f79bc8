package com.qx.box

import com.alibaba.android.arouter.launcher.ARouter
import com.qx.box.manager.ActivityNumLimit
import com.qx.box.manager.AppManager
import com.qx.box.manager.ConfigManager
import com.qx.box.manager.NetLaunchManager
import com.qx.box.manager.NetManager
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.xy.common.AdManager
import com.xy.common.init.AdInitListener
import com.xy.xframework.base.XBaseApplication

open class MyApplication : XBaseApplication() {

    companion object {
        @get:JvmName("instance")
        lateinit var instance: MyApplication
            private set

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
        AdManager.init(this, object : AdInitListener {
            override fun initFinish() {}
        })
        NetLaunchManager.launchRequest({ NetManager.getWechatConfig() }, {
            it?.let { wxapi.registerApp(it.appId) }
        })
        NetLaunchManager.launchRequest({ NetManager.startUp(hashMapOf("channel" to AppManager.getChannel(this))) }, {
            it?.let {
                AppManager.saveDeviceRegisterTime(it.createdAt)
                AppManager.saveOpenBox(it.shieldOpenBox)
                AppManager.saveWxKefu(it.customerWechat)
            }
        })
        ConfigManager.prepare()
    }
}
