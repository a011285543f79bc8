package com.xy.push

import com.qx.box.Run
import com.qx.box.host.server.StubServer
import com.xy.rcdc.consts.MESSAGE_TYPE
import com.xy.recalllib.ReCallSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Vendor push registration: the token the push service gives reaches the push-device server. */
@RunWith(RobolectricTestRunner::class)
class PushRegistrationTest {

    @Test
    fun registeredTokenReachesThePushServerOncePerToken() {
        Run.started()
        // The OPPO stand-in is the push service that registers on this device.
        Run.until { StubServer.reports("push").isNotEmpty() }
        val report = StubServer.reports("push").single()
        val token = report.getString("channel_token")
        assertEquals(XYPushSDK.getPushSDKs().getValue(com.xy.push.consts.SDK_TYPE.OPPO).getToken(), token)
        assertEquals(4, report.getIntValue("channel_type"))
        assertEquals("box-local", report.getString("app_key"))
        assertEquals("com.qx.box", report.getString("app_package"))
        assertFalse(report.getString("device_id").isNullOrBlank())

        // The same token again is not sent; a new one is, with its own channel.
        ReCallSdk.uploadToken(MESSAGE_TYPE.OPPO, token)
        ReCallSdk.uploadToken(MESSAGE_TYPE.HUAWEI, "hms-token-2")
        Run.until { StubServer.reports("push").size >= 2 }
        Thread.sleep(300)
        val reports = StubServer.reports("push")
        assertEquals(2, reports.size)
        assertEquals("hms-token-2", reports[1].getString("channel_token"))
        assertEquals(2, reports[1].getIntValue("channel_type"))
    }
}
