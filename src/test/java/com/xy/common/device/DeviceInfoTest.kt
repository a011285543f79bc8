/*
 * Checks device identity. It covers the id that DeviceIDUtils returns and HeadInterceptor sends as
 * the deviceId header, and the DeviceInfo addresses that are copied into the BaseInfo_DeviceInfo
 * cache.
 */
package com.xy.common.device

import android.provider.Settings
import com.qx.box.Run
import com.qx.box.network.HeadInterceptor
import com.xy.analytics.sdk.util.DeviceIDUtils
import com.xy.common.dataStore.CacheStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.xy.common.config.GlobalConfig

/** Device identity: the device id the headers carry, and the device values kept once read. */
@RunWith(RobolectricTestRunner::class)
class DeviceInfoTest {

    @Test
    fun deviceIdIsTheAndroidIdUnlessItNamesNoDeviceThenAKeptId() {
        Run.started()
        val app = GlobalConfig.context
        // The id code refuses this ANDROID_ID value, so getDeviceId makes an id of its own and
        // returns that same kept id on later calls.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        val kept = DeviceIDUtils.getDeviceId(app)
        assertNotEquals("9774d56d682e549c", kept)
        assertEquals(kept, DeviceIDUtils.getDeviceId(app))
        // The request headers carry the same kept id.
        assertEquals(kept, HeadInterceptor().commonHead()["deviceId"])

        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        // Once ANDROID_ID holds a usable value, it is returned straight away even though an id was
        // kept before.
        assertEquals("a1b2c3d4e5f60718", DeviceIDUtils.getDeviceId(app))
    }

    @Test
    fun addressesAreKeptUnderTheNamesTheyAreReadBy() {
        Run.started()
        val cache = CacheStore.getCacheStoreWithKey("BaseInfo_DeviceInfo")
        // Each DeviceInfo value must equal the cache entry under the exact key checked here, so
        // renaming a key on either side breaks this.
        assertEquals(DeviceInfo.ip, cache.readString("IP"))
        assertEquals(DeviceInfo.gprsIp, cache.readString("gprsIp"))
        assertEquals(DeviceInfo.wifiIp, cache.readString("wifiIp"))
    }
}
