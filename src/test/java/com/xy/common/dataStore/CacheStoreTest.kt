/*
 * Checks CacheStore. Each key maps to one shared store. A value written as one type can be read
 * back as another, a missing key gives the caller's default or null, and objects round-trip as
 * JSON.
 */
package com.xy.common.dataStore

import com.qx.box.bean.SysConfigBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CacheStoreTest {

    @Test
    fun valuesComeBackInTheTypeAskedForAndStoresAreSeparate() {
        val store = CacheStore.getCacheStoreWithKey("test")
        // The same key returns the same instance, so writes made through one reference are seen
        // through the other.
        assertSame(store, CacheStore.getCacheStoreWithKey("test"))
        store.write("height", 1920)
        store.write("price", 9.9)
        store.write("time", 1700000000000L)
        store.write("flag", true)
        // An Int written here reads back as the string "1920", so values are stored in a form
        // every reader can convert.
        assertEquals("1920", store.readString("height"))
        assertEquals(1920, store.readInt("height"))
        assertEquals(9.9, store.readDouble("price"), 0.0)
        assertEquals(1700000000000L, store.readLong("time"))
        assertTrue(store.readBool("flag"))
        assertEquals(5, store.readInt("missing", 5))
        // Stores with different keys share nothing.
        assertNull(CacheStore.getCacheStoreWithKey("other").readString("height"))
    }

    @Test
    fun anObjectIsStoredAsJsonAndReadBack() {
        val store = CacheStore.getCacheStoreWithKey("objects")
        val config = SysConfigBean().apply { webp_goods = "http://img.example/goods.webp" }
        store.write("config", config)
        // Reading an object back needs its class, because it was stored as JSON.
        assertEquals("http://img.example/goods.webp", store.readParcelable("config", SysConfigBean::class.java)!!.webp_goods)
    }
}
