/*
 * Maps a Vivo UnvarnishedMessage onto XYMessage. The constructor casts and keeps the source.
 * toXYMessage copies its fields, converting msgId with toString and serialising params to a JSON
 * string, and tags the Vivo type.
 */
package app.push.message

import com.alibaba.fastjson.JSON
import com.vivo.push.model.UnvarnishedMessage
import com.xy.rcdc.consts.MESSAGE_TYPE
import com.xy.rcdc.exception.CatchExceptionManager
import com.xy.rcdc.model.XYMessage

class VivoPushMessage(source: Any?) : BasePushMessage(source) {
    var unvarnishedMessage: UnvarnishedMessage? = null
    init {
        try {
            unvarnishedMessage = source as UnvarnishedMessage
        }catch (e: Exception) {
            CatchExceptionManager.throwException(e)
        }
    }
    override fun toXYMessage(): XYMessage? {
        if (unvarnishedMessage == null) return null
        val xym = XYMessage()
        xym.messageId = unvarnishedMessage!!.msgId.toString()
        // The message text becomes the title and tragetContent becomes the content.
        xym.title = unvarnishedMessage!!.message
        xym.extra = JSON.toJSONString(unvarnishedMessage!!.params)
        xym.content = unvarnishedMessage!!.tragetContent
        xym.senderId = ""
        xym.platformType = MESSAGE_TYPE.VIVO
        return xym
    }
}
