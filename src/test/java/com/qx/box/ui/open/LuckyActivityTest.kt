/*
 * Runs the box-opening page, LuckyActivity, against StubServer. buyAndOpen pre-purchases one or
 * five draws of box 1 through NetManager and follows the returned link. launch waits for the
 * server's animation config and the box detail, then returns the page. open taps the box and waits
 * for the result view. The draw tests log in and top up stones through Stock first, so the balance
 * after each step can be checked with StubServer.stones. The trial and recycle-list tests skip
 * buying and build the page straight from an Intent with an empty orderNos.
 */
package com.qx.box.ui.open

import android.Manifest
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.github.penfeizhou.animation.webp.WebPDrawable
import com.qx.box.R
import com.qx.box.Run
import com.qx.box.ui.order.Stock
import com.qx.box.host.server.StubServer
import com.qx.box.manager.AppManager
import com.qx.box.manager.NetManager
import com.qx.box.manager.RouterManager
import com.qx.box.view.ShareDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The opening page: the draw, the trial, drawing again, recycling and sharing a prize. */
@RunWith(RobolectricTestRunner::class)
class LuckyActivityTest {

    /**
     * A getter, so it re-reads the current test's application each time along with its record of
     * started activities.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /** Buys one draw (or five) of box 1 and follows the server's PrePay link, as the detail page does. */
    private fun buyAndOpen(pucType: String = "1", price: String = "9.9"): LuckyActivity {
        // The callers pass pucType "1" with price 9.9 for one draw, or pucType "2" with price 45
        // for five.
        val pre = runBlocking {
            NetManager.prePurchaseGoods(hashMapOf("reId" to "1", "reType" to "2", "pucType" to pucType, "currencyType" to "2", "price" to price, "isJump" to "1"))
        }!!.data!!
        // This is checked before following the link, so a purchase the balance did not cover fails
        // here and not later at the page-class check in launch.
        assertEquals("1", pre.isEnoughMoney)
        RouterManager.routerPare(pre.linkUrl)
        return launch(Run.nextPage())
    }

    private fun launch(intent: Intent): LuckyActivity {
        assertEquals(LuckyActivity::class.java.name, intent.component!!.className)
        // The server's config (fetched at the app's start) names the animations.
        Run.until { "/anim/" in AppManager.sysConfig.webp_mark }
        val page = Robolectric.buildActivity(LuckyActivity::class.java, intent).setup().get()
        // boxDetailBean is set once the page's own box request returns; the tests read prize and
        // price data only after this point.
        Run.until { page.boxDetailBean != null }
        return page
    }

    /**
     * The user taps the box once its animation has loaded; the path animation's end asks for the
     * result and the opening animation's end shows it.
     */
    private fun open(page: LuckyActivity) {
        // The touch is sent only after the path animation's WebP drawable has loaded, as a user
        // would tap once it appears.
        Run.until { page.binding.lottiePath.drawable is WebPDrawable }
        val t = SystemClock.uptimeMillis()
        // A single ACTION_DOWN at (10, 10) starts the opening, and the click hint hides at once,
        // as the next assertion checks.
        page.binding.flOpening.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        assertEquals(View.GONE, page.binding.lottieClick.visibility)
        // The result appears only after both animations end, so this waits with Run.untilTimed.
        Run.untilTimed { page.binding.viewResult.visibility == View.VISIBLE }
    }

    @Test
    fun drawOneShowsThePrizeThenShareAgainAndRecycle() {
        val token = Run.login("lucky-drawer")
        Stock.topUp("20")
        val page = buyAndOpen()
        open(page)
        // One draw must give exactly one result; single() throws otherwise.
        val prize = page.resultList!!.single()
        assertEquals(View.VISIBLE, page.binding.llSingle.visibility)
        assertEquals(prize.drawGoodsName, page.binding.llResult.findViewById<TextView>(R.id.tv_title_five).text.toString())
        // The prize went to the warehouse: the locker badge counts it.
        Run.until { page.binding.topRightLy.tvStoreNumber.text.toString() == "1" }
        // Worked balance: 20 topped up, less 9.9 for one draw, leaves 10.1 stones.
        assertEquals("10.1", StubServer.stones(token))

        // Share: the server's card in the share dialog, saved as a PNG.
        assertEquals(View.VISIBLE, page.binding.btnShare.visibility)
        page.binding.btnShare.performClick()
        Run.until { (page.supportFragmentManager.findFragmentByTag("share") as? ShareDialog)?.view != null }
        val share = page.supportFragmentManager.findFragmentByTag("share") as ShareDialog
        assertEquals(prize.drawGoodsName, share.bean!!.goodsName)
        // Saving writes the card to share.path, so the storage permission is granted on the shadow
        // application before the tap.
        app.grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        share.binding.btnDownload.performClick()
        Run.until { java.io.File(share.path).length() > 0 }
        share.dismissAllowingStateLoss()

        // Five more with 10.1 stones: the box's 45 for five is short by 34.9, so to the top-up for five.
        page.binding.btnFiveAgain.performClick()
        val charge = Run.nextPage()
        assertEquals("com.qx.box.ui.pay.ChargeActivity", charge.component!!.className)
        assertEquals("34.9", charge.getStringExtra("needChargeNum"))
        // chargeType "2" and buyNum "5" carry the five-draw purchase over to the top-up page.
        assertEquals("2", charge.getStringExtra("chargeType"))
        assertEquals("5", charge.getStringExtra("buyNum"))

        page.binding.btnRecycleOnce.performClick()
        Run.until { page.recyclePop?.view != null }
        page.recyclePop!!.binding.btnSubmit.performClick()
        // Confirming the recycle ends with the page finishing, which marks the recycle as done.
        Run.until { page.isFinishing }
        // Recycling credits the prize's recoverPrice. For example, a recoverPrice of 3 gives 10.1
        // + 3 = 13.1. stripTrailingZeros and toPlainString make the sum read "13.1" and not
        // "13.10".
        assertEquals(java.math.BigDecimal("10.1").add(java.math.BigDecimal(prize.recoverPrice)).stripTrailingZeros().toPlainString(), StubServer.stones(token))
    }

    @Test
    fun drawFiveShowsTheFivePrizes() {
        Run.login("lucky-five")
        Stock.topUp("50")
        // pucType "2" at 45 is the five-draw purchase, which the 50 stones topped up cover.
        val page = buyAndOpen("2", "45")
        open(page)
        assertEquals(View.VISIBLE, page.binding.llResultFive.visibility)
        // The five prize views sit in two rows; flattening them in order lets their titles be
        // compared with resultList position by position.
        val shown = listOf(page.binding.llFive1, page.binding.llFive2).flatMap { row -> (0 until row.childCount).map { row.getChildAt(it) } }
        assertEquals(page.resultList!!.map { it.drawGoodsName }, shown.map { it.findViewById<TextView>(R.id.tv_title_five).text.toString() })
    }

    @Test
    fun trialDrawNeedsNoOrdersAndOffersPlayingForReal() {
        // No login and no purchase: the trial page gets only the Intent below, with an empty
        // orderNos.
        Run.started()
        // What the detail page's trial button routes (its test follows the route).
        val page = launch(Intent(RuntimeEnvironment.getApplication(), LuckyActivity::class.java)
            .putExtra("goodsId", "1").putExtra("orderNos", "").putExtra("goodsPrice", "9.9").putExtra("isFive", "false"))
        open(page)
        // A trial result shows llTry in place of the single-prize panel and hides the top-right
        // locker.
        assertEquals(View.VISIBLE, page.binding.llTry.visibility)
        assertEquals(View.GONE, page.binding.llSingle.visibility)
        assertEquals(View.GONE, page.binding.topRightLy.root.visibility)
        page.binding.btnPlayReal.performClick()
        // Playing for real closes the trial page.
        assertTrue(page.isFinishing)
    }

    @Test
    fun recyclingAnUpgradedDrawRecyclesTheUpgrade() {
        Run.started()
        // The page only needs to exist here, because getRecycleList is called directly with
        // hand-made orders.
        val page = launch(Intent(RuntimeEnvironment.getApplication(), LuckyActivity::class.java).putExtra("goodsId", "1").putExtra("orderNos", ""))
        // bronze has hasLuckDraw "1" and a luckDraw upgrade, so its row is expected to use the
        // upgrade's name and recoverPrice (潮玩手办, 20) and not its own (钥匙扣挂件, 3).
        val bronze = com.qx.box.bean.LuckyBean.LuckyOrder().apply {
            orderNo = "D1"; drawGoodsName = "钥匙扣挂件"; recoverPrice = "3"; energyPrice = "9.9"
            hasLuckDraw = "1"
            luckDraw = com.qx.box.bean.LuckyBean.LuckyOrder().apply {
                orderNo = "D1"; goodsId = "1"; drawGoodsName = "潮玩手办"; recoverPrice = "20"; energyPrice = "9.9"
            }
        }
        // plain has no luckDraw, so its own name and recoverPrice 4 pass through, and the rows
        // keep the input order.
        val plain = com.qx.box.bean.LuckyBean.LuckyOrder().apply { orderNo = "D2"; drawGoodsName = "手机支架"; recoverPrice = "4" }
        val rows = page.getRecycleList(listOf(bronze, plain))
        assertEquals(listOf("潮玩手办", "手机支架"), rows.map { it.goodsName })
        assertEquals(listOf("20", "4"), rows.map { it.recoverPrice })
    }
}
