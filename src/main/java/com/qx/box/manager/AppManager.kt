/*
 * Keeps app-wide flags and values in the "AppInfo" cache store, where each save method writes a
 * key that a matching getter reads back. Device register time and the system config are also held
 * in memory, so values saved during this run are served without touching the store. `sysConfig`
 * always yields a non-null bean: the stored one, or a fresh default when nothing is stored or
 * reading it throws. `getChannel` asks Hume for a channel first, then Walle.
 */
package com.qx.box.manager

import android.content.Context
import android.text.TextUtils
import com.bytedance.hume.readapk.HumeSDK
import com.meituan.android.walle.WalleChannelReader
import com.qx.box.bean.SysConfigBean
import com.qx.box.util.TimeUtil
import com.umeng.analytics.AnalyticsConfig
import com.xy.common.dataStore.CacheStore

object AppManager {
    /**
     * Opened on first access; `STORE_KEY` is a compile-time constant, so it is already set even
     * though it is declared below.
     */
    private val dataStore by lazy { CacheStore.getCacheStoreWithKey(STORE_KEY) }
    private const val STORE_KEY = "AppInfo"
    var isNewUser = false
    var APP_SECRET = "YOUR_APP_SECRET"
    var deviceRegisterTime: Long? = null
    var screenHeight = 0
    fun saveShowWelcomeDialog(bl: Boolean = true) {
        dataStore.write("isShowWelcomeDialog", bl)
    }

    fun savePayAgreementBtnCheck(bl: Boolean = true) {
        dataStore.write("payAgreementBtnCheck", bl)
    }

    fun getPayAgreementBtnCheck() =
        dataStore.readBool("payAgreementBtnCheck")

    fun saveDeviceRegisterTime(time: Long) {
        deviceRegisterTime = time
        dataStore.write("device_register_time", time)
    }

    /**
     * Once `saveDeviceRegisterTime` has run in this process, the memory copy wins; before that the
     * stored value is read, or 0 if none was ever saved.
     */
    fun getDeviceRegisterTime_2() = deviceRegisterTime
        ?: dataStore.readLong("device_register_time", 0L)


    fun getFirstTimeApp() = dataStore.readString("first_time_app", "")

    fun saveFirstTimeApp(first_time_app: String) {
        dataStore.write("first_time_app", first_time_app)
    }

    fun getOpenBox() = dataStore.readInt("shieldOpenBox", 0)

    /**
     * A null argument leaves the previously stored value in place.
     */
    fun saveOpenBox(shieldOpenBox: Int?) {
        shieldOpenBox?.let { dataStore.write("shieldOpenBox", it) }
    }


    private var sysConfigBean: SysConfigBean? = null

    /**
     * After the first successful load, later reads return the same instance until `saveSysConfig`
     * replaces it. A default bean created here is never written to the store.
     */
    val sysConfig: SysConfigBean
        get() {
            if (sysConfigBean == null) {
                try {
                    val configBean = dataStore.readParcelable("SysConfig", SysConfigBean::class.java)
                    if (configBean != null) {
                        this.sysConfigBean = configBean
                    }
                } catch (e: Exception) {
                    sysConfigBean = SysConfigBean()
                }
            }
            // Covers the case where the stored read returned null without throwing.
            if (sysConfigBean == null) {
                sysConfigBean = SysConfigBean()
            }
            return sysConfigBean!!
        }

    fun saveSysConfig(bean: SysConfigBean) {
        this.sysConfigBean = bean
        dataStore.write("SysConfig", bean)
    }

    fun saveWxKefu(kefu: String?) {
        kefu?.let {
            dataStore.write("wx_ke_fu", it)
        }
    }


    fun getWxKefu(): String? = dataStore.readString("wx_ke_fu")


    fun isAgreeFirstRule(): Boolean {
        return dataStore.readBool("isAgreeFirstRule", false)
    }

    fun isShowWelcomeDialog(): Boolean {
        return dataStore.readBool("isShowWelcomeDialog")
    }

    fun saveAgreeFirstRule() {
        dataStore.write("isAgreeFirstRule", true)
    }

    /**
     * Calling this is also a write. The first call on a new day returns true and records the
     * current time, so every later call that day returns false.
     */
    fun isTodayFirstStart(): Boolean {
        val startTime = dataStore.readLong("startTime")
        return if (!TimeUtil.isToday(startTime)) {
            dataStore.write("startTime", System.currentTimeMillis())
            true
        } else {
            false
        }
    }

    fun getPostTrackInstall() = dataStore.readBool("PostTrackInstall", false)

    fun setPostTrackInstall(bl: Boolean) {
        dataStore.write("PostTrackInstall", bl)
    }

    //优先取 Hume 渠道号，为空时读取 Walle 渠道号
    fun getChannel(context: Context?): String {
        // A null context returns an empty string without calling either SDK.
        context ?: return ""
        var channel = HumeSDK.getChannel(context)
        if (TextUtils.isEmpty(channel)) {
            // Walle returns the analytics channel passed as its default when the package has no
            // Walle channel.
            channel = WalleChannelReader.getChannel(context, AnalyticsConfig.getChannel(context))
        }
        return channel ?: ""
    }
}
