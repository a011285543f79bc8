/*
 * Maps an OPPO DataMessage onto XYMessage after the constructor casts and stores the source. The
 * mapping is field by field, with the description going into extra and senderId fixed to an empty
 * string. The result is tagged with the OPPO type.
 */
package app.push.message

import com.heytap.msp.push.mode.DataMessage
import com.xy.rcdc.consts.MESSAGE_TYPE
import com.xy.rcdc.exception.CatchExceptionManager
import com.xy.rcdc.model.XYMessage

class OppoDataMessage(source: Any?) : BasePushMessage(source) {
    var dataMessage: DataMessage? = null
    init {
        try {
            dataMessage = source as DataMessage
        }catch (e: Exception) {
            CatchExceptionManager.throwException(e)
        }
    }

    override fun toXYMessage(): XYMessage? {
        if (dataMessage == null) return null
        val xym = XYMessage()
        xym.messageId = dataMessage!!.messageID
        xym.title = dataMessage!!.title
        xym.extra = dataMessage!!.description
        xym.content = dataMessage!!.content
        xym.senderId = ""
        xym.platformType = MESSAGE_TYPE.OPPO
        return xym
    }


}
