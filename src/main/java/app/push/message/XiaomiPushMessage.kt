/*
 * Maps a Xiaomi MiPushMessage onto XYMessage. The constructor casts and keeps the source.
 * toXYMessage copies the id, title and content directly, serialises the extra map to a JSON string
 * and uses userAccount as the sender, then tags the Xiaomi type.
 */
package app.push.message

import com.alibaba.fastjson.JSON
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xy.rcdc.consts.MESSAGE_TYPE
import com.xy.rcdc.exception.CatchExceptionManager
import com.xy.rcdc.model.XYMessage

class XiaomiPushMessage(source: Any?) : BasePushMessage(source) {
    var miPushMessage: MiPushMessage? = null
    init {
        try {
            miPushMessage = source as MiPushMessage
        }catch (e: Exception) {
            CatchExceptionManager.throwException(e)
        }
    }
    override fun toXYMessage(): XYMessage? {
        if (miPushMessage == null) return null
        val xym = XYMessage()
        xym.messageId = miPushMessage!!.messageId
        xym.title = miPushMessage!!.title
        xym.extra = JSON.toJSONString(miPushMessage!!.extra)
        xym.content = miPushMessage!!.content
        xym.senderId = miPushMessage!!.userAccount
        xym.platformType = MESSAGE_TYPE.XIAOMI
        return xym
    }

}
