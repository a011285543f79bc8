package com.qx.box.ui.shop

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.qx.box.R
import com.qx.box.Run
import com.qx.box.host.server.StubServer
import com.qx.box.ui.list.adapter.MBGoodListAdapter
import com.qx.box.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The mall tab, the main screen's first tab, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ShopFragmentTest {

    @Test
    fun mallTabShowsGoodsGridWithLuckyBagsInStonesAndGoodsOpenTheirDetail() {
        Run.started()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        var shop = controller.get().supportFragmentManager.fragments.filterIsInstance<ShopFragment>().single()
        val grid = { shop.childFragmentManager.fragments.filterIsInstance<ShopListFragment>().first { it.mType == 11 }.binding.recyclerview }
        // three goods in 推荐: the next page comes back empty and the grid ends with its footer
        Run.until { grid().childCount >= 3 && (grid().adapter as MBGoodListAdapter).hasFooterLayout() }

        assertEquals(listOf("推荐", "数码", "生活"), Run.texts(shop.binding.tabLayout))
        assert(grid().layoutManager is StaggeredGridLayoutManager)
        val rows = (0 until grid().childCount).map { grid().getChildAt(it) }
        val row = { name: String -> rows.first { name in Run.texts(it) } }
        // goods are priced in yuan, the lucky bag in stones (its icon instead of the sign)
        val goods = row("蓝牙耳机")
        assertEquals("¥", goods.findViewById<TextView>(R.id.tv_price_left).text.toString())
        assertNull(goods.findViewById<TextView>(R.id.tv_price_left).compoundDrawables[0])
        val bag = row("潮玩福袋")
        assertEquals("", bag.findViewById<TextView>(R.id.tv_price_left).text.toString())
        assertNotNull(bag.findViewById<TextView>(R.id.tv_price_left).compoundDrawables[0])
        assertEquals(View.VISIBLE, bag.findViewById<View>(R.id.img_mh).visibility)

        val app = shadowOf(RuntimeEnvironment.getApplication())
        goods.performClick()
        val detail = app.nextStartedActivity
        assertEquals("com.qx.box.ui.detail.GoodsDetailActivity", detail.component!!.className)
        assertEquals("201", detail.getStringExtra("id"))
        assertEquals("mallHome", detail.getStringExtra("tabName"))
        bag.performClick()
        val box = app.nextStartedActivity
        assertEquals("com.qx.box.ui.detail.BlindBoxDetailActivity", box.component!!.className)
        assertEquals("1", box.getStringExtra("id"))

        // Answers without data still end the refresh: the empty header shows the error layer, and
        // its retry loads the page again.
        StubServer.answerNextWithoutData("GET /api/page/detail")
        StubServer.answerNextWithoutData("GET /api/goodsCategory/list")
        Run.pullDown(shop.binding.swipelayout)
        Run.until { shop.binding.netError.layoutRoot.visibility == View.VISIBLE }
        shop.binding.netError.rvRefresh.performClick()
        Run.until { shop.binding.netError.layoutRoot.visibility == View.GONE }

        // Recreated (the phone turned), the pages brought back keep their categories.
        controller.recreate()
        shop = controller.get().supportFragmentManager.fragments.filterIsInstance<ShopFragment>().single()
        Run.until { grid().childCount >= 3 }
    }
}
