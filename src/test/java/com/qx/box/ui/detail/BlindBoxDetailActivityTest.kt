package com.qx.box.ui.detail

import android.content.Intent
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qx.box.Run
import com.qx.box.ui.order.Stock
import com.qx.box.eventbus.EventString
import com.qx.box.host.server.StubServer
import com.qx.box.manager.RouterManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.qx.box.ui.detail.dialog.AllGoodsDetailDialog
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.runners.MethodSorters
import org.robolectric.shadows.ShadowChoreographer
import com.qx.box.manager.getRouterParams
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** The blind-box detail page as a server link opens it: the prize pool, buying 1 or 5 draws, the trial. */
@RunWith(RobolectricTestRunner::class)
// ARouter starts pages from the first test's application (it is set up once per JVM): the routed test runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class BlindBoxDetailActivityTest {

    // The barrage animates for ever: frames must not move the clock on their own, or idling never ends.
    @Before
    fun holdFrames() = ShadowChoreographer.setPaused(true)

    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /** The home page's link to box 1 (seed.json), followed as the app follows it. */
    private val link = "energybox://app/BlindBoxDetailActivity?id=1&categoryId=2&tabName=boxHome"

    private val opened = mutableListOf<ActivityController<BlindBoxDetailActivity>>()

    private fun openBox(intent: Intent = Intent(RuntimeEnvironment.getApplication(), BlindBoxDetailActivity::class.java)
        .apply { link.getRouterParams().forEach { (k, v) -> putExtra(k, v) } }): BlindBoxDetailActivity {
        assertEquals(BlindBoxDetailActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(BlindBoxDetailActivity::class.java, intent).setup().also { opened += it }.get()
        Run.until { page.viewModel.blindBoxData.get() != null && page.viewPager.data.isNotEmpty() }
        return page
    }

    @Test
    fun buyOneWithoutStonesGoesToTopUpThenToTheDraw() {
        val token = Run.login("detail-buyer")
        RouterManager.routerPare(link)
        val page = openBox(Run.nextPage())
        // The prize pool of box 1: 8 prizes in 4 grades, buyer tip from the server's count.
        assertEquals(8, page.viewPager.data.size)
        assertEquals(5, page.viewModel.typeList.size)
        assertEquals(View.VISIBLE, page.binding.tvBuyTips.visibility)
        assertEquals("最多再抽10次，必中白银款或以上", page.binding.tvBuyTips.text.toString())

        page.binding.btnBuyOne.performClick()
        val charge = Run.nextPage()
        assertEquals("com.qx.box.ui.pay.ChargeActivity", charge.component!!.className)
        assertEquals("9.9", charge.getStringExtra("needChargeNum"))
        assertEquals("1", charge.getStringExtra("boxId"))
        assertEquals("1", charge.getStringExtra("chargeType"))
        assertEquals("1", charge.getStringExtra("buyNum"))
        assertEquals(page.viewModel.blindBoxData.get()!!.boxType.toString(), charge.getStringExtra("boxType"))

        // Topped up and paid: the top-up page posts CHARGE_SUCCESS and the detail page buys again.
        Stock.topUp("20")
        LiveEventBus.get(EventString.CHARGE_SUCCESS, String::class.java).post("1")
        val draw = Run.nextPage()
        assertEquals("com.qx.box.ui.open.LuckyActivity", draw.component!!.className)
        assertEquals("1", draw.getStringExtra("goodsId"))
        assertEquals(1, draw.getStringExtra("orderNos")!!.split(",").size)
        assertEquals("10.1", StubServer.stones(token))

        // The trial: a draw without orders.
        page.binding.btnTryPlay.performClick()
        val trial = Run.nextPage()
        assertEquals("com.qx.box.ui.open.LuckyActivity", trial.component!!.className)
        assertEquals("", trial.getStringExtra("orderNos"))
        assertEquals("9.9", trial.getStringExtra("goodsPrice"))
    }

    @Test
    fun seeMoreShowsEveryGradeOfThePrizePool() {
        Run.started()
        val page = openBox()
        page.binding.btnSeeMore.performClick()
        // The system runs the dialog's fragment transaction on the next frame; frames are held here.
        page.supportFragmentManager.executePendingTransactions()
        val dialog = page.supportFragmentManager.findFragmentByTag("allGoodsDetail") as AllGoodsDetailDialog
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals(page.viewModel.typeList.size, dialog.typeAdapter.data.size)
        // Box 1: 8 prizes, 5 of them silver, gold or king.
        assertEquals("共8款(5个白银款/黄金款/王者款)", dialog.binding.tvDes.text.toString())
    }

    @Test
    fun limitKeepsAtMostThreeDetailPages() {
        Run.started()
        val first = openBox()
        repeat(2) { openBox() }
        assertFalse(first.isFinishing)
        openBox()
        assertTrue(first.isFinishing)
        // Closing the newest of the three leaves room: the next page finishes none of the others.
        opened[3].pause().stop().destroy()
        openBox()
        assertFalse(opened[1].get().isFinishing)
    }
}
