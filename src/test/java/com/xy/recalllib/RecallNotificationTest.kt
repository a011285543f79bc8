/*
 * Hands recall payloads to ReCallSdk.onMessage as OPPO DataMessages, then checks the notifications
 * shown, where each tap leads, and the touch_arrive and touch_click reports the stub server
 * collects. payload builds the JSON and handIn wraps it. tap follows a notification's content
 * intent through ClickDataActivity, and recall looks up one report by event code and sn. Messages
 * that cannot be read are handed in first, so the later notification count also proves they posted
 * nothing.
 */
package com.xy.recalllib

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.view.View
import com.heytap.msp.push.mode.DataMessage
import com.qx.box.R
import com.qx.box.Run
import com.qx.box.host.server.StubServer
import com.qx.box.ui.web.WebActivity
import com.xy.common.config.GlobalConfig
import com.xy.rcdc.click.WebViewActivity
import com.xy.rcdc.consts.MESSAGE_TYPE
import com.xy.xypush.notification.ClickDataActivity
import com.xy.xypush.notification.bean.DialogNFViewActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Recall messages handed in as the vendor push service hands them in: the notification they show,
 * where its tap leads, and the arrive/click events the recall server gets.
 */
@RunWith(RobolectricTestRunner::class)
class RecallNotificationTest {

    /** The recall module posts through the context it was started with. */
    private val notifications get() =
        shadowOf(GlobalConfig.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * The sign carries sn and style, content carries an image served by the stub server, and
     * landing carries a type and its rule. As the test uses them, style 1 or 2 gives a
     * notification, style 3 gives a dialog screen, and style 9 gives nothing. Landing 1 returns to
     * the app, landing 2 opens linkUrl, and landing 3 opens android_url with its
     * customized_fields.
     */
    private fun payload(sn: String, style: Int, landing: Int, rule: JSONObject = JSONObject()) = JSONObject()
        .put("sign", JSONObject().put("sn", sn).put("style", style))
        .put("content", JSONObject().put("image", StubServer.start() + "/img/ef5350.png?width=96&height=64"))
        .put("landing", JSONObject().put("type", landing).put("rule", rule))
        .toString()

    /**
     * Title and content are built from sn, so a notification can later be found by "title <sn>".
     */
    private fun handIn(sn: String, payload: String) =
        ReCallSdk.onMessage(MESSAGE_TYPE.OPPO, DataMessage(sn, "title $sn", payload, "content $sn"))

    /** Taps the notification: runs the activity its content intent starts; returns what that one started. */
    private fun tap(n: Notification): Intent? {
        // savedIntent is the intent the notification's PendingIntent would send, and every tap
        // must pass through ClickDataActivity.
        val clicked = shadowOf(n.contentIntent).savedIntent
        assertEquals(ClickDataActivity::class.java.name, clicked.component!!.className)
        // ClickDataActivity forwards to the landing and finishes, so the next started activity is
        // the landing, or null for landing 1.
        val click = Robolectric.buildActivity(ClickDataActivity::class.java, clicked).setup().get()
        assertTrue(click.isFinishing)
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    /**
     * Returns null until a matching report has arrived, so callers poll it.
     */
    private fun recall(code: String, sn: String) =
        StubServer.reports("recall").firstOrNull { it.getString("event_code") == code && it.getJSONObject("data_info").getString("sn") == sn }

    @Test
    fun messagesShowNotificationsOrTheDialogAndTheirTapsOpenTheirLanding() {
        // Above API 28 the device lets the app read the subscriber id with the precise phone state.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PRECISE_PHONE_STATE)
        // Set before startup so the recall module can read it into base_info, where it appears as
        // $imsi at the end.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java)).setSubscriberId("460001234567890")
        Run.started()
        // What cannot be read shows nothing.
        handIn("bad-json", "not json")
        // Style 9 is not a known style, so this valid JSON is still dropped.
        handIn("bad-style", payload("bad-style", 9, 1))
        // A plain string rather than a DataMessage.
        ReCallSdk.onMessage(MESSAGE_TYPE.OPPO, "not a vendor message")

        handIn("app-1", payload("app-1", 1, 1))
        handIn("web-1", payload("web-1", 2, 2, JSONObject().put("linkUrl", "https://www.appsite.example/notice.html")))
        handIn("page-1", payload("page-1", 1, 3, JSONObject()
            .put("android_url", WebActivity::class.java.name)
            .put("customized_fields", JSONArray()
                .put(JSONObject().put("name", "url").put("value", "https://www.appsite.example/vitalityBlessing.html"))
                .put(JSONObject().put("name", "title").put("value", "福利")))))
        // Exactly three notifications means the three unreadable inputs added none.
        Run.until { notifications.allNotifications.size == 3 }
        // Notification styles start no screen on arrival.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // Titles are unique per sn, so keying by title is unambiguous.
        val shown = notifications.allNotifications.associateBy { it.extras.getString(Notification.EXTRA_TITLE) }

        // Each notification keeps its own landing, whichever is tapped first.
        val page = tap(shown.getValue("title page-1"))!!
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        assertEquals("https://www.appsite.example/vitalityBlessing.html", page.getStringExtra("url"))
        // Landing 3 passes each customized field as a string extra named by its name.
        assertEquals("福利", page.getStringExtra("title"))
        val web = tap(shown.getValue("title web-1"))!!
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        // Landing 2 passes linkUrl as EXTRA_ORIGINATING_URI.
        assertEquals("https://www.appsite.example/notice.html", web.getStringExtra(Intent.EXTRA_ORIGINATING_URI))
        // Landing 1 goes back to the app, which is already behind the tap.
        assertNull(tap(shown.getValue("title app-1")))

        // Style 3 is a dialog screen instead of a notification; its picture is the tap.
        handIn("dialog-1", payload("dialog-1", 3, 2, JSONObject().put("linkUrl", "https://www.appsite.example/notice.html")))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var opened: Intent? = null
        // nextStartedActivity consumes the intent, so the value it returns is kept in opened
        // inside the poll.
        Run.until { opened = app.nextStartedActivity; opened != null }
        assertEquals(DialogNFViewActivity::class.java.name, opened!!.component!!.className)
        val dialog: Activity = Robolectric.buildActivity(DialogNFViewActivity::class.java, opened).setup().get()
        dialog.findViewById<View>(R.id.content_image).performClick()
        assertTrue(dialog.isFinishing)
        // The dialog's image click takes the same route as a notification tap.
        assertEquals(ClickDataActivity::class.java.name, app.nextStartedActivity.component!!.className)
        // The dialog style added no notification.
        assertEquals(3, notifications.allNotifications.size)

        Run.until { recall("touch_click", "app-1") != null && recall("touch_arrive", "dialog-1") != null }
        // The bad-style message produced no arrival report.
        assertNull(recall("touch_arrive", "bad-style"))
        val base = recall("touch_click", "app-1")!!.getJSONObject("base_info")
        assertEquals("460001234567890", base.getString("\$imsi"))
    }
}
