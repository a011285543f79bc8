/*
 * Drives MainActivity opened on the myHome tab after a login through Run, then reads the
 * MineFragment's views to check its header against the user in UserManager and the stone balance
 * StubServer holds for the login's token. The first test overwrites the stored user with a balance
 * of "-1", so a matching tv_energy must come from a fresh server answer. It then taps each menu
 * row and reads the page that row starts through Run.nextPage. The second test confirms logout in
 * UserDetailActivity and checks that the Mine and blind-box tabs of the still-open main screen
 * switch to their logged-out text, and that the detail page sends the user to the mall tab.
 */
package com.qx.box.ui.mine

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qx.box.R
import com.qx.box.Run
import com.qx.box.bean.UserInfo
import com.qx.box.eventbus.EventString
import com.qx.box.host.server.StubServer
import com.qx.box.manager.UserManager
import com.qx.box.ui.blind.BlindBoxFragment
import com.qx.box.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The Mine tab (myHome): the user's header from the server, its menus, user detail and logout. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    /**
     * Reads the text of a TextView under v as a String, so assertions compare plain strings
     * instead of CharSequence.
     */
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    @Test
    fun mineTabShowsTheUserFromTheServerAndOpensItsMenus() {
        val token = Run.login("wx-code-mine-tab")
        val me = UserManager.getUserInfo()
        // A stale stored balance: resuming the tab asks the server again.
        UserManager.updateUserInfo(UserInfo().apply { id = me.id; nickname = me.nickname; energyAmount = "-1" })
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("tabName", "myHome")).setup().get()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()
        // The test polls the energy field instead of asserting at once, because the balance comes
        // back from the server later; the stored "-1" is there so a match shows a server value and
        // not the stored one.
        Run.until { text(mine, R.id.tv_energy) == StubServer.stones(token) }
        assertEquals(me.nickname, text(mine, R.id.tv_name))
        assertEquals("ID：${me.id}", text(mine, R.id.tv_id))
        assertEquals("0", text(mine, R.id.tv_order))
        // The fetched balance is also written back into UserManager, replacing the stale "-1".
        assertEquals(StubServer.stones(token), UserManager.getUserInfo().energyAmount)

        // Taps a row inside the Mine view and returns the Intent that Run.nextPage(main) reports
        // for the page the tap started.
        fun open(id: Int): Intent {
            mine.findViewById<View>(id).performClick()
            return Run.nextPage(main)
        }
        assertEquals("com.qx.box.ui.address.AddressListActivity", open(R.id.item_my_address).component!!.className)
        assertEquals("com.qx.box.ui.bank.BankCardListActivity", open(R.id.bankManager).component!!.className)
        assertEquals("com.qx.box.ui.order.GoodsOrderActivity", open(R.id.ll_order).component!!.className)
        assertEquals("com.qx.box.ui.about.AboutUsActivity", open(R.id.item_aboutus).component!!.className)
        assertEquals(UserDetailActivity::class.java.name, open(R.id.cl_user).component!!.className)
        val feedback = open(R.id.feedBack)
        assertEquals("com.qx.box.ui.web.WebActivity", feedback.component!!.className)
        assertEquals("https://www.mall-site.example/feedback.html?token=$token", feedback.getStringExtra("url"))

        assertEquals("cn.udesk.activity.UdeskChatActivity", open(R.id.tvKefu).component!!.className)
    }

    @Test
    fun logoutInUserDetailReturnsToTheMallTab() {
        Run.login("wx-code-logout")
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("tabName", "myHome")).setup().get()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()
        val box = main.supportFragmentManager.fragments.filterIsInstance<BlindBoxFragment>().single()
        // Both tabs must show the logged-in user before logout; otherwise the later check for the
        // logged-out state could pass without any change happening.
        Run.until { text(mine, R.id.tv_name) == UserManager.getUserInfo().nickname && box.binding.topView.tvName.text != "去登录" }
        var exit: String? = null
        // The observer is registered before logout so the LOGIN_EXIT post is caught; exit stays
        // null until that post arrives.
        LiveEventBus.get(EventString.LOGIN_EXIT, String::class.java).observeForever { exit = it }
        val detail = Robolectric.buildActivity(UserDetailActivity::class.java).setup().get()
        assertEquals(UserManager.getUserInfo().nickname, text(detail.window.decorView, R.id.tv_nickname))

        detail.findViewById<View>(R.id.btn_logout).performClick()
        // Logout first asks for confirmation, and btn_submit on the latest dialog confirms it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_submit).performClick()
        Run.until { exit != null }
        assertFalse(UserManager.isLogin())
        assertEquals("", UserManager.getUserInfo().nickname.orEmpty())
        // The open tabs show the logged-out state.
        Run.until { text(mine, R.id.tv_name) == "" && box.binding.topView.tvName.text == "去登录" }
        // After logout the detail page starts MainActivity with tabName mallHome; building an
        // activity from that Intent checks that it opens.
        val back = Run.nextPage(detail)
        assertEquals(MainActivity::class.java.name, back.component!!.className)
        assertEquals("mallHome", back.getStringExtra("tabName"))
        assertNotNull(Robolectric.buildActivity(MainActivity::class.java, back).setup().get())
    }
}
