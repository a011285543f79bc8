/*
 * Drives the address pages through their UI. AddressListActivity lists a user's addresses from the
 * server, AddressEditActivity adds, edits and deletes them, and results travel back as
 * LiveEventBus events. Every activity is built through open() and recorded there, and next()
 * builds the page that the last click or route started. The list reloads when it is paused and
 * resumed. rows() lays out its RecyclerView at a fixed size so the rows exist to read and tap. A
 * local ContentProvider supplies one contact for the contacts-picker test.
 */
package com.qx.box.ui.address

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qx.box.R
import com.qx.box.Run
import com.qx.box.bean.AddressDetailBean
import com.qx.box.eventbus.EventString
import com.qx.box.manager.RouterManager
import com.qx.box.manager.pageRouter
import com.qx.box.ui.main.MainActivity
import com.qx.box.ui.mine.MineFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The address book: list, add, edit, delete from the Mine tab, and choosing one for an order. */
@RunWith(RobolectricTestRunner::class)
class AddressTest {

    private val app get() = shadowOf(RuntimeEnvironment.getApplication())
    /**
     * Holds the controllers of every activity a test built, in build order. closeActivities()
     * walks them in reverse, so a page opened from another is destroyed before it.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * The app's activity stack is a process-wide singleton that follows the first test's
     * application only: follow this test's application too, and close what a test opened.
     */

    @After
    fun closeActivities() = opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }

    /**
     * setup() takes the activity through create, start and resume before it is recorded for
     * closing.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent?): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).setup().also { opened += it }

    private fun <T : Activity> next(cls: Class<T>): ActivityController<T> {
        // nextStartedActivity takes the intent off the shadow's queue, so each call reads the next
        // page started.
        val intent: Intent = app.nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return open(cls, intent)
    }

    private fun views(v: View): List<View> =
        if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    private fun tapText(root: View, text: String) =
        views(root).first { it is TextView && it.text.toString() == text }.performClick()

    private fun rows(list: AddressListActivity): List<View> {
        val rv = list.binding.rvAddressList
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create row views for its
        // current data. Only rows that fit are returned.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** Opens the add page from the list and saves name, phone, a picked district and a street. */
    private fun add(list: AddressListActivity, name: String, district: Int) {
        // A second tap within half a second is dropped: let the clock pass it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The add button opens the edit page, which next() then builds.
        list.binding.flAdd.performClick()
        val edit = next(AddressEditActivity::class.java).get()
        // The region field is tapped only after pvOptions exists, because that tap shows the
        // picker.
        Run.until { edit.pvOptions != null }
        edit.binding.etName.setText(name)
        edit.binding.etPhone.setText("13800138000")
        edit.binding.etAddress.setText("幸福路1号")
        edit.binding.tvAddress.performClick()
        // The third NumberPicker is set by index. District 1 gives the district seen in the row
        // asserted after the first add.
        val picker = ShadowDialog.getLatestDialog()
        (views(picker.window!!.decorView).filterIsInstance<NumberPicker>()[2]).value = district
        tapText(picker.window!!.decorView, "确定")
        // Only the district column is changed, so the province and city columns keep their first
        // entries.
        assertTrue(edit.binding.tvAddress.text.startsWith("北京市-北京市-"))
        edit.binding.tvSave.performClick()
        // This wait is longer than elsewhere, to allow for the save's round trip to the server.
        Run.until(20000) { edit.isFinishing }
    }

    @Test
    fun addEditAndDeleteFromMine() {
        Run.login("address-user")
        // The tabName extra myHome opens MainActivity on the Mine tab.
        val main = open(MainActivity::class.java, Intent().putExtra("tabName", "myHome")).get()
        Run.until { main.supportFragmentManager.fragments.any { it is MineFragment && it.isResumed } }
        main.supportFragmentManager.fragments.first { it is MineFragment }.requireView()
            .findViewById<View>(R.id.item_my_address).performClick()
        val listPage = next(AddressListActivity::class.java)
        val list = listPage.get()
        Run.until { list.viewModel.addressListData.value != null }
        // No row holds a tv_name view, so no address is listed yet.
        assertTrue(rows(list).none { it.findViewById<View>(R.id.tv_name) != null })

        add(list, "张三", 1)
        // Pausing and resuming brings the list back to the foreground, which reloads it from the
        // server.
        listPage.pause().resume()
        Run.until { list.viewModel.addressListData.value?.size == 1 }
        val row = rows(list)[0]
        // The address text joins the region and street with no separator.
        assertEquals("北京市-北京市-朝阳区幸福路1号", row.findViewById<TextView>(R.id.tv_address).text.toString())

        var edited: String? = null
        // observeForever needs no lifecycle owner, so the observer stays for the rest of the test.
        LiveEventBus.get(EventString.ADDRESS_EDIT, String::class.java).observeForever { edited = it }
        row.performClick()
        val edit = next(AddressEditActivity::class.java).get()
        Run.until { edit.binding.etName.text.toString() == "张三" }
        assertEquals("北京市-北京市-朝阳区", edit.binding.tvAddress.text.toString())
        edit.binding.etName.setText("李四")
        edit.binding.sbDefault.isChecked = true
        edit.binding.tvSave.performClick()
        Run.until { edit.isFinishing }
        val id = list.viewModel.addressListData.value!![0].id.toString()
        // Saving an edit posts ADDRESS_EDIT with the address id as a string.
        assertEquals(id, edited)
        listPage.pause().resume()
        Run.until { list.viewModel.addressListData.value!![0].username == "李四" }
        // Ticking the default switch is saved as isDefault 1.
        assertEquals(1, list.viewModel.addressListData.value!![0].isDefault)

        var deleted: String? = null
        LiveEventBus.get(EventString.DEL_ADDRESS_SUC, String::class.java).observeForever { deleted = it }
        // The row's edit icon opens the edit page. There, the title bar's delete text, confirmed
        // in a dialog, removes the address.
        rows(list)[0].findViewById<View>(R.id.iv_edit).performClick()
        val del = next(AddressEditActivity::class.java).get()
        tapText(del.titleBarView!!, "删除")
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        Run.until { del.isFinishing }
        // Deleting posts DEL_ADDRESS_SUC with the same id.
        assertEquals(id, deleted)
        listPage.pause().resume()
        Run.until { list.viewModel.addressListData.value!!.isEmpty() }
    }

    @Test
    fun selectModeHandsTheChosenAddressToTheOrder() {
        Run.login("select-user")
        RouterManager.routerPare(pageRouter("/app/AddressListActivity", mapOf("id" to "0", "select" to "0")))
        val listPage = next(AddressListActivity::class.java)
        val list = listPage.get()
        // add() idles the clock for a second first, so the second tap on the add button is not
        // dropped.
        add(list, "王五", 0)
        add(list, "赵六", 1)
        listPage.pause().resume()
        Run.until { list.viewModel.addressListData.value?.size == 2 }
        val ids = list.viewModel.addressListData.value!!.map { it.id.toString() }

        var chosen: AddressDetailBean? = null
        LiveEventBus.get(EventString.SELECT_ADDRESS, AddressDetailBean::class.java).observeForever { chosen = it }
        // The order's address row opens the list (as OrderDetailActivity routes it) with its
        // current address ticked.
        RouterManager.routerPare(pageRouter("/app/AddressListActivity", mapOf("id" to ids[0], "select" to "1")))
        val select = next(AddressListActivity::class.java).get()
        Run.until { select.viewModel.addressListData.value?.size == 2 }
        val rows = rows(select)
        // Only the row whose id was passed in the route shows iv_select.
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.map { it.findViewById<View>(R.id.iv_select).visibility })
        // Tapping a row posts that address as SELECT_ADDRESS and finishes the list.
        rows[1].performClick()
        Run.until { chosen != null }
        assertEquals("赵六", chosen!!.username)
        assertTrue(select.isFinishing)
    }

    @Test
    fun formRulesKeepBadInputFromTheServer() {
        Run.login("rules-user")
        RouterManager.routerPare(pageRouter("/app/AddressEditActivity"))
        val edit = next(AddressEditActivity::class.java).get()
        Run.until { edit.pvOptions != null }
        // Name and street take letters, digits, '_' and '-' only: a chunk with a space is dropped.
        edit.binding.etName.setText("Tom Lee")
        // The whole input is rejected, leaving the field empty.
        assertEquals("", edit.binding.etName.text.toString())
        edit.binding.etName.setText("张三")
        // A number outside the mobile ranges is refused, and so is a missing region.
        edit.binding.etPhone.setText("12800138000")
        edit.binding.tvSave.performClick()
        // The refusal shows as focus moving to the phone field.
        assertTrue(edit.binding.etPhone.hasFocus())
        edit.binding.etPhone.setText("19900138000")
        edit.binding.etAddress.setText("幸福路1号")
        edit.binding.tvSave.performClick()
        assertTrue("the region picker opens instead", ShadowDialog.getLatestDialog().isShowing)
        assertFalse(edit.isFinishing)
    }

    /** The system's contacts, one person with a dashed, spaced number. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query answers the same single row, whatever the uri. The two values fill the
         * projection's columns in order, so the name must be the first column asked for.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply { addRow(arrayOf("张三", "138-0013 8000")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun contactsPickerFillsNameAndADigitsOnlyPhone() {
        Run.login("contacts-user")
        // Registers the provider under the contacts authority, so the app's contact query reaches
        // it.
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        RouterManager.routerPare(pageRouter("/app/AddressEditActivity"))
        val edit = next(AddressEditActivity::class.java).get()
        edit.binding.tvMailList.performClick()
        // Tapping the contacts entry first asks for READ_CONTACTS. The grant is then delivered by
        // hand through onRequestPermissionsResult.
        val asked = shadowOf(edit).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), asked.requestedPermissions.toList())
        app.grantPermissions(Manifest.permission.READ_CONTACTS)
        edit.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // After the grant, the page starts a pick for a result. receiveResult then answers it with
        // a contact uri, as if a contact had been chosen.
        val pick = shadowOf(edit).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val contact = Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "1")
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(contact))
        assertEquals("张三", edit.binding.etName.text.toString())
        // The dashes and spaces of 138-0013 8000 are stripped, leaving 13800138000.
        assertEquals("13800138000", edit.binding.etPhone.text.toString())
    }
}
