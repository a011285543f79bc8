/*
 * Builds an XYNotificationMessage from the content of a Xiaomi MiPushMessage. The constructor
 * casts the source and parses that content as a ComeInMessage. toXYNotificationMessage converts it
 * with ComeInNFConverter and tags the Xiaomi type.
 */
package app.push.message

import com.alibaba.fastjson.JSON
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xy.rcdc.ComeInNFConverter
import com.xy.rcdc.consts.NOTIFICATION_TYPE
import com.xy.rcdc.exception.CatchExceptionManager
import com.xy.rcdc.model.ComeInMessage
import com.xy.rcdc.model.XYNotificationMessage

class XiaomiNotification(source: Any?) : BaseNotification(source) {

    var comeInMessage: ComeInMessage? = null

    init {
        try {
            val mpm = source as MiPushMessage
            // the notification payload is carried as JSON in the message content
            comeInMessage =JSON.parseObject(((source as MiPushMessage).content),ComeInMessage::class.java)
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
        xnm.platformType = NOTIFICATION_TYPE.XIAOMI
        return xnm
    }


}
