/*
 * Stores app settings as Kotlin delegated properties that share one CacheStore opened with the key
 * "MMKVCommonProperty". Each property call builds a delegate that reads by the runtime type of its
 * default value and writes under the explicit key or, if none is given, the property's name.
 * Callers reach it through the lazy singleton.
 */
package com.qx.box.manager

import com.xy.common.dataStore.CacheStore
import kotlin.reflect.KProperty

class DataStoreConfig {
    companion object {
        val instance by lazy { DataStoreConfig() }
    }

    open class MMKVCommonProperty<T>(val default: T, val key: String? = null) {
        val cacheStore: CacheStore = CacheStore.getCacheStoreWithKey("MMKVCommonProperty")

        @Suppress("UNCHECKED_CAST")
        fun getValue(name: String, default: T): T {
            // Float values go through the double read and are narrowed back. Any other type
            // returns the default without reading the store.
            return when (default) {
                is Int -> cacheStore.readInt(name, default as Int)
                is Long -> cacheStore.readLong(name, default as Long)
                is Double -> cacheStore.readDouble(name, default as Double)
                is Float -> cacheStore.readDouble(name, (default as Float).toDouble()).toFloat()
                is Boolean -> cacheStore.readBool(name, default as Boolean)
                is String -> cacheStore.readString(name, default as String)
                else -> default
            } as? T ?: default
        }

        open operator fun getValue(thisRef: Any?, property: KProperty<*>): T = getValue(
            key ?: property.name,
            default
        )

        fun putValue(name: String, value: T): Boolean = cacheStore.write(name, value!!)

        open operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T): Boolean =
            putValue(key ?: property.name, value)
    }

    fun <T> property(default: T, key: String? = null): MMKVCommonProperty<T> = MMKVCommonProperty(default, key)

    var uDeskToken by property("")

    // 用户首次进入宝盒详情
    var boxDetailNoviceGuidance by property(false)
}
