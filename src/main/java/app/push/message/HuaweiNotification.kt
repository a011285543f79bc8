/*
 * Turns a Huawei notification payload, given as a JSON string, into an XYNotificationMessage. The
 * constructor parses the string once and keeps only its extras as a ComeInMessage.
 * toXYNotificationMessage later passes that to ComeInNFConverter and stamps the Huawei platform
 * type.
 */
package app.push.message

import com.alibaba.fastjson.JSON
import com.xy.rcdc.ComeInNFConverter
import com.xy.rcdc.consts.NOTIFICATION_TYPE
import com.xy.rcdc.exception.CatchExceptionManager
import com.xy.rcdc.model.ComeInMessage
import com.xy.rcdc.model.HuaWeiComeInMessage
import com.xy.rcdc.model.XYNotificationMessage

class HuaweiNotification(source: Any?) : BaseNotification(source) {

    var comeInMessage: ComeInMessage? = null

    init {
        try {
            val hci = JSON.parseObject(source as String,HuaWeiComeInMessage::class.java)
            comeInMessage = hci.extras
        }catch (e: Exception) {
            CatchExceptionManager.throwException(e)
        }
    }

    /**
     * Returns null when the cast or parse in init failed and left comeInMessage unset.
     */
    override fun toXYNotificationMessage(): XYNotificationMessage? {
        if (comeInMessage == null) return null
        val xnm = ComeInNFConverter.ComeInToNF(comeInMessage!!)
        xnm.platformType = NOTIFICATION_TYPE.HUAWEI
        return xnm
    }


}
