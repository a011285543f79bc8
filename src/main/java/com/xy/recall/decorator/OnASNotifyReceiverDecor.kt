/*
 * Wraps another notification receiver so that each notification-open first sends a click tracking
 * event and then passes the same context and message on unchanged. The wrapped receiver is fixed
 * at construction and does all the real handling.
 */
package com.xy.recall.decorator

import android.content.Context
import com.xy.rcdc.model.XYNotificationMessage
import com.xy.recall.base.OnNotifyReceiver
import com.xy.recall.utils.WatchLog
import com.xy.xypush.analysis.AnalysisEvent

/**
 *  包装容器
 *  增加点击事件汇报
 */
class OnASNotifyReceiverDecor : OnNotifyReceiver {
    var mOnNotifyReceiver: OnNotifyReceiver

    constructor(mOnNotifyReceiver: OnNotifyReceiver) {
        this.mOnNotifyReceiver = mOnNotifyReceiver
    }

    /**
     * 点击分析
     */
    fun clickAnalysis(message: XYNotificationMessage?) {
        AnalysisEvent.clickTrackEvent(message)
    }

    override fun onNotifyMessageOpen(context: Context?, message: XYNotificationMessage?) {
        WatchLog.debug("onNotifyMessageOpen!")
        // Tracking comes first, so the wrapped receiver runs only after the tracking call returns.
        clickAnalysis(message)
        mOnNotifyReceiver.onNotifyMessageOpen(context, message)
    }
}
