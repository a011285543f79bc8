package com.xy.xypush.analysis

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.xy.rcdc.exception.CatchExceptionManager
import com.xy.rcdc.model.XYNotificationMessage
import com.xy.recall.ReCallManager
import com.xy.xypush.notification.XyReCallMessage

/**
 * Reports push analytics through ReCallManager's analysis manager: "touch_arrive" from the show
 * overloads and "touch_click" from the click overloads. Each event carries the message's sn, and
 * arrival events also set back_from to 2. The overloads accept an XyReCallMessage, an
 * XYNotificationMessage, or a JSON string that is first parsed into an XyReCallMessage.
 */
object AnalysisEvent {

    /**
     * A null message still sends the event with sn set to null, because only the field chain is
     * null-safe.
     */
    fun showTrackEvent(message: XyReCallMessage?) {
        val analysisManager = ReCallManager.getAnalysisManager()
        val json = JSONObject()
        val sn = message?.ext?.sign?.sn
        json["sn"] = sn
        json["back_from"] = 2
        analysisManager.pushEvent("touch_arrive", json)
    }

    /**
     * Here nothing is sent when either the message or the analysis manager is null.
     */
    fun showTrackEvent(message: XYNotificationMessage?) {
        message?.run {
            val analysisManager = ReCallManager.getAnalysisManager()
            analysisManager?.run {
                val json = JSONObject()
                json["sn"] = message.sn
                json["back_from"] = 2
                pushEvent("touch_arrive", json)
            }
        }
    }

    fun clickTrackEvent(message: XYNotificationMessage?) {
        message?.run {
            val analysisManager = ReCallManager.getAnalysisManager()
            analysisManager?.run {
                val json = JSONObject()
                json["sn"] = message.sn
                pushEvent("touch_click", json)
            }
        }
    }

    /**
     * Parses the raw payload. Any exception from parsing or sending is passed to
     * CatchExceptionManager.throwException.
     */
    fun clickTrackEvent(customString:String?) {
        customString?.run {
            try {
                val message = JSON.parseObject(this, XyReCallMessage::class.java)
                message?.run {
                    val analysisManager = ReCallManager.getAnalysisManager()
                    val json = JSONObject()
                    json["sn"] = ext?.sign?.sn
                    analysisManager.pushEvent("touch_click", json)
                }
            }catch (e:Exception) {
                CatchExceptionManager.throwException(e)
            }
        }
    }
}
