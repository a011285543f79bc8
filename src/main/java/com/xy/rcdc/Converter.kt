/*
 * Turns a raw push payload from one of five push platforms into the SDK's common message model.
 * Each function picks a platform-specific wrapper by the type enum, builds it around the untyped
 * message and asks that wrapper for the common form. A type with no matching branch yields null
 * instead of a wrapper. converter produces XYMessage for data messages, and converterNotification
 * produces XYNotificationMessage for notifications.
 */
package com.xy.rcdc

import app.push.message.HuaweiNotification
import app.push.message.HuaweiPushMessage
import app.push.message.JPushCustomMessage
import app.push.message.JPushNotification
import app.push.message.OppoDataMessage
import app.push.message.OppoNotification
import app.push.message.VivoNotification
import app.push.message.VivoPushMessage
import app.push.message.XiaomiNotification
import app.push.message.XiaomiPushMessage

import androidx.annotation.Keep

import com.xy.rcdc.consts.MESSAGE_TYPE
import com.xy.rcdc.consts.NOTIFICATION_TYPE
import com.xy.rcdc.model.XYMessage
import com.xy.rcdc.model.XYNotificationMessage
import com.xy.rcdc.util.WatchLog

@Keep
object Converter {

    /**
     * 转换为召回更新所需要参数
     */
    fun converter(type: MESSAGE_TYPE, message: Any?): XYMessage? {
        // The ?. call skips conversion and returns null when the else branch chose no wrapper.
        return when (type) {

            MESSAGE_TYPE.JPUSH -> JPushCustomMessage(message)
            MESSAGE_TYPE.HUAWEI -> HuaweiPushMessage(message)
            MESSAGE_TYPE.OPPO -> OppoDataMessage(message)
            MESSAGE_TYPE.VIVO -> VivoPushMessage(message)
            MESSAGE_TYPE.XIAOMI -> XiaomiPushMessage(message)
            else -> null
        }?.toXYMessage()
    }

    fun converterNotification(type: NOTIFICATION_TYPE, message: Any?): XYNotificationMessage? {
        val notify = when (type) {

            NOTIFICATION_TYPE.JPUSH -> JPushNotification(message)
            NOTIFICATION_TYPE.HUAWEI -> HuaweiNotification(message)
            NOTIFICATION_TYPE.OPPO -> OppoNotification(message)
            NOTIFICATION_TYPE.VIVO -> VivoNotification(message)
            NOTIFICATION_TYPE.XIAOMI -> XiaomiNotification(message)
            else -> null
        }
        // Logs the chosen wrapper, or null, before converting it.
        WatchLog.info("converterNotification:${notify}?.getMessage()")
        return notify?.toXYNotificationMessage()

    }
}
