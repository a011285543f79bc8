/*
 * Builds an XYNotificationMessage from a JPush notification delivered as a JSON string. The
 * constructor parses in two stages: the string becomes a NotificationMessage, then its
 * notificationExtras string is parsed again as a ComeInMessage. toXYNotificationMessage converts
 * that and tags it as JPush.
 */
package app.push.message

import cn.jpush.android.api.NotificationMessage
import com.alibaba.fastjson.JSON
import com.xy.rcdc.ComeInNFConverter
import com.xy.rcdc.consts.NOTIFICATION_TYPE
import com.xy.rcdc.exception.CatchExceptionManager
import com.xy.rcdc.model.ComeInMessage
import com.xy.rcdc.model.XYNotificationMessage

class JPushNotification(source: Any?) : BaseNotification(source) {

    var notificationMessage: NotificationMessage? = null
    var comeInMessage: ComeInMessage? = null

    init {
        try {

            notificationMessage = JSON.parseObject(source as String,NotificationMessage::class.java)
            // Only this second-stage result feeds the conversion, while notificationMessage is
            // kept as parsed.
            comeInMessage = JSON.parseObject((notificationMessage?.notificationExtras),ComeInMessage::class.java)
        }catch (e: Exception) {
            CatchExceptionManager.throwException(e)
        }
    }

    override fun toXYNotificationMessage(): XYNotificationMessage? {
        if (comeInMessage == null) return null
        val xnm = ComeInNFConverter.ComeInToNF(comeInMessage!!)
        xnm.platformType = NOTIFICATION_TYPE.JPUSH
        return xnm
    }

}
