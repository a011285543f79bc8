/*
 * Base class for concrete push SDKs. initSdk stores the context and key, creates the notification
 * channel, and reads the app key from manifest meta-data. onMessage converts a raw message into a
 * notification model, builds a view and shows it with the stored context. Until initSdk sets
 * mContext, it shows nothing. Subclasses supply uploadToken.
 */
package com.xy.recall.base

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.res.Resources
import android.os.Build

import androidx.core.app.NotificationManagerCompat

import com.xy.rcdc.Converter
import com.xy.rcdc.consts.MESSAGE_TYPE
import com.xy.recall.consts.KeyConst
import com.xy.recall.utils.Utils
import com.xy.recall.utils.WatchLog
import com.xy.xypush.notification.NFViewFactory
import com.xy.xypush.notification.bean.BaseNFView

/**
 * desc    :公共接口，给具体的sdk类来继承
 */
abstract class IPushSDK: IInItialize, IPushManager {
    var mContext: Context?=null

    var keyConst: KeyConst?= null
    var app_key:String?=""

    open fun updateKeyConst(key: KeyConst){
        this.keyConst = key
    }

    private fun initNFChannel(context: Context){
        // Channels exist only from API 26; re-creating an existing channel id keeps its user-set
        // importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val clickSTR = "默认通知"
            val channel = NotificationChannel(
                BaseNFView.CHANNEL_ID,
                clickSTR,
                NotificationManager.IMPORTANCE_HIGH
            )
            NotificationManagerCompat.from(context).createNotificationChannel(channel)
        }
    }

    override fun initSdk(context: Context, key: KeyConst) {
        mContext = context
        keyConst = key
        initNFChannel(context)

        // Context and key are already stored when this throws Resources.NotFoundException on
        // missing or blank meta-data.
        this.app_key = Utils.getMetaData(context,"JIUBA_APP_KEY")

        if (this.app_key.isNullOrBlank()) {
            throw Resources.NotFoundException("you have not set this Nimbus APPKEY")
        }
        WatchLog.info("IPushSDK initSdk:app_key:$app_key")
    }

    /**
     * Conversion or view creation may return null, and then nothing is shown.
     */
    override fun onMessage(messageType: MESSAGE_TYPE, message: Any?) {
        (Converter.converter(messageType,message))?.also {
            
            NFViewFactory.createNFView(it)?.also { view ->
                mContext?.let { context -> view.showNFView(context) }
            }
        }
    }

}
