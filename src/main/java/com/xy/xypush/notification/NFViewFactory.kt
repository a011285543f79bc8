/*
 * Turns an incoming XYMessage into a notification view. createNFView copies the id, title, content
 * and sender into an XyReCallMessage and parses the extra JSON into its ComeInMessage ext. It then
 * picks a view class by ext.sign.style and wraps the result in AnalysisNFView.
 */
package com.xy.xypush.notification

import com.alibaba.fastjson.JSON
import com.xy.rcdc.exception.CatchExceptionManager
import com.xy.rcdc.model.ComeInMessage
import com.xy.rcdc.model.XYMessage
import com.xy.recall.utils.WatchLog
import com.xy.xypush.notification.bean.AnalysisNFView
import com.xy.xypush.notification.bean.BaseNFView
import com.xy.xypush.notification.bean.DialogNFView3
import com.xy.xypush.notification.bean.NotificationNfView1
import com.xy.xypush.notification.bean.NotificationNfView2

object NFViewFactory {

    internal fun createNFView(customMessage: XYMessage): BaseNFView? {
        try {
            val xyReCallMessage = XyReCallMessage()
            xyReCallMessage.messageId = customMessage.messageId
            xyReCallMessage.title = customMessage.title
            xyReCallMessage.message = customMessage.content
            xyReCallMessage.senderId = customMessage.senderId
            xyReCallMessage.ext =
                JSON.parseObject(customMessage.extra, ComeInMessage::class.java)
            // Styles 1 and 2 give NotificationNfView1 and NotificationNfView2, and 3 gives
            // DialogNFView3. Any other value logs an error and yields no view.
            val nfView = when (xyReCallMessage.ext.sign.style) {
                1 -> {
                    NotificationNfView1(xyReCallMessage)
                }
                2 -> {
                    NotificationNfView2(xyReCallMessage)
                }
                3 -> {
                    DialogNFView3(xyReCallMessage)
                }
                else -> {
                    WatchLog.error("NFViewFactory有新数据需要更新")
                    null
                }
            }
            nfView?.run {
                return AnalysisNFView(nfView)
            }
        }catch (e:Exception) {
            CatchExceptionManager.throwException(e)
        }
        return null
    }

}
