package com.xy.trackInstall

import com.qx.box.MyApplication
import com.qx.box.Run
import com.qx.box.host.server.StubServer
import com.xy.common.dataStore.CacheStore
import com.xy.common.device.DeviceInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Install attribution: the install is reported once, with the device's identity. */
@RunWith(RobolectricTestRunner::class)
class TrackInstallTest {

    @Test
    fun installIsReportedOnceWithTheDeviceIdentity() {
        Run.started()
        Run.until { StubServer.reports("track").isNotEmpty() }
        val report = StubServer.reports("track").single()
        assertEquals("box-local", report.getString("app_key"))
        assertEquals(DeviceInfo.deviceId, report.getString("device_id"))
        assertEquals("Android", report.getString("os"))
        assertEquals(DeviceInfo.androidId, report.getString("android_id"))

        // A later start of the app (init again, as after the next agreement check) sends nothing.
        Run.until { CacheStore(TrackInstallConstant.LOG_TAG).readBool("InstallUploaded") }
        MyApplication.getInstance().init()
        TrackInstallManager.postTrackInstall()
        Thread.sleep(500)
        Run.until { true }
        assertEquals(1, StubServer.reports("track").size)

        // An upload that does not reach the server is not counted as sent: the next call sends it.
        CacheStore(TrackInstallConstant.LOG_TAG).write("InstallUploaded", false)
        val server = System.getProperty(StubServer.HOST_PROPERTY)
        System.setProperty(StubServer.HOST_PROPERTY, "http://localhost:1") // nothing listens there
        TrackInstallManager.postTrackInstall()
        Thread.sleep(1000)
        System.setProperty(StubServer.HOST_PROPERTY, server)
        TrackInstallManager.postTrackInstall()
        Run.until { StubServer.reports("track").size == 2 }
    }
}
