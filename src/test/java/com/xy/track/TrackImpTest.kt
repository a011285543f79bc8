package com.xy.track

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.os.Looper
import android.os.Process
import com.qx.box.Run
import com.qx.box.manager.UserManager
import com.qx.box.ui.login.LoginActivity
import com.xy.common.config.GlobalConfig
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** App lifecycle tracking: install, start, background, return to the foreground and login events. */
@RunWith(RobolectricTestRunner::class)
class TrackImpTest {

    private fun events(): List<JSONObject> = ShadowLog.getLogsForTag("SA.SensorsDataAPI")
        .map { JSONObject(it.msg.substringAfter("cached): ")) }

    private fun named(name: String) = events().filter { it.getString("event") == name }.map { it.getJSONObject("properties") }

    /** The system's view of this app's process: foreground while a screen shows, else cached. */
    private fun importance(value: Int) {
        val process = RunningAppProcessInfo("com.qx.box", Process.myPid(), null).apply { importance = value }
        shadowOf(GlobalConfig.context.getSystemService(ActivityManager::class.java)).setProcesses(listOf(process))
    }

    @Test
    fun lifecycleAndLoginBecomeEvents() {
        GlobalConfig.isWatchAnalysisLog = true
        Run.started()
        assertEquals(1, named("app_install").size)

        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup()
        importance(RunningAppProcessInfo.IMPORTANCE_CACHED)
        screen.pause().stop()
        shadowOf(Looper.getMainLooper()).idle()
        importance(RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
        screen.start().resume()
        shadowOf(Looper.getMainLooper()).idle()

        val starts = named("app_start")
        assertEquals(listOf(1, 2), starts.map { it.getInt("start_type") })
        assertEquals(1, named("app_end").single().getInt("end_type"))
        screen.pause().stop().destroy()

        Run.login("wx-track-code")
        // A first login registers the user; the login that follows carries the user's id.
        assertEquals(1, named("register").size)
        val login = named("login").single()
        assertEquals(UserManager.userInfo.id.toString(), login.getString("\$user_id"))
        // The return to the foreground opened a new session.
        assertNotEquals(starts[0].getString("\$session_id"), login.getString("\$session_id"))
        assertEquals(1, named("app_install").size)
    }
}
