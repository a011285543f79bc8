package com.qx.box.manager

import android.content.Intent
import com.qx.box.Run
import com.qx.box.ui.detail.BlindBoxDetailActivity
import com.qx.box.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouterManagerTest {

    /** ARouter hands a navigation to its interceptor thread, then back to the main thread. */
    private fun opened(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        Run.until { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    @Test
    fun linksCarryTheirParametersToThePageTheyName() {
        // A null value is left out of the link entirely, and a space is encoded as %20 rather than
        // +.
        val link = pageRouter("/app/WebActivity", mapOf("url" to "http://a.example/p?x=1&y=2", "title" to "服务 协议", "skip" to null))
        assertEquals("energybox://app/WebActivity?url=http%3A%2F%2Fa.example%2Fp%3Fx%3D1%26y%3D2&title=%E6%9C%8D%E5%8A%A1%20%E5%8D%8F%E8%AE%AE", link)
        assertEquals(mapOf("url" to "http://a.example/p?x=1&y=2", "title" to "服务 协议"), getRouterParams(link))
        assertEquals(emptyMap<String, String>(), getRouterParams("energybox://app/MainActivity"))

        // Server links open their page with string extras (one test: ARouter keeps the first
        // application it was started with for the whole process).
        RouterManager.routerPare("energybox://app/BlindBoxDetailActivity?id=7&categoryId=2&tabName=boxHome")
        val intent = opened()
        assertEquals(BlindBoxDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("7", intent.getStringExtra("id"))
        assertEquals("boxHome", intent.getStringExtra("tabName"))

        RouterManager.routerPare("https://h5.example/notice.html")
        val web = opened()
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("https://h5.example/notice.html", web.getStringExtra("url"))

        // Neither a blank string nor a link without a path opens anything. The next page taken is
        // the WebActivity from the third call, which shows the two before it started no activity.
        RouterManager.routerPare(" ")
        RouterManager.routerPare("energybox://")
        RouterManager.routerPare("energybox://app/WebActivity?url=x")
        assertEquals("x", opened().getStringExtra("url"))
    }
}
