package com.qx.box

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qx.box.eventbus.EventString
import com.qx.box.host.server.StubServer
import com.qx.box.manager.AppManager
import com.qx.box.manager.UserManager
import com.qx.box.ui.login.LoginActivity
import com.xy.common.lifecycle.ActivityManager
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** What the tests share: the app started as a user starts it, and waiting for the stub server. */
object Run {

    private var tracked: Application? = null

    /** Runs the main looper until [done] holds, so the stub server's answers arrive (at most [ms]). */
    fun until(ms: Long = 8000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            assertTrue("timed out waiting (last toast: ${ShadowToast.getTextOfLatestToast()})", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    /** As [until], letting the app's clock run too, so its delays and polls come due. */
    fun untilTimed(ms: Long = 8000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done()) {
            assertTrue("timed out waiting (last toast: ${ShadowToast.getTextOfLatestToast()})", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** The stub server is up and the user has accepted the privacy agreement, so init() ran. */
    fun started() {
        StubServer.start()
        // Robolectric makes a new Application for each test method while the app's singletons
        // stay: the activity stack (RouterManager navigates from its top) follows the new one.
        val app = RuntimeEnvironment.getApplication()
        if (tracked != null && tracked !== app) {
            ActivityManager.callbacks.store.clear()
            ActivityManager.init(app)
            // ARouter, started once per process, starts pages from the application it was given.
            Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        }
        tracked = app
        if (!AppManager.isAgreeFirstRule()) {
            AppManager.saveAgreeFirstRule()
            MyApplication.getInstance().init()
        }
    }

    /**
     * Logs in on the login screen with a WeChat auth [code], handed on as WXEntryActivity hands
     * WeChat's answer on; returns the token the app stored.
     */
    fun login(code: String): String {
        started()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
        LiveEventBus.get(EventString.WECHAT_CODE, String::class.java).post(code)
        until { UserManager.isLogin() && login.get().isFinishing }
        // Gone as on a device, so later pages start from the page beneath (ActivityManager's top).
        login.pause().stop().destroy()
        return UserManager.getUserToken()
    }

    /**
     * The page the app starts next: ARouter starts it after its interceptors ran on a worker
     * thread, from the page on top (ActivityManager's), as RouterManager navigates from it.
     */
    fun nextPage(from: Activity? = null): Intent {
        var next: Intent? = null
        until {
            next = (ActivityManager.getCurrentActivity() ?: from)?.let { shadowOf(it).nextStartedActivity }
                ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            next != null
        }
        return next!!
    }

    /** Taps a list's row, laid out as on a phone's screen. */
    fun tapRow(rv: RecyclerView, position: Int) {
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 3000)
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Pulls [v] down with a finger, as a user asks for a refresh. */
    fun pullDown(v: View) {
        val t = SystemClock.uptimeMillis()
        for ((i, y) in listOf(10f, 200f, 600f).withIndex()) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, 100f, y, 0))
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100f, 600f, 0))
    }

    /** Every text shown under [v], in order. */
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The text of the last toast shown. */
    fun toast(): String? {
        val view = ShadowToast.getLatestToast()?.view ?: return null
        return (view as? TextView ?: view.findViewById<TextView>(android.R.id.message)).text.toString()
    }
}
