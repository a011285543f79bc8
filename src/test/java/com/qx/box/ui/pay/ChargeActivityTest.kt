package com.qx.box.ui.pay

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qx.box.R
import com.qx.box.Run
import com.qx.box.eventbus.EventString
import com.qx.box.host.server.StubServer
import com.qx.box.manager.RouterManager
import com.qx.box.manager.UserManager
import com.qx.box.manager.pageRouter
import com.qx.box.ui.bank.PayCodeDialog
import com.qx.box.ui.order.Stock
import com.qx.box.view.EmptyPayDialog
import com.xy.common.config.GlobalConfig
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * Top-up: amounts, pay types, the payment left unpaid until the stub server is told it was paid.
 * (One process: ARouter keeps the first test's application, and a page observes the pay events
 * for good, so the card payment runs first.)
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ChargeActivityTest {

    private fun build(intent: Intent): ActivityController<ChargeActivity> {
        val c = Robolectric.buildActivity(ChargeActivity::class.java, intent).setup()
        Run.until { c.get().mPayAdapter?.data?.isNotEmpty() == true && c.get().mAdapter?.data?.isNotEmpty() == true }
        return c
    }

    private fun extrasOf(link: String): Intent {
        val uri = Uri.parse(link)
        val intent = Intent(RuntimeEnvironment.getApplication(), ChargeActivity::class.java)
        uri.queryParameterNames.forEach { intent.putExtra(it, uri.getQueryParameter(it)) }
        return intent
    }

    /** Lets [ms] of app time pass while the server answers. */
    private fun idle(ms: Long) = repeat((ms / 100).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    private fun payButtonText(a: ChargeActivity) = a.findViewById<TextView>(R.id.tv_pay1).text.toString()

    /**
     * Pays with the bound card: the code dialog, the payment marked paid (the bank's debit), a
     * wrong code refused, then the right one.
     */
    private fun payByCard(a: ChargeActivity): String {
        Run.until { a.mPayAdapter!!.data.size == 3 }
        Run.tapRow(a.findViewById(R.id.rv_pay_type), 2)
        assertEquals(5, a.payType)
        a.findViewById<View>(R.id.bt_pay).performClick()
        Run.until { a.supportFragmentManager.fragments.any { it is PayCodeDialog } }
        val dialog = a.supportFragmentManager.fragments.first { it is PayCodeDialog } as PayCodeDialog
        val view = dialog.requireView()
        assertEquals("发送验证码至手机号138****5678", view.findViewById<TextView>(R.id.tvPhone).text.toString())
        val reqId = a.viewModel.mReqId!!
        assertTrue(StubServer.markPaid(reqId))
        view.findViewById<TextView>(R.id.editCode).text = "000000"
        view.findViewById<View>(R.id.tvCommit).performClick()
        idle(1500)
        assertTrue(dialog.isAdded)
        view.findViewById<TextView>(R.id.editCode).text = StubServer.smsCode(dialog.mReadyPayCode)
        view.findViewById<View>(R.id.tvCommit).performClick()
        Run.until { !dialog.isAdded }
        return reqId
    }

    @Test
    fun b_alipayTopUpFromTheMineTabEndsUnpaid() {
        Run.login("charge-alipay")
        val token = UserManager.getUserToken()
        val stones = StubServer.stones(token)
        // Mine's top-up entry (ARouter keeps the first test's application, so the page gets the link's extras directly).
        val c = build(extrasOf(pageRouter("/app/ChargeActivity", hashMapOf("sources" to "1"))))
        val a = c.get()
        assertEquals(View.GONE, a.findViewById<View>(R.id.llNeed).visibility)
        assertEquals("去支付 ¥ 10", payButtonText(a))
        assertEquals(listOf("微信支付", "支付宝"), a.mPayAdapter!!.data.map { it.name })

        Run.tapRow(a.findViewById(R.id.rv_pay_type), 1)
        assertEquals(2, a.payType)
        a.findViewById<View>(R.id.bt_pay).performClick()
        Run.until { !a.viewModel.mReqId.isNullOrEmpty() }
        // The Alipay app is absent: the SDK hands back without a payment.
        idle(1000)
        c.pause().resume()
        idle(3000)
        assertEquals(stones, StubServer.stones(token))
        assertFalse(a.isFinishing)

        a.findViewById<View>(R.id.tv_pay_tip).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val notice = a.supportFragmentManager.findFragmentByTag("empty_pay1") as EmptyPayDialog
        assertEquals("如支付失败请稍后重试或联系客服", notice.requireView().findViewById<TextView>(R.id.tv_content).text.toString())
    }

    @Test
    fun c_aTopUpForABoxReportsThePayTapWithTheBox() {
        GlobalConfig.isWatchAnalysisLog = true
        Run.login("charge-box")
        // The detail page's link for a box the balance cannot cover.
        val a = build(extrasOf("energybox://app/ChargeActivity?needChargeNum=9.9&boxId=1&boxPrice=9.9&boxType=5&tabName=boxHome&chargeType=1&sources=3&buyNum=1")).get()
        Run.tapRow(a.findViewById(R.id.rv_pay_type), 1)
        a.findViewById<View>(R.id.bt_pay).performClick()
        Run.until { !a.viewModel.mReqId.isNullOrEmpty() }
        val click = ShadowLog.getLogsForTag("SA.SensorsDataAPI").map { JSONObject(it.msg.substringAfter("cached): ")) }
            .last { it.getString("event") == "item_click" }
        val item = click.getJSONObject("properties").getJSONObject("item_attr")
        assertEquals(listOf("1", "5"), listOf(item.getString("box_id"), item.getString("box_type")))
    }

    @Test
    fun a_aShortfallPaidByCardInTwoPartsTellsTheBuyer() {
        val token = Run.login("charge-card")
        Stock.bindCard() // a card bound beforehand (the card-binding job)
        var told: String? = null
        LiveEventBus.get(EventString.CHARGE_SUCCESS, String::class.java).observeForever { told = it }
        // The link the server answers a purchase the balance cannot cover, as the detail page extends it.
        RouterManager.routerPare("energybox://app/ChargeActivity?needChargeNum=30&boxId=1&boxPrice=45&chargeType=1&sources=3&buyNum=5")
        val c = build(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        val a = c.get()
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.llNeed).visibility)
        assertEquals("去支付 ¥ 30", payButtonText(a))

        // Less than the shortfall: the rest becomes the shortfall and the page stays.
        Run.tapRow(a.findViewById(R.id.recyclerview), 0) // 10
        assertEquals("去支付 ¥ 10", payButtonText(a))
        payByCard(a)
        Run.untilTimed { a.findViewById<TextView>(R.id.tv_need_money).text.toString() == "20.00" }
        assertEquals("去支付 ¥ 20.00", payButtonText(a))
        assertNull(told)
        assertFalse(a.isFinishing)

        // The rest: the buyer is told, and the page closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // past the double-tap guard
        payByCard(a)
        Run.untilTimed { told != null }
        assertEquals("1", told)
        assertEquals("30", StubServer.stones(token))
        Run.untilTimed { a.isFinishing }
    }
}
