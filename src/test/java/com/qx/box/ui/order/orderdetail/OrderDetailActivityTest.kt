/*
 * Tests the prize pick-up page, OrderDetailActivity, opened with orderType "2" and a
 * comma-separated list of warehouse orderNos. Test a opens it through the router link, checks that
 * paying is refused without an address, receives an address back over SELECT_ADDRESS, and pays the
 * 8元 freight by bound card with an SMS code from StubServer. Test b builds the page from a plain
 * Intent with three prizes and a saved address; there the freight is 0 and the tap finishes
 * without any payment step. NAME_ASCENDING runs a before b, so the router is used only in the
 * first test.
 */
package com.qx.box.ui.order.orderdetail

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qx.box.R
import com.qx.box.Run
import com.qx.box.bean.AddressDetailBean
import com.qx.box.eventbus.EventString
import com.qx.box.host.server.StubServer
import com.qx.box.manager.NetManager
import com.qx.box.manager.RouterManager
import com.qx.box.manager.pageRouter
import com.qx.box.ui.bank.PayCodeDialog
import com.qx.box.ui.order.PaySuccessActivity
import com.qx.box.ui.order.Stock
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Picking prizes up: the order page, its address, freight and payment.
 * (ARouter keeps the first test's application, so only the first test starts pages through it.)
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class OrderDetailActivityTest {

    /**
     * A getter, so each use shadows the current test's application and its record of started
     * activities.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    private fun build(intent: Intent): OrderDetailActivity {
        val a = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup().get()
        // Tests tap pay only after this returns, so both the order detail and the list of pay
        // types have loaded.
        Run.until { a.orderDetailBean != null && a.mPayAdapter!!.data.isNotEmpty() }
        return a
    }

    private fun text(a: OrderDetailActivity, id: Int) = a.findViewById<TextView>(id).text.toString()

    @Test
    fun a_pickUpChoosesAnAddressThenPaysTheFreightByCard() {
        Run.login("order-pick")
        Stock.topUp("900")
        Stock.prizes(1, 0)
        Stock.bindCard()
        val no = Stock.waiting(1).first().orderNo

        // The warehouse's pick-up link.
        RouterManager.routerPare(pageRouter("/app/OrderDetailActivity", mutableMapOf("orderType" to "2", "orderNos" to no)))
        val a = build(app.nextStartedActivity)
        // One orderNo in the link gives a count of 共1件.
        assertEquals("商品列表(共1件产品)", text(a, R.id.tv_title_count))
        Run.until { a.findViewById<View>(R.id.cl_address).visibility == View.VISIBLE }

        // No address yet: paying is refused.
        a.findViewById<View>(R.id.btn_to_pay).performClick()
        // No status-1 order exists afterwards, which shows the tap created no order.
        assertTrue(Stock.orders(1).isEmpty())

        // The address page is opened for a choice, and its choice comes back on SELECT_ADDRESS.
        a.findViewById<View>(R.id.cl_address).performClick()
        assertEquals("com.qx.box.ui.address.AddressListActivity", app.nextStartedActivity.component!!.className)
        Stock.address("李四")
        // The first saved address is posted as the choice the address page would send back.
        val chosen = runBlocking { NetManager.apiService.getAddressList().data!!.first() }
        LiveEventBus.get(EventString.SELECT_ADDRESS, AddressDetailBean::class.java).post(chosen)
        // Once an address is chosen, the freight is priced; for one prize it is 8元.
        Run.until { text(a, R.id.tv_freight) == "8元" }
        assertEquals("李四", text(a, R.id.tv_name))
        assertEquals(chosen.id.toString(), a.addressId)

        // The card needs the SMS code; the bank's debit is what the test marks paid.
        Run.until { a.mPayAdapter!!.data.size == 3 }
        // Row 2 of the three pay types is the card, which is why a PayCodeDialog asking for the
        // SMS code follows.
        Run.tapRow(a.findViewById(R.id.rv_pay_type), 2)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // past the double-tap guard
        a.findViewById<View>(R.id.btn_to_pay).performClick()
        Run.until { a.supportFragmentManager.fragments.any { it is PayCodeDialog } }
        val dialog = a.supportFragmentManager.fragments.first { it is PayCodeDialog } as PayCodeDialog
        // The debit is marked paid before the code is committed, so the server already holds this
        // request as paid when the dialog submits.
        assertTrue(StubServer.markPaid(dialog.mReqId!!))
        // The SMS code for mReadyPayCode is taken from StubServer and typed into the dialog's
        // field.
        dialog.requireView().findViewById<TextView>(R.id.editCode).text = StubServer.smsCode(dialog.mReadyPayCode)
        dialog.requireView().findViewById<View>(R.id.tvCommit).performClick()

        Run.until { !dialog.isAdded }
        // The page may take longer to finish after payment, so this wait gets a limit of 10000.
        Run.until(10000) { a.isFinishing }
        assertEquals(PaySuccessActivity::class.java.name, app.nextStartedActivity.component!!.className)
        // Once picked up, the prize moves to warehouse status 2.
        assertEquals(listOf(no), Stock.waiting(1, status = 2).map { it.orderNo })
    }

    @Test
    fun b_threeOrMorePrizesShipFreeWithoutPaying() {
        Run.login("order-free")
        Stock.topUp("900")
        Stock.prizes(3, 0)
        Stock.address("王五")
        val nos = Stock.waiting(1).take(3).joinToString(",") { it.orderNo }
        val a = build(Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity::class.java)
            .putExtra("orderType", "2").putExtra("orderNos", nos))
        // This waits for the saved address 王五 and for tv_isBy to show, which comes with the zero
        // freight checked next.
        Run.until { text(a, R.id.tv_name) == "王五" && a.findViewById<View>(R.id.tv_isBy).visibility == View.VISIBLE }
        assertEquals("0元", text(a, R.id.tv_freight))
        // With three prizes the freight is 0元, so the total is "0".
        assertEquals("0", a.totalPrice)

        a.findViewById<View>(R.id.btn_to_pay).performClick()
        // With nothing to pay, the tap alone finishes the page, and all three prizes move to
        // status 2.
        Run.until { a.isFinishing }
        assertEquals(3, Stock.waiting(1, status = 2).size)
    }
}
