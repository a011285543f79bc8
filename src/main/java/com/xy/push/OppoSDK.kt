/*
 * Registers with Heytap (OPPO) push and reports the resulting token. init first initializes
 * HeytapPushManager with the current debug flag. When push is supported, it registers with an app
 * key and secret read through Utils.getMetaData, then requests notification permission. The
 * registration callback stores the token and notifies the listener.
 */
package com.xy.push

import android.annotation.SuppressLint
import android.content.Context

import androidx.annotation.Keep

import com.heytap.msp.push.HeytapPushManager
import com.heytap.msp.push.callback.ICallBackResultService
import com.xy.push.base.IPushSDK
import com.xy.push.consts.SDK_TYPE
import com.xy.push.interfaces.OnRegisterListener
import com.xy.push.utils.Utils
import com.xy.push.utils.WatchLog

@Keep
class OppoSDK : IPushSDK() {

    private val METADATA_OPPO_APP_KEY = "OPPO_APP_KEY"
    private val METADATA_OPPO_APP_SECRET = "OPPO_APP_SECRET"
    /**
     * Read only by init, so setDebugMode must run before init to affect HeytapPushManager.
     */
    var debug = false

    /**
     * Nullable because the register callback may deliver null; getToken maps null to the empty
     * string.
     */
    var mToken: String? = ""

    override fun getToken() = mToken ?: ""

    override fun init(context: Context, onRegisterListener: OnRegisterListener?) {
        val applicationContext = context.applicationContext
        HeytapPushManager.init(applicationContext, debug)
        if (isSupport()) {
            val appKey = Utils.getMetaData(applicationContext, METADATA_OPPO_APP_KEY)
            val appSecret = Utils.getMetaData(applicationContext, METADATA_OPPO_APP_SECRET)
            HeytapPushManager.register(applicationContext, appKey, appSecret, object : ICallBackResultService {
                // The other callbacks are left empty; only onRegister acts.
                override fun onSetPushTime(code: Int, result: String?) {

                }

                override fun onUnRegister(code: Int) {

                }

                override fun onGetNotificationStatus(code: Int, status: Int) {
                }

                override fun onGetPushStatus(code: Int, status: Int) {
                }

                @SuppressLint("LogNotTimber")
                override fun onRegister(code: Int, msg: String?) {
                    WatchLog.info("初始化oppo成功,token:$msg")
                    // Stored even when null, but the listener hears only about a non-null token.
                    mToken = msg
                    if (null != msg) {
                        onRegisterListener?.onRegister(SDK_TYPE.OPPO, msg)
                    }
                }
            })

            // 请求通知权限
            HeytapPushManager.requestNotificationPermission()
        } else {
            WatchLog.info("初始化oppo不支持")
        }
    }

    override fun isSupport() = HeytapPushManager.isSupportPush()

    override fun setDebugMode(debug: Boolean) {
        this.debug = debug
    }

    override fun openNotificationSetting() {
        HeytapPushManager.openNotificationSettings()
    }
}
