/*
 * Keeps the distinct id in a lazily opened key-value cache, and writes only when a non-null value
 * differs from the one already stored.
 */
package com.xy.recall.utils

import com.xy.common.dataStore.CacheStore

object RecallCacheStore {
    val cache: CacheStore by lazy {
        CacheStore.getCacheStoreWithKey("ReCallCache")
    }

    fun getDistinctId(): String? {
        return cache.readString("distinct_id")
    }

    fun saveDistinctId(distinct_id: String?) {
        if (null != distinct_id && distinct_id != getDistinctId()) {
            cache.write("distinct_id", distinct_id)
        }
    }
}
