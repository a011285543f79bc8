/*
 * Maps a Huawei RemoteMessage onto the app's XYMessage. The constructor only casts the source and
 * keeps it. toXYMessage copies the id, sender and data and the notification's title and body field
 * by field, then tags the result with the Huawei message type.
 */
package app.push.message

import com.huawei.hms.push.RemoteMessage
import com.xy.rcdc.consts.MESSAGE_TYPE
import com.xy.rcdc.exception.CatchExceptionManager
import com.xy.rcdc.model.XYMessage

class HuaweiPushMessage(source: Any?) : BasePushMessage(source) {
    var remoteMessage: RemoteMessage? = null
    init {
        try {
            remoteMessage = source as RemoteMessage
        }catch (e: Exception) {
            CatchExceptionManager.throwException(e)
        }
    }
    override fun toXYMessage(): XYMessage? {
        if (remoteMessage == null) return null
        val xym = XYMessage()
        xym.messageId = remoteMessage!!.messageId
        xym.title = remoteMessage!!.notification.title
        xym.extra = remoteMessage!!.data
        xym.content = remoteMessage!!.notification.body
        xym.senderId = remoteMessage!!.from
        xym.platformType = MESSAGE_TYPE.HUAWEI
        return xym
    }


}
