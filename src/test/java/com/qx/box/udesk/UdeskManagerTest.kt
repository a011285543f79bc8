/*
 * Checks the customer-service chat entry in two ways: from the box-home tab of MainActivity, and
 * directly through UdeskManager.entryChat with and without a first message. openedChat() takes the
 * next started activity, asserts that it is the chat, and builds it so the test can read its input
 * box. input() finds that box by a depth-first search of the window for the first EditText.
 */
package com.qx.box.udesk

import android.os.Looper
import android.view.View
import android.widget.EditText
import cn.udesk.activity.UdeskChatActivity
import com.qx.box.Run
import com.qx.box.manager.DataStoreConfig
import com.qx.box.ui.blind.BlindBoxFragment
import com.qx.box.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.shadows.ShadowChoreographer

/** Customer service: the chat entry from the pages and the unread red dot. */
@RunWith(RobolectricTestRunner::class)
class UdeskManagerTest {

    /**
     * Frames run only as the clock moves: the home's reward marquee replays its animation without
     * end, which would keep an idle main looper busy for ever.
     */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /**
     * Moves the main looper's clock on 100 ms, running the posted work and frames that fall due in
     * that time.
     */
    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    private fun openedChat(): UdeskChatActivity {
        val started = app.nextStartedActivity
        assertEquals(UdeskChatActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(UdeskChatActivity::class.java, started).setup().get()
    }

    private fun UdeskChatActivity.input(): String {
        fun find(v: View): EditText? = when (v) {
            is EditText -> v
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(window.decorView)!!.text.toString()
    }

    @Test
    fun customerServiceOnTheBoxHomeOpensTheChat() {
        Run.started()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The bottom bar's items arrive asynchronously. Once all four exist, frames() gives them
        // time to lay out before the second child is clicked.
        Run.until { main.binding.bottomView.adapter?.itemCount == 4 }
        frames()
        main.binding.bottomView.getChildAt(1).performClick()
        frames()
        val boxHome = main.supportFragmentManager.fragments.filterIsInstance<BlindBoxFragment>().single()
        // The main screen checked the unread messages: none, so no red dot.
        assertEquals(View.GONE, boxHome.binding.topView.redDot.visibility)
        // Drains every activity already started during setup, so openedChat() reads the one the
        // click starts.
        while (app.nextStartedActivity != null) Unit

        boxHome.binding.topView.layoutUdesk.performClick()
        assertEquals("", openedChat().input())
    }

    @Test
    fun anOrderNumberIsPrefilledAndTheCustomerKeepsOneIdentity() {
        Run.started()
        UdeskManager.entryChat("订单号：20260101")
        assertEquals("订单号：20260101", openedChat().input())
        // The first entry stores a customer token in DataStoreConfig. The second entry must send
        // that same token as the chat's SDK token.
        val token = DataStoreConfig.instance.uDeskToken
        assertTrue(token.isNotBlank())

        UdeskManager.entryChat()
        val again = app.nextStartedActivity
        assertEquals(token, again.getStringExtra(UdeskChatActivity.EXTRA_SDK_TOKEN))
        // Without a message argument, the first-message extra is present as an empty string rather
        // than missing.
        assertEquals("", again.getStringExtra(UdeskChatActivity.EXTRA_FIRST_MESSAGE))
    }
}
