/*
 * A Robolectric test walks the prize warehouse against the stub server. It logs in, seeds balance
 * and prizes through Stock, then follows the router link to HomeStoreActivity. Each status and
 * type page is found by searching the whole fragment tree and waiting until the matching page is
 * resumed. The steps run in a fixed order, because each one depends on the server state the one
 * before left: pick-up first needs checked orders, then recycling empties the real-prize page, and
 * last the phone credit is delivered.
 */
package com.qx.box.ui.order

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.qx.box.R
import com.qx.box.Run
import com.qx.box.bean.OrderBean
import com.qx.box.manager.RouterManager
import com.qx.box.manager.pageRouter
import com.qx.box.ui.order.orderdetail.OrderDetailActivity
import com.qx.box.ui.order.orderdetail.VirtureOrderDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The prize warehouse: its pages by status and type, picking up real prizes, delivering phone credit. */
@RunWith(RobolectricTestRunner::class)
class WarehouseTest {

    /**
     * Depth first: each fragment comes before every fragment under its child manager, so pages
     * nested inside the store's pagers are found too. An empty manager gives an empty list.
     */
    private fun pages(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + pages(it.childFragmentManager) }

    /**
     * A RecyclerView makes view holders only after layout. A 1080 by 5000 pixel layout gives the
     * rows room, so findViewHolderForAdapterPosition returns a holder for rows inside that height
     * instead of null.
     */
    private fun rowsOf(p: BoxOrderRealDetailFragment): RecyclerView {
        val rv = p.binding.rv
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 5000)
        return rv
    }

    @Test
    fun realPrizesArePickedUpAndPhoneCreditIsDelivered() {
        Run.login("warehouse")
        Stock.topUp("2000")
        Stock.prizes(2, 1)
        val real = Stock.waiting(1)
        val app = shadowOf(RuntimeEnvironment.getApplication())

        // The opening page's locker link.
        RouterManager.routerPare(pageRouter("/app/HomeStoreActivity"))
        val store = Robolectric.buildActivity(HomeStoreActivity::class.java, app.nextStartedActivity).setup().get()
        // This polls because pages appear only as their pager attaches them. Requiring isResumed
        // skips pages that exist but are not the one on screen.
        fun page(status: Int, type: Int): BoxOrderRealDetailFragment {
            var p: BoxOrderRealDetailFragment? = null
            Run.until {
                p = pages(store.supportFragmentManager).filterIsInstance<BoxOrderRealDetailFragment>()
                    .firstOrNull { it.status == status && it.type == type && it.isResumed }
                p != null
            }
            return p!!
        }
        val realPage = page(1, 1)
        Run.until { realPage.orderAdapter.data.size == real.size }
        assertEquals(real.map { it.orderNo }, realPage.orderAdapter.data.map { it.orderNo })

        // Nothing checked: no order page.
        realPage.binding.btnPickup.performClick()
        // With no order checked, the pick-up tap starts nothing, so nextStartedActivity is null.
        assertNull(app.nextStartedActivity)
        realPage.binding.cbAll.performClick()
        assertEquals(real.size, realPage.orderAdapter.getCheckList().size)
        // Moving the main looper's clock 600 ms ahead keeps the guard from swallowing this second
        // pick-up tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // past the double-tap guard
        realPage.binding.btnPickup.performClick()
        val order = app.nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, order.component!!.className)
        assertEquals("2", order.getStringExtra("orderType"))
        assertEquals(real.joinToString(",") { it.orderNo }, order.getStringExtra("orderNos"))

        // Recycling the checked prizes credits their recycle prices and empties the page.
        realPage.binding.btnRecycle.performClick()
        // Idling runs the pending fragment transaction, so the RecyclePop is added and single()
        // finds exactly one.
        shadowOf(Looper.getMainLooper()).idle()
        val pop = realPage.childFragmentManager.fragments.filterIsInstance<RecyclePop>().single()
        assertEquals("${real.size}", pop.requireView().findViewById<TextView>(R.id.tv_recycle_num).text.toString())
        pop.requireView().findViewById<View>(R.id.btn_submit).performClick()
        Run.until { !pop.isAdded && realPage.orderAdapter.data.isEmpty() }
        // The recycled orders now come back under status 4. Sorting compares the order numbers
        // whatever order the server returns them in.
        assertEquals(real.map { it.orderNo }.sorted(), Stock.waiting(1, status = 4).map { it.orderNo }.sorted())

        // The phone-credit page: its row's own pick-up button opens the delivery page.
        val detail = pages(store.supportFragmentManager).filterIsInstance<BoxOrderDetailFragment>().first { it.isResumed }
        // The banner words scroll in lines with the padding the page sets.
        assertEquals(listOf(0, 0), (0 until detail.binding.tvList.childCount).map { detail.binding.tvList.getChildAt(it).paddingTop })
        // Switching the pager to its second page brings the type-3 page forward, and page(1, 3)
        // waits until it is resumed.
        detail.binding.vp.currentItem = 1
        val creditPage = page(1, 3)
        val credit = Stock.waiting(3).first()
        Run.until { creditPage.orderAdapter.data.isNotEmpty() }
        val at = creditPage.orderAdapter.data.indexOfFirst { it.orderNo == credit.orderNo }
        rowsOf(creditPage).findViewHolderForAdapterPosition(at)!!.itemView.findViewById<View>(R.id.btn_pickup).performClick()
        val started = app.nextStartedActivity
        assertEquals(VirtureOrderDetailActivity::class.java.name, started.component!!.className)
        assertEquals(credit.orderNo, (started.getSerializableExtra("order") as OrderBean.Order).orderNo)

        val deliver = Robolectric.buildActivity(VirtureOrderDetailActivity::class.java, started).setup().get()
        val input = deliver.findViewById<TextView>(R.id.et)
        assertEquals(deliver.getString(R.string.phone_hint), input.hint.toString())
        input.text = "1234"
        deliver.findViewById<View>(R.id.btn_submit).performClick()
        // Idling lets the refused "1234" submit finish its work, and the page stays open. The
        // 11-digit number that follows is accepted, and the page finishes once the server answers.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(deliver.isFinishing)
        input.text = "13812345678"
        deliver.findViewById<View>(R.id.btn_submit).performClick()
        Run.until { deliver.isFinishing }
        // The delivered credit order now appears under status 3.
        assertTrue(Stock.waiting(3, status = 3).any { it.orderNo == credit.orderNo })
    }
}
