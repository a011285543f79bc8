package com.zalrotia.abtest

import com.qx.box.Run
import com.qx.box.host.server.StubServer
import com.qx.box.network.HeadInterceptor
import com.xy.analytics.sdk.extension.NedBaseInfoConfig
import com.xy.common.config.GlobalConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A/B test: the groups the A/B server gives this device reach the app's request headers and analytics. */
@RunWith(RobolectricTestRunner::class)
class ABTestTest {

    @Test
    fun groupsFromTheServerReachTheHeadersAndTheAnalytics() {
        Run.started()
        Run.until { GlobalConfig.abExp.isNotEmpty() }
        val asked = StubServer.reports("abtest").single()
        assertEquals("box-local", asked.getString("app-key"))
        assertEquals("com.qx.box", asked.getString("app-package"))
        assertTrue(GlobalConfig.abExp in listOf("1001", "1002"))
        assertTrue(GlobalConfig.abIsol in listOf("2001", "2002", "2003"))

        val head = HeadInterceptor().commonHead()
        assertEquals(GlobalConfig.abExp, head["ab-exp"])
        assertEquals(GlobalConfig.abIsol, head["ab-isol"])
        assertEquals("box-local", head["appKey"])
        assertEquals(GlobalConfig.abExp, NedBaseInfoConfig.getInstance().map["\$ab_exp"])
        assertEquals(listOf("splash_ad"), ABTestManager.getAdExpList().map { it.exp_key })
        assertEquals(mapOf("ab-exp" to GlobalConfig.abExp, "ab-isol" to GlobalConfig.abIsol), ABTestManager.getABTestHeaderParams())
    }
}
