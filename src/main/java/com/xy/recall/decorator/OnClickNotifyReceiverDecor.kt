/*
 * Wraps another notification receiver so that opening a notification first turns the message into
 * click data and then forwards the open. Conversion and click handling happen in clickAction.
 * Their exceptions go to the exception manager instead of being handled here, and the wrapped
 * receiver is then called with the original arguments.
 */
package com.xy.recall.decorator

import android.content.Context
import com.xy.rcdc.ComeInNFConverter
import com.xy.rcdc.click.ClickDataFactory
import com.xy.rcdc.exception.CatchExceptionManager
import com.xy.rcdc.model.XYNotificationMessage
import com.xy.recall.base.OnNotifyReceiver

/**
 *  包装容器
 *  增加点击事件汇报
 */
class OnClickNotifyReceiverDecor : OnNotifyReceiver {
    var mOnNotifyReceiver: OnNotifyReceiver

    constructor(mOnNotifyReceiver: OnNotifyReceiver) {
        this.mOnNotifyReceiver = mOnNotifyReceiver
    }

    fun clickAction(context: Context?, message: XYNotificationMessage?) {
        // A null context or message skips click handling, but onNotifyMessageOpen still forwards
        // the open.
        if (context != null && message != null) {
            try {
                // If the converter returns null, no click data is produced.
                ComeInNFConverter.NFToComeIn(message)?.let {
                    ClickDataFactory.clickData(context, it)
                }
            } catch (e: Exception) {
                CatchExceptionManager.throwException(e)
            }
        }
    }


    override fun onNotifyMessageOpen(context: Context?, message: XYNotificationMessage?) {
        clickAction(context, message)

        mOnNotifyReceiver.onNotifyMessageOpen(context, message)
    }
}
