/*
 * Opens GoodsDetailActivity directly with goods id 201 and the mallHome tab, waits for the detail
 * to load from the stub, and checks the title, the price, two banner images and one list item. For
 * a logged-out user the buy button goes to the login page and no purchase sheet appears. After
 * Run.login it opens the goodsPurchase sheet, whose quantity stepper is driven to 3 and confirmed
 * into an order-detail intent carrying the id, quantity and tab.
 */
package com.qx.box.ui.detail

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.qx.box.R
import com.qx.box.Run
import com.qx.box.ui.detail.dialog.GoodsPurchaseDialog
import com.zhpan.bannerview.BannerViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The goods detail page as the mall's link opens it, and its purchase sheet. */
@RunWith(RobolectricTestRunner::class)
class GoodsDetailActivityTest {

    /**
     * A getter, so every access shadows the application of the running test.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    private fun open(id: String): GoodsDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity::class.java)
            .putExtra("id", id).putExtra("tabName", "mallHome")
        // Only the activity is returned; the test never pauses or destroys the page.
        return Robolectric.buildActivity(GoodsDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun detailLoadsThenBuyingAsksLoginFirstAndOrdersTheChosenQuantity() {
        Run.started()
        val page = open("201")
        Run.until { page.viewModel.goodsDetail.get() != null }
        assertEquals("蓝牙耳机", page.findViewById<android.widget.TextView>(R.id.tv_title).text.toString())
        assertEquals("129", page.findViewById<android.widget.TextView>(R.id.tv_price).text.toString())
        assertEquals(2, page.findViewById<BannerViewPager<String>>(R.id.banner).data.size)
        assertEquals(1, page.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)

        // logged out: the login page, no sheet
        page.findViewById<android.view.View>(R.id.btn_buy).performClick()
        assertEquals("com.qx.box.ui.login.LoginActivity", app.nextStartedActivity.component!!.className)
        assertNull(page.supportFragmentManager.findFragmentByTag("goodsPurchase"))

        Run.login("buyer-1")
        // Drops the queued login intent, so the nextStartedActivity below returns the order page.
        app.clearNextStartedActivities()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a second tap, not a double tap
        page.findViewById<android.view.View>(R.id.btn_buy).performClick()
        // Runs the posted main-thread work, so the sheet's fragment is attached before
        // findFragmentByTag looks for it.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = page.supportFragmentManager.findFragmentByTag("goodsPurchase") as GoodsPurchaseDialog
        val b = sheet.binding
        // Minus starts disabled, and the quantity cannot go below 1.
        assertFalse(b.btnMinus.isEnabled)
        // Trace: 1, add to 2, add to 3, minus to 2, then minus to 1, and a last minus that leaves
        // 1.
        b.btnAdd.performClick(); b.btnAdd.performClick(); b.btnMinus.performClick()
        b.btnMinus.performClick(); b.btnMinus.performClick()
        assertEquals("1", b.tvNumber.text.toString())
        assertFalse(b.btnMinus.isEnabled)
        // From 1, two adds give the goodsNum of 3 asserted below.
        b.btnAdd.performClick(); b.btnAdd.performClick()
        b.btnSure.performClick()
        val order = app.nextStartedActivity
        assertEquals("com.qx.box.ui.order.orderdetail.OrderDetailActivity", order.component!!.className)
        assertEquals("201", order.getStringExtra("goodsId"))
        assertEquals("3", order.getStringExtra("goodsNum"))
        assertEquals("mallHome", order.getStringExtra("goodsType"))
        assertEquals("2", order.getStringExtra("orderType"))
    }
}
