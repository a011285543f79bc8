/*
 * Uses Stock to build one unpaid pick-up order: stones, a real prize, an address, then a prePay on
 * that prize's orderNo. It opens the order list through the router and checks that the unpaid
 * tab's row shows a two-digit "dd:dd" countdown. Tapping the row opens OrderDetailActivity, where
 * the pay button's countdown text and the cancel button appear. Confirming the cancel finishes the
 * page, and the server no longer lists the order among status-1 orders.
 */
package com.qx.box.ui.order

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qx.box.R
import com.qx.box.Run
import com.qx.box.manager.RouterManager
import com.qx.box.manager.pageRouter
import com.qx.box.ui.order.orderdetail.OrderDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Goods orders: the unpaid tab with its countdown, the unpaid order's page, cancelling it. */
@RunWith(RobolectricTestRunner::class)
class GoodsOrderActivityTest {

    @Test
    fun anUnpaidOrderCountsDownAndCanBeCancelled() {
        Run.login("goods-orders")
        Stock.topUp("900")
        Stock.prizes(1, 0)
        Stock.address("赵六")
        val id = Stock.unpaidOrder(Stock.waiting(1).first().orderNo)
        val app = shadowOf(RuntimeEnvironment.getApplication())

        // Mine's "orders" entry.
        RouterManager.routerPare(pageRouter("/app/GoodsOrder"))
        val list = Robolectric.buildActivity(GoodsOrderActivity::class.java, app.nextStartedActivity).setup().get()
        val pages = list.supportFragmentManager.fragments.filterIsInstance<GoodsOrderDetailFragment>()
        // Status 1 selects the unpaid tab among the order fragments, the same status that
        // Stock.orders(1) lists.
        val unpaid = pages.first { it.status == 1 }
        val rv = unpaid.binding.rv
        Run.until { (rv.adapter?.itemCount ?: 0) == 1 && rv.adapter!!.getItemViewType(0) != 0x10000555 }
        // The RecyclerView is measured and laid out by hand at 1080 by 3000 so that row 0 gets a
        // view holder; without a layout pass, findViewHolderForAdapterPosition has nothing to
        // return.
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 3000)
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(row.findViewById<TextView>(R.id.tv_time).text.matches(Regex("\\d\\d:\\d\\d")))

        row.performClick()
        val started = app.nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, started.component!!.className)
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, started).setup().get()
        // The pay button reads "付款(" only once the detail page's countdown is running, so this
        // waits with timed polling.
        Run.untilTimed { detail.findViewById<TextView>(R.id.btn_to_pay).text.startsWith("付款(") }
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.btn_cancel).visibility)

        detail.findViewById<View>(R.id.btn_cancel).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals("确定取消订单？", confirm.findViewById<TextView>(R.id.tv_tips_title).text.toString())
        confirm.findViewById<View>(R.id.btn_tips_comfirm).performClick()
        Run.until { detail.isFinishing }
        // The check goes to the server, not the screen: the cancelled id must be gone from the
        // unpaid orders.
        assertTrue(Stock.orders(1).none { it.id == id })
    }
}
