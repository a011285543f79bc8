package com.qx.box.ui.blind

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qx.box.R
import com.qx.box.Run
import com.qx.box.host.server.StubServer
import com.qx.box.manager.UserManager
import com.qx.box.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** The blind-box home tab, reached from the main screen's bottom bar, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the last one stops the server
class BlindBoxFragmentTest {

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    private lateinit var box: BlindBoxFragment
    private lateinit var main: ActivityController<MainActivity>

    private fun list(category: Int) =
        box.childFragmentManager.fragments.filterIsInstance<BlindBoxListFragment>().first { it.mType == category }.binding.recyclerview

    /** The main screen, then a tap on the bottom bar's box tab; waits for the header and the first list. */
    private fun openBoxTab() {
        Run.started()
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<RecyclerView>(R.id.bottomView).getChildAt(1).performClick()
        box = main.get().supportFragmentManager.fragments.filterIsInstance<BlindBoxFragment>().single()
        Run.until { box.binding.layoutHeadview.childCount > 0 && list(1).childCount > 0 }
    }

    @Test
    fun a_boxTabShowsModulesAndCategoryListsAndABoxOpensItsDetail() {
        openBoxTab()
        Run.until { Run.texts(box.binding.root).joinToString().let { "新人专享盒" in it && "开出了" in it } }
        val head = box.binding.layoutHeadview.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerview)
        // title, banner, win marquee, king-kong grid, new-user box: in the server's order
        assertEquals(listOf(1, 2, 3, 4, 5), (0 until head.adapter!!.itemCount).map { head.adapter!!.getItemViewType(it) })
        assertEquals(listOf("热门", "潮玩", "数码"), Run.texts(box.binding.tabLayout))
        // the new-user box row counts down
        assertTrue(Regex("\\d\\d : \\d\\d : \\d\\d").containsMatchIn(Run.texts(head).joinToString()))
        val app = shadowOf(RuntimeEnvironment.getApplication())

        // A box row opens its detail page through the server's link.
        rows(list(1)).first { "潮玩惊喜盒" in Run.texts(it) }.performClick()
        val detail = app.nextStartedActivity
        assertEquals("com.qx.box.ui.detail.BlindBoxDetailActivity", detail.component!!.className)
        assertEquals(listOf("1", "2", "boxHome"), listOf("id", "categoryId", "tabName").map { detail.getStringExtra(it) })

        // Top bar: logged out it offers the login; back from logging in it shows the user and balance.
        assertEquals("去登录", box.binding.topView.tvName.text.toString())
        box.binding.topView.layoutHeaderTop.performClick()
        assertEquals("com.qx.box.ui.login.LoginActivity", app.nextStartedActivity.component!!.className)
        Run.login("box-user")
        main.pause().resume()
        Run.until { box.binding.topView.tvName.text.startsWith("开盒用户") }
        assertEquals(StubServer.stones(UserManager.getUserToken()), box.binding.topView.tvMoney.text.toString())
        // logged in, the king-kong grid opens its links
        box.binding.layoutHeadview.findViewById<RecyclerView>(R.id.item_recycler).getChildAt(1).performClick()
        assertEquals("2", app.nextStartedActivity.getStringExtra("id"))
        box.binding.topView.layoutStone.performClick()
        val charge = app.nextStartedActivity
        assertEquals("com.qx.box.ui.pay.ChargeActivity", charge.component!!.className)
        assertEquals("2", charge.getStringExtra("sources"))

        // Pull to refresh rebuilds the header from a new answer.
        val before = box.binding.layoutHeadview.getChildAt(0)
        Run.pullDown(box.binding.swipelayout)
        Run.until { box.binding.layoutHeadview.getChildAt(0) !== before }
    }

    @Test
    fun b_onlyDiscountBoxesShowTheReductionAndAnEmptyPageEndsTheList() {
        openBoxTab()
        val row = { name: String -> rows(list(1)).first { name in Run.texts(it) } }
        assertEquals(View.VISIBLE, row("数码好物盒").findViewById<View>(R.id.layout_ze).visibility)
        assertEquals("已减10千喜石", row("数码好物盒").findViewById<TextView>(R.id.tv_ze_r).text.toString())
        assertEquals(View.INVISIBLE, row("潮玩惊喜盒").findViewById<View>(R.id.layout_ze).visibility)

        // 潮玩 holds one box: the next page comes back empty and the list ends with its footer.
        (box.binding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        Run.until { "没有更多了" in Run.texts(list(2)) }
        assertEquals(listOf("潮玩惊喜盒"), rows(list(2)).flatMap { Run.texts(it) }.filter { it.endsWith("盒") })

        // Recreated (the phone turned), the pages brought back keep their categories.
        main.recreate()
        box = main.get().supportFragmentManager.fragments.filterIsInstance<BlindBoxFragment>().single()
        Run.until { list(1).childCount > 0 }
    }

    @Test
    fun c_aFailedRefreshShowsTheErrorLayerAndKeepsTheTabs() {
        openBoxTab()
        // Answers without data still end the refresh: the empty header shows the error layer, and
        // its retry loads the page again.
        StubServer.answerNextWithoutData("GET /api/page/detail")
        StubServer.answerNextWithoutData("GET /api/goodsCategory/blindBox/list")
        Run.pullDown(box.binding.swipelayout)
        Run.until { box.binding.netError.layoutRoot.visibility == View.VISIBLE }
        box.binding.netError.rvRefresh.performClick()
        Run.until { box.binding.netError.layoutRoot.visibility == View.GONE }

        StubServer.stop()
        Run.pullDown(box.binding.swipelayout)
        Run.until { box.binding.netError.layoutRoot.visibility == View.VISIBLE }
        assertEquals(listOf("热门", "潮玩", "数码"), Run.texts(box.binding.tabLayout))
    }
}
