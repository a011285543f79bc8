/*
 * Wraps a push action listener and uploads the client's regId through ReCallManager when the state
 * is 0.
 */
package com.xy.recall.plugin

import androidx.annotation.Keep

import com.vivo.push.IPushActionListener
import com.vivo.push.PushClient
import com.xy.rcdc.consts.MESSAGE_TYPE
import com.xy.recall.ReCallManager

@Keep
class XyPushActionListener(
    var mPushClient: PushClient,
    var listener: IPushActionListener
) : IPushActionListener {
    override fun onStateChanged(p0: Int) {

        // Every state, including 0, is still forwarded afterwards.
        if (p0 == 0) {
            ReCallManager.uploadToken(MESSAGE_TYPE.VIVO, mPushClient.regId)
        }

        listener?.onStateChanged(p0)
    }
}
