/*
 * Holds a push message's id, text, title and sender, plus its parsed ComeInMessage ext.
 */
package com.xy.xypush.notification

import com.xy.rcdc.model.ComeInMessage

class XyReCallMessage {
    var messageId: String? = ""
    var message: String? = ""
    var title: String? = ""
    var senderId: String? = ""
    var ext: ComeInMessage = ComeInMessage()
}
