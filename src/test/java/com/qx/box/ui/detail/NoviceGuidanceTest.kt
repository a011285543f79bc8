package com.qx.box.ui.detail

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.app.hubert.guide.core.GuideLayout
import com.qx.box.Run
import com.qx.box.manager.DataStoreConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The four-page guide over the box detail, shown on the first visit of a logged-in user. */
@RunWith(RobolectricTestRunner::class)
class NoviceGuidanceTest {

    /**
     * Frames run only as the clock moves: the home's reward marquee replays its animation without
     * end, which would keep an idle main looper busy for ever.
     */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /**
     * Moves the clock 100 ms, so the held frames run once.
     */
    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun openBox(): BlindBoxDetailActivity {
        val detail = Robolectric.buildActivity(
            BlindBoxDetailActivity::class.java, Intent().putExtra("id", "1")
        ).setup().get()
        // The detail has its goods; the 400 ms after it let the guide's layer be added.
        Run.until { detail.viewModel.goodsList.value?.isNotEmpty() == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        return detail
    }

    /**
     * Searches the whole tree from the decor view, since the layer is added above the page's own
     * views.
     */
    private fun guides(v: View): List<GuideLayout> = when (v) {
        is GuideLayout -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { guides(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * An empty list means no guide is on screen.
     */
    private fun BlindBoxDetailActivity.guide() = guides(window.decorView)

    @Test
    fun logInFirstThenTheGuideShowsOnceAndEachTapTurnsAPage() {
        Run.started()
        // Logged out: no guide, and the first visit is still to come.
        assertTrue(openBox().guide().isEmpty())
        // Logged out, the flag stays false, so the one showing is still owed.
        assertFalse(DataStoreConfig.instance.boxDetailNoviceGuidance)

        Run.login("guide-user")
        val detail = openBox()
        // The flag is set once the guide shows; it keeps the guide from returning.
        assertTrue(DataStoreConfig.instance.boxDetailNoviceGuidance)
        // Four pages, one tap each; the fourth tap removes the layer.
        repeat(4) {
            // A tap anywhere on the dimmed layer turns the page.
            val page = detail.guide().single()
            // A down and an up at the same point make a tap.
            page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
            frames()
        }
        assertTrue(detail.guide().isEmpty())

        assertTrue(openBox().guide().isEmpty())
    }
}
