/*
 * Drives SplashActivity three times in one process: the first launch refuses the privacy dialog,
 * the second agrees and answers the phone-state prompt, and the third runs after the agreement is
 * stored. AppManager keeps its state across launches, so the order of the three steps matters and
 * each one checks what the earlier one left.
 */
package com.qx.box.ui.splash

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import com.qx.box.R
import com.qx.box.Run
import com.qx.box.host.server.StubServer
import com.qx.box.manager.AppManager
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
import org.robolectric.shadows.ShadowDialog

/**
 * The start, as the launcher runs it three times in one install: refused, agreed, then again.
 * (One process: the app's singletons keep their state from launch to launch.)
 */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * setup() runs create, start and resume, so the privacy dialog is already showing when the
     * activity is returned.
     */
    private fun launch(): SplashActivity =
        Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * Acts on ShadowDialog's latest dialog, so it must follow a launch that has just shown one.
     */
    private fun tapInPrivacyDialog(id: Int) {
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(id).performClick()
        // Drains main-looper work posted by the click, so the finish and the stored agreement can
        // be asserted next.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun privacyDialogGatesInitAndTheMainScreen() {
        StubServer.start()
        val app = shadowOf(RuntimeEnvironment.getApplication())

        val refused = launch()
        tapInPrivacyDialog(R.id.btn_refuse)
        assertTrue(refused.isFinishing)
        assertFalse(AppManager.isAgreeFirstRule())
        // Refusing closes the splash and starts no other screen.
        assertNull(app.nextStartedActivity)

        val agreed = launch()
        tapInPrivacyDialog(R.id.btn_agree)
        assertTrue(AppManager.isAgreeFirstRule())
        val asked = shadowOf(agreed).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE), asked.requestedPermissions.toList())
        // The system answers the prompt; the main screen opens whatever the answer.
        agreed.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // The main screen is started later than the permission answer, so this polls rather than
        // checking once.
        Run.until { app.peekNextStartedActivity() != null }
        assertEquals("com.qx.box.ui.main.MainActivity", app.nextStartedActivity.component!!.className)
        assertTrue(agreed.isFinishing)

        // Clears the latest dialog, so the null at the next check shows that the third launch
        // showed no dialog.
        ShadowDialog.reset()
        val again = launch()
        assertNull(ShadowDialog.getLatestDialog())
        // With the agreement kept, the third launch goes straight to the phone-state request.
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(again).lastRequestedPermission.requestedPermissions[0])
    }
}
