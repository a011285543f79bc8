/*
 * Maps a JPush CustomMessage onto XYMessage. The constructor casts and keeps the source.
 * toXYMessage copies the id, title, extra, message text and sender field by field before tagging
 * the JPush type.
 */
package app.push.message

import cn.jpush.android.api.CustomMessage
import com.xy.rcdc.consts.MESSAGE_TYPE
import com.xy.rcdc.exception.CatchExceptionManager
import com.xy.rcdc.model.XYMessage

class JPushCustomMessage(source: Any?) : BasePushMessage(source) {
    var customMessage: CustomMessage? = null

    init {
        try {
            customMessage = source as CustomMessage
        }catch (e: Exception) {
            CatchExceptionManager.throwException(e)
        }
    }

    /**
     * Returns null if the cast in init failed and left customMessage unset.
     */
    override fun toXYMessage(): XYMessage? {
        if (customMessage == null) return null
        val xym = XYMessage()
        xym.messageId = customMessage!!.messageId
        xym.title = customMessage!!.title
        xym.extra = customMessage!!.extra
        xym.content = customMessage!!.message
        xym.senderId = customMessage!!.senderId
        xym.platformType = MESSAGE_TYPE.JPUSH

        return xym
    }
}
