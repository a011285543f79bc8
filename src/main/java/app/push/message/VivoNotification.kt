/*
 * Converts a Vivo notification JSON string into an XYNotificationMessage. The constructor parses
 * the whole string as a ComeInMessage, and a non-String source or a parse failure goes to
 * CatchExceptionManager instead. The stored message is later converted by ComeInNFConverter and
 * tagged with the Vivo type.
 */
package app.push.message

import com.alibaba.fastjson.JSON
import com.xy.rcdc.ComeInNFConverter
import com.xy.rcdc.consts.NOTIFICATION_TYPE
import com.xy.rcdc.exception.CatchExceptionManager
import com.xy.rcdc.model.ComeInMessage
import com.xy.rcdc.model.XYNotificationMessage

class VivoNotification(source: Any?) : BaseNotification(source) {

    var comeInMessage: ComeInMessage? = null

    init {
        try {
            comeInMessage =JSON.parseObject(source as String,ComeInMessage::class.java)
        }catch (e: Exception) {
            CatchExceptionManager.throwException(e)
        }
    }

    override fun toXYNotificationMessage(): XYNotificationMessage? {
        if (comeInMessage == null) return null
        val xnm = ComeInNFConverter.ComeInToNF(comeInMessage!!)
        xnm.platformType = NOTIFICATION_TYPE.VIVO
        return xnm
    }


}
