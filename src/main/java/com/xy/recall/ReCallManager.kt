/*
 * Entry object that sets up the recall push SDKs and passes calls on to them. initSdk stores the
 * Application and pre-initializes GlobalManager. It then gives the chosen SDK factories to an
 * SDKStrategyContext, initializes them and fetches the analysis manager with the key attached.
 * Later messages and token uploads go straight to that strategy context. initSdk must run before
 * getAnalysisManager or setKeyConst, because application and aManager are lateinit and throw until
 * it has been called.
 */
package com.xy.recall

import android.app.Application
import android.content.Context

import com.xy.common.GlobalManager
import com.xy.rcdc.click.AfterClickUrlListener
import com.xy.rcdc.consts.MESSAGE_TYPE
import com.xy.rcdc.model.XYNotificationMessage
import com.xy.recall.base.IPushOutInterface
import com.xy.recall.base.OnNotifyReceiver
import com.xy.recall.consts.CommonConfig
import com.xy.recall.consts.KeyConst
import com.xy.recall.consts.SDK_FACTORY
import com.xy.recall.decorator.OnASNotifyReceiverDecor
import com.xy.recall.decorator.OnClickNotifyReceiverDecor
import com.xy.recall.net.ReCallAnalysisManager
import com.xy.recall.strategy.SDKStrategyContext
import com.xy.recall.utils.JumpHelper

object ReCallManager :IPushOutInterface{
    private lateinit var application: Application
    private var mSDKStrategyContext = SDKStrategyContext()
    private lateinit var aManager: ReCallAnalysisManager
    /**
     * Throws UninitializedPropertyAccessException if initSdk has not run yet.
     */
    fun getAnalysisManager()= aManager

    fun initSdk(
            sdkFactory: List<SDK_FACTORY>,
            context: Application,
            key: KeyConst
    ) {
        this.application = context
        GlobalManager.preInit(application)
        mSDKStrategyContext.setStrategy(sdkFactory)
        mSDKStrategyContext.initSdk(context, key)
        aManager = ReCallAnalysisManager.getInstance(context)
        aManager.keyConst = key
    }

    fun initSdks(
        context: Application,
        key: KeyConst = KeyConst()
    ) {
        // Enables every SDK_FACTORY value; key defaults to a fresh KeyConst.
        initSdk(SDK_FACTORY.values().toList(), context, key)
    }


    fun jumpInvoke() {
        JumpHelper.invoke()
    }

    /**
     * 接收推送消息
     */
    fun onMessage(messageType: MESSAGE_TYPE, message: Any?) {
        mSDKStrategyContext.onMessage(messageType, message)
    }

    /**
     * 设置是否打开日志
     */
    fun openLog(open: Boolean) {
        CommonConfig.isWatchLog = open
    }

    override fun registerAfterClickURL(urlListener: AfterClickUrlListener) {
        this.afterClickUrlListener = urlListener
    }

    override fun registerOnNotifyReceiver(listener: OnNotifyReceiver): OnNotifyReceiver?{
        // The caller's listener is wrapped first by OnASNotifyReceiverDecor and then by
        // OnClickNotifyReceiverDecor, so the click decorator is outermost; it replaces any earlier
        // receiver.
        this.onNotifyReceiver = OnClickNotifyReceiverDecor(
            OnASNotifyReceiverDecor(listener)
        )
        return this.onNotifyReceiver
    }

    // 默认注册一个空的通知点击监听器
    internal var onNotifyReceiver: OnNotifyReceiver? = registerOnNotifyReceiver(object : OnNotifyReceiver {
        override fun onNotifyMessageOpen(context: Context?, message: XYNotificationMessage?) {
        }
    })

    /**
     * Stays null until registerAfterClickURL is called.
     */
    internal var afterClickUrlListener: AfterClickUrlListener? = null



    /**
     * 更新 KeyConst 并重新获取统计管理器
     * @param key
     */
    fun setKeyConst(key: KeyConst) {
        // Needs application from initSdk; the strategies get the new key, then the analysis
        // manager is fetched again and given the same key.
        mSDKStrategyContext.updateKeyConst(key)
        //修改参数
        aManager = ReCallAnalysisManager.getInstance(application)
        aManager.keyConst = key
    }

    /**
     * 上传token
     */
    fun uploadToken(messageType: MESSAGE_TYPE, token: String?) {
        mSDKStrategyContext.uploadToken(messageType, token)
    }


    /**
     * 设置是否使用开发环境
     */
    fun useDev(open: Boolean) {
        // Only sets the flag; anything that has already read it is unaffected.
        CommonConfig.IS_DEBUG = open
    }

}
