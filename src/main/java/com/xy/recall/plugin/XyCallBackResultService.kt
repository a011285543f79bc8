/*
 * Wraps another push result callback and forwards every call to it unchanged. onRegister also
 * first uploads the registration id through ReCallManager under its MESSAGE_TYPE.
 */
package com.xy.recall.plugin

import androidx.annotation.Keep

import com.heytap.msp.push.callback.ICallBackResultService
import com.xy.rcdc.consts.MESSAGE_TYPE
import com.xy.recall.ReCallManager

@Keep
class XyCallBackResultService(var service: ICallBackResultService) : ICallBackResultService {
    override fun onGetNotificationStatus(p0: Int, p1: Int) {
        service?.onGetNotificationStatus(p0, p1)
    }

    override fun onGetPushStatus(p0: Int, p1: Int) {
        service?.onGetPushStatus(p0, p1)
    }

    override fun onRegister(p0: Int, p1: String?) {
        // The upload comes before forwarding, so the id is sent even if the wrapped callback
        // throws.
        ReCallManager.uploadToken(MESSAGE_TYPE.OPPO, p1)
        service?.onRegister(p0, p1)
    }

    override fun onSetPushTime(p0: Int, p1: String?) {
        service?.onSetPushTime(p0, p1)
    }

    override fun onUnRegister(p0: Int) {
        service?.onUnRegister(p0)
    }
}
