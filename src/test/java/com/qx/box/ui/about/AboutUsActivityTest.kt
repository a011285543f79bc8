/*
 * Checks the About page against the server's version. When the running version is current, the
 * update row shows it, no badge appears and a tap gives a toast. The privacy link opens
 * WebActivity, whose WebView loads exactly the URL it was passed. When the running version is
 * older, the badge shows and the same tap opens the update screen instead.
 */
package com.qx.box.ui.about

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.qx.box.R
import com.qx.box.Run
import com.qx.box.ui.web.WebActivity
import com.xy.common.config.GlobalConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** About us: version, update check against the server, agreement pages in WebActivity. */
@RunWith(RobolectricTestRunner::class)
class AboutUsActivityTest {

    /**
     * Returns a view and all its descendants depth-first, with each parent ahead of its children.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun texts(v: View) = views(v).filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun sameVersionOnServerAndAgreementPages() {
        Run.started()
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        assertTrue("v1.0.0" in texts(about.findViewById(R.id.item_update)))
        // The update check is asynchronous, so the badge is read only after its answer has
        // arrived.
        Run.until { about.viewModel.appUpdateData.isInitialized }
        assertEquals(View.GONE, about.findViewById<View>(R.id.tvNew).visibility)
        about.findViewById<View>(R.id.item_update).performClick()
        assertEquals("已经是最新版本！", Run.toast())

        val privacy = views(about.window.decorView).first { it is TextView && it.text.toString() == "隐私政策" }
        privacy.performClick()
        val toWeb = Run.nextPage(about)
        assertEquals(WebActivity::class.java.name, toWeb.component!!.className)
        // The agreement link carries the running version as appVersion.
        assertEquals("http://www.company-site.example/privacyPolicy.html?appVersion=1.0.0", toWeb.getStringExtra("url"))

        val web = Robolectric.buildActivity(WebActivity::class.java, toWeb).setup().get()
        assertTrue("隐私政策" in texts(web.window.decorView))
        val page = views(web.window.decorView).filterIsInstance<WebView>().single()
        assertEquals(toWeb.getStringExtra("url"), shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun newerVersionOnServerShowsBadgeAndUpdateScreen() {
        Run.started()
        val running = GlobalConfig.appVersion
        // Lowering the running version makes the server's version count as newer. GlobalConfig is
        // shared by later tests, so finally puts the real value back.
        GlobalConfig.appVersion = "0.9.0"
        try {
            val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
            // The badge depends on the update answer, which arrives asynchronously.
            Run.until { about.appUpdateBean != null }
            assertEquals(View.VISIBLE, about.findViewById<View>(R.id.tvNew).visibility)
            about.findViewById<View>(R.id.item_update).performClick()
            assertEquals("update.UpdateAppActivity", Run.nextPage(about).component!!.className)
        } finally {
            GlobalConfig.appVersion = running
        }
    }
}
