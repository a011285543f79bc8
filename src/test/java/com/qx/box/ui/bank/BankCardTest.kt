/*
 * Drives the bank-card screens under Robolectric against the stub server. Each test logs a user in
 * with Run.login and opens a page. It then follows the intents the app starts, opening each in
 * turn through next, which first checks the target class. Every activity built through open is
 * recorded in opened, and closeActivities tears them down newest first after each test, ignoring
 * any failure. The add-card form is filled by fill, which waits for certList itself, so a test
 * calls it straight after the add page opens. Waits go through Run.until on app state, and pause
 * waits on the wall clock.
 */
package com.qx.box.ui.bank

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qx.box.R
import com.qx.box.Run
import com.qx.box.eventbus.EventString
import com.qx.box.host.server.StubServer
import com.qx.box.manager.RouterManager
import com.qx.box.manager.pageRouter
import com.qx.box.ui.main.MainActivity
import com.qx.box.ui.mine.MineFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Binding a bank card, the card list and detail, and unbinding, as the Mine tab reaches them. */
@RunWith(RobolectricTestRunner::class)
class BankCardTest {

    /**
     * A getter, so every access shadows the application of the test that is running now.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())
    /**
     * Every controller that open built, in creation order. closeActivities walks it reversed, so a
     * page closes before the page that started it.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * The app's activity stack is a process-wide singleton that follows the first test's
     * application only: follow this test's application too, and close what a test opened.
     */

    @After
    fun closeActivities() = opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }

    /**
     * setup() takes the activity through create, start and resume before it is recorded and
     * returned.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent?): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).setup().also { opened += it }

    /** Opens the activity the app started last, as the system would. */
    private fun <T : Activity> next(cls: Class<T>): T {
        // nextStartedActivity takes the intent off the shadow's queue, so each started page can be
        // opened once. Two expected starts need two calls.
        val intent: Intent = app.nextStartedActivity
        // Fails with both class names when the app started some other page, rather than opening
        // the wrong activity.
        assertEquals(cls.name, intent.component!!.className)
        return open(cls, intent).get()
    }

    /** Fills the add-card form with a card of the stub's ICBC range and ticks the agreement. */
    private fun fill(add: AddBankCardActivity, cardNumber: String = "6222021234567890123") {
        // Waits until certList is non-null before typing; callers call fill as soon as the page
        // opens, without waiting themselves.
        Run.until { add.certList != null }
        add.binding.editUserName.setText("张三")
        add.binding.editCertNumName.setText("110101199001011234")
        add.binding.editCardName.setText(cardNumber)
        add.binding.editPhoneName.setText("13800138000")
        // Ticking the agreement is what enables tvNext, which formRulesStopBeforeTheServer asserts
        // is disabled before it.
        add.binding.ivCheck.performClick()
    }

    @Test
    fun bindFromMineThenListDetailAndUnbind() {
        Run.login("bank-user")
        // The myHome tabName puts MainActivity on the Mine tab, whose resumed MineFragment the
        // next line waits for.
        val main = open(MainActivity::class.java, Intent().putExtra("tabName", "myHome")).get()
        Run.until { main.supportFragmentManager.fragments.any { it is MineFragment && it.isResumed } }
        val mine = main.supportFragmentManager.fragments.first { it is MineFragment }
        mine.requireView().findViewById<View>(R.id.bankManager).performClick()
        // Opened from the started intent rather than through next, so the controller is kept for
        // the pause and resume cycles below that make the list reload.
        val listPage = open(BankCardListActivity::class.java, app.nextStartedActivity)
        val list = listPage.get()
        Run.until { list.viewModel.bankCardListData.value != null }
        // The freshly logged-in user starts with no cards.
        assertEquals(0, list.adapter.data.size)

        list.binding.tvAddBank.performClick()
        val add = next(AddBankCardActivity::class.java)
        fill(add)
        // The 19th digit looks the card up: the bank shows and the agreement names it.
        Run.until { add.binding.tvCardTypeName.text.toString() == "工商银行" }
        assertTrue(add.binding.tvTip1.text.toString().contains(add.mCurrentBank!!.getBankServiceLinkTitle()!!))
        add.binding.tvNext.performClick()
        lateinit var dialog: SMCodeDialog
        // The dialog is shown asynchronously. The condition captures the fragment into dialog as
        // soon as it is found and keeps waiting until it is resumed, so its binding can be read.
        Run.until { (add.supportFragmentManager.findFragmentByTag("SMCodeDialog") as SMCodeDialog?)?.also { dialog = it }?.isResumed == true }
        // The phone 13800138000 from fill shows with only its first three and last four digits.
        assertEquals("发送验证码至手机号138****8000", dialog.binding.tvPhone.text.toString())
        // StubServer.smsCode gives the matching code for the dialog's uniqueCode, so the commit
        // below binds the card.
        dialog.binding.editCode.setText(StubServer.smsCode(dialog.confirmBindCard!!.uniqueCode!!))
        dialog.binding.tvCommit.performClick()
        Run.until { add.isFinishing }

        // Back on the list, it reloads and shows the new card by its last four digits.
        listPage.pause().resume()
        Run.until { list.adapter.data.size == 1 }
        // A RecyclerView creates rows only on layout. Measuring it and laying it out at 1080 by
        // 1920 makes getChildAt(0) return the first row.
        list.binding.recyclerview.measure(0, 0); list.binding.recyclerview.layout(0, 0, 1080, 1920)
        // The card 6222021234567890123 from fill ends in 0123.
        assertEquals("****0123", list.binding.recyclerview.getChildAt(0).findViewById<TextView>(R.id.tvCard).text.toString())

        list.binding.recyclerview.getChildAt(0).performClick()
        val detail = next(BankCardDetailActivity::class.java)
        assertEquals("****  ****  ****  0123", detail.binding.tvCardNum.text.toString())
        assertEquals("手机尾号8000", detail.binding.tvPhone.text.toString())
        detail.binding.tvUnLockBank.performClick()
        // The unbind confirmation is the most recently shown dialog, and its submit button
        // confirms.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_submit).performClick()
        Run.until { detail.isFinishing }
        listPage.pause().resume()
        // After unbinding, the reloaded list is empty again.
        Run.until { list.adapter.data.isEmpty() }
    }

    @Test
    fun bindWhilePayingGoesThroughTheSmsPageAndHandsTheCardToThePayment() {
        Run.login("paying-user")
        var paidWith: String? = null
        // observeForever needs no lifecycle owner. paidWith stays null until something is posted
        // on CHARGE_TO_PAY.
        LiveEventBus.get(EventString.CHARGE_TO_PAY, String::class.java).observeForever { paidWith = it }
        // Routing with payMoney 30 opens the add page for a payment, and the amount comes back as
        // ¥30 on the SMS page.
        RouterManager.routerPare(pageRouter("/app/AddBankCardActivity", mapOf("payMoney" to "30")))
        val add = next(AddBankCardActivity::class.java)
        // Only 16 digits, so the lookup has to come from the focus change below.
        fill(add, "6217001234567890")
        // A 16-digit number is looked up when the field loses focus.
        add.binding.editCardName.onFocusChangeListener.onFocusChange(add.binding.editCardName, false)
        Run.until { add.binding.tvCardTypeName.text.toString() == "建设银行" }
        add.binding.tvNext.performClick()
        // Here the bind goes on to a separate SMCodeActivity, not a dialog.
        // peekNextStartedActivity waits for the start without taking the intent off the queue.
        Run.until { app.peekNextStartedActivity() != null }
        val sms = next(SMCodeActivity::class.java)
        assertEquals("¥30", sms.binding.tvMoney.text.toString())

        sms.binding.editCode.setText("000000")
        sms.binding.tvCommit.performClick()
        // Gives the rejected commit half a second of wall-clock time before checking that nothing
        // reached the payment.
        pause(500)
        assertNull("a wrong code binds nothing", paidWith)

        sms.binding.editCode.setText(StubServer.smsCode(sms.confirmBindCard!!.uniqueCode!!))
        sms.binding.tvCommit.performClick()
        Run.until { paidWith != null }
        // Half a second later both the SMS page and the add-card page close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(sms.isFinishing)
        assertTrue(add.isFinishing)
    }

    @Test
    fun formRulesStopBeforeTheServer() {
        Run.login("form-user")
        RouterManager.routerPare(pageRouter("/app/AddBankCardActivity"))
        val add = next(AddBankCardActivity::class.java)
        assertFalse("next waits for the agreement", add.binding.tvNext.isEnabled)
        // The card-type help lists the banks the server supports.
        Run.until { add.bankInfoList != null }
        add.binding.tvCardTypeHelp.performClick()
        val banks = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerview)
        banks.measure(0, 0); banks.layout(0, 0, 1080, 1920)
        // Names must match bankInfoList in order. childCount counts only rows laid out within the
        // 1920 px height.
        assertEquals(add.bankInfoList!!.map { it.name }, (0 until banks.childCount).map { banks.getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString() })
        ShadowDialog.getLatestDialog().dismiss()
        // This card number falls in no range the stub knows, which leads to the card error checked
        // below.
        fill(add, "6999991234567890123")
        // The name field keeps only Chinese characters.
        add.binding.editUserName.setText("Li 张三1")
        assertEquals("张三", add.binding.editUserName.text.toString())
        // An unknown card range shows the card error and leaves the bank empty.
        Run.until { add.binding.tvCardNameError.visibility == View.VISIBLE }
        assertEquals("", add.binding.tvCardTypeName.text.toString())

        // A 14-digit certificate number is rejected on next with its field error.
        add.binding.editCertNumName.setText("11010119900101")
        add.binding.tvNext.performClick()
        assertEquals(View.VISIBLE, add.binding.tvCertNumNameError.visibility)
        add.binding.editCertNumName.setText("110101199001011234")
        // With the certificate fixed, the 7-digit phone is the only bad field. The certificate
        // error clears and the phone error shows.
        add.binding.editPhoneName.setText("1380013")
        add.binding.editCardName.setText("6222021234567890123")
        Run.until { add.binding.tvCardTypeName.text.toString() == "工商银行" }
        add.binding.tvNext.performClick()
        assertEquals(View.GONE, add.binding.tvCertNumNameError.visibility)
        assertEquals(View.VISIBLE, add.binding.tvPhoneNameError.visibility)
        // Waits 300 ms, so any dialog the click had started would be attached before asserting
        // that none is.
        pause(300)
        assertNull(add.supportFragmentManager.findFragmentByTag("SMCodeDialog"))
    }

    /**
     * Waits ms of wall-clock time. Run.until is given ms + 1000 as its first argument, so
     * pause(500) passes 1500.
     */
    private fun pause(ms: Long) {
        val end = System.currentTimeMillis() + ms
        Run.until(ms + 1000) { System.currentTimeMillis() >= end }
    }
}
