package com.qx.box.ui.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.qx.box.R
import com.qx.box.Run
import com.qx.box.bean.AppUpdateBean
import com.qx.box.eventbus.EventString
import com.qx.box.manager.AppManager
import com.qx.box.util.AppUpdateUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xy.common.config.GlobalConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import update.UpdateAppActivity

/** The main screen: its tabs from the server, the tab switch, the welcome dialog, the app update. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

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

    /**
     * Opens only once the four tabs from the server are in, then lets one frame run.
     */
    private fun open(intent: Intent? = null): ActivityController<MainActivity> {
        Run.started()
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // The bottom bar is built from the server's tabs, so it stays empty until they arrive.
        Run.until { controller.get().binding.bottomView.adapter?.itemCount == 4 }
        frames()
        return controller
    }

    /**
     * Titles in the bottom bar's order, read from its child views.
     */
    private fun MainActivity.titles(): List<String> =
        (0 until binding.bottomView.childCount).map {
            binding.bottomView.getChildAt(it).findViewById<TextView>(R.id.tv_tab).text.toString()
        }

    private fun MainActivity.chosenTitleColour(index: Int): Int =
        binding.bottomView.getChildAt(index).findViewById<TextView>(R.id.tv_tab).currentTextColor

    private fun boxHome() = Intent().putExtra("tabName", "boxHome")

    @Test
    fun serverTabsSwitchByTapAndByLink() {
        val controller = open()
        val main = controller.get()
        // The server's order; tabName boxHome maps to index 1.
        assertEquals(listOf("商城", "开盒", "仓库", "我的"), main.titles())
        assertEquals(0, main.binding.viewPager.currentItem)
        // The first tab is the mall, so no welcome yet.
        assertNull(main.supportFragmentManager.findFragmentByTag("welcome"))

        main.binding.bottomView.getChildAt(2).performClick()
        frames()
        assertEquals(2, main.binding.viewPager.currentItem)
        val primary = main.getColor(R.color.colorPrimary)
        assertEquals(primary, main.chosenTitleColour(2))
        // Only the chosen tab takes the primary colour.
        assertFalse(primary == main.chosenTitleColour(0))

        // A link to the box home (e.g. from the pay-success page) reaches the running screen.
        controller.newIntent(boxHome())
        frames()
        assertEquals(1, main.binding.viewPager.currentItem)
        assertEquals(primary, main.chosenTitleColour(1))
        // The first visit to the box home shows the welcome, and AppManager records it.
        val welcome = main.supportFragmentManager.findFragmentByTag("welcome") as com.qx.box.view.WelcomeDialog
        assertTrue(AppManager.isShowWelcomeDialog())
        // A tap on the dialog's root closes it.
        welcome.dialog!!.findViewById<View>(R.id.layout_root).performClick()
        frames()
        assertNull(main.supportFragmentManager.findFragmentByTag("welcome"))

        // The welcome shows once; an unknown tab name leaves the tab as it is.
        controller.newIntent(Intent().putExtra("tabName", "myHome"))
        // A second visit to the box home after leaving it shows no welcome.
        controller.newIntent(boxHome())
        controller.newIntent(Intent().putExtra("tabName", "nowhere"))
        frames()
        // myHome, then boxHome, then the unknown name: the tab is still 1.
        assertEquals(1, main.binding.viewPager.currentItem)
        assertNull(main.supportFragmentManager.findFragmentByTag("welcome"))

        // A refresh keeps the tabs; a tab change after they are built does not rebuild them.
        val adapter = main.binding.bottomView.adapter
        LiveEventBus.get(EventString.MAIN_TAB_REFRESH, Boolean::class.java).post(true)
        LiveEventBus.get(EventString.MAIN_TAB_CHANGE, Boolean::class.java).post(true)
        frames()
        // Same object: the bottom bar's adapter was not replaced.
        assertTrue(adapter === main.binding.bottomView.adapter)
        assertEquals(listOf("商城", "开盒", "仓库", "我的"), main.titles())
    }

    @Test
    fun systemConfigIsStoredAndAnnounced() {
        var announced = false
        // A sticky observer, so the announcement counts even if it was posted before this line.
        LiveEventBus.get(EventString.SYS_CONFIG, Int::class.java).observeStickyForever { announced = true }
        Run.started()
        Run.until { announced }
        val config = AppManager.sysConfig
        assertEquals("此商品需联系客服领取", config.third_goods_game_tip)
        assertEquals("满3件包邮@回收奖品即时返还千喜石", config.warehouse_banner_word)
        // Keys the server does not answer keep their defaults.
        assertTrue(config.webp_goods.isNotEmpty())
    }

    @Test
    fun updateOnlyWhenTheServerHasANewerVersion() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        open()
        val asked = System.currentTimeMillis()
        Run.until { System.currentTimeMillis() - asked > 1000 }
        // Takes every started page off the queue; none may be the update offer.
        var next = app.nextStartedActivity
        while (next != null) {
            assertFalse(next.component?.className == UpdateAppActivity::class.java.name)
            next = app.nextStartedActivity
        }

        // An older install is offered the server's version, and may close the offer.
        GlobalConfig.appVersion = "0.9.0"
        // The same check from an older version must now start the offer.
        open()
        val started = app.nextStartedActivity
        assertEquals(UpdateAppActivity::class.java.name, started.component!!.className)
        val offer = Robolectric.buildActivity(UpdateAppActivity::class.java, started).setup().get()
        assertEquals("发现新版本", offer.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("修复已知问题", offer.findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals(View.VISIBLE, offer.findViewById<View>(R.id.btn_update_cancel).visibility)
        // The offer can be closed: back finishes it.
        offer.onBackPressed()
        assertTrue(offer.isFinishing)

        // updateType 20 is forced: no cancel, and back does not leave it.
        AppUpdateUtil.showUpdateDialog(AppUpdateBean("2.0.0", "请更新后使用", "2", "必须更新", 20, "/download/box.apk"))
        // The fifth argument of AppUpdateBean is the updateType, here 20.
        val forced = Robolectric.buildActivity(UpdateAppActivity::class.java, app.nextStartedActivity).setup().get()
        assertEquals(View.GONE, forced.findViewById<View>(R.id.btn_update_cancel).visibility)
        forced.onBackPressed()
        assertFalse(forced.isFinishing)
    }

    @Test
    fun backOnlyWarnsOutsideTheTwoSecondWindow() {
        val main = open().get()
        // The first press only warns.
        main.onBackPressed()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        // The first press was long ago: this one warns again instead of exiting.
        main.exitTime -= 2500
        // Clears the toasts, so the check below sees only this press's warning.
        ShadowToast.reset()
        main.onBackPressed()
        assertNotNull(ShadowToast.getLatestToast())
        assertFalse(main.isFinishing)
    }
}
