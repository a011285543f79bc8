/*
 * Base for views that present one recall message, with companion values shared by every
 * notification view.
 */
package com.xy.xypush.notification.bean

import android.content.Context
import com.xy.xypush.notification.XyReCallMessage

internal abstract class BaseNFView(var message: XyReCallMessage) {

    abstract fun showNFView(context: Context);


    abstract fun dismissNFView();

    companion object{
        var  CHANNEL_ID = "recall_message"

        /**
         * Incremented before each post, so the first notification gets id 981.
         */
        @Volatile
        var NOTIFICATION_ID = 980
    }
}
