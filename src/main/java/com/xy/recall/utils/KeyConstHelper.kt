/*
 * Copies a KeyConst's ids and custom properties into a JSON object. A blank id falls back to
 * another source: the device id to DeviceUtils, the distinct id to RecallCacheStore. A distinct id
 * taken from the KeyConst is also saved to that store for later calls.
 */
package com.xy.recall.utils

import android.content.Context

import androidx.annotation.Keep

import com.alibaba.fastjson.JSONObject
import com.xy.common.utils.DeviceUtils
import com.xy.recall.consts.KeyConst

@Keep
object KeyConstHelper {

    /**
     * A null jsonObject is left untouched, and an id that is blank in both sources is left out.
     */
    fun putIntoObject(mContext: Context?, jsonObject: JSONObject?, keyConst: KeyConst) {
        if (null == jsonObject) {
            return
        }
        if (null == keyConst.DEVICE_ID || keyConst.DEVICE_ID.isNullOrBlank()) {
            val device_id = DeviceUtils.getDeviceId(mContext)
            if (null == device_id || device_id.isNullOrBlank()) {
                //没有id,先不传递了
            } else {
                jsonObject.put("device_id", device_id)
            }
        } else {
            jsonObject.put("device_id", keyConst.DEVICE_ID)
        }
        if (null == keyConst.DISTINCT_ID || keyConst.DISTINCT_ID.isNullOrBlank()) {
            val distinct_id = RecallCacheStore.getDistinctId()
            if (null == distinct_id || distinct_id.isNullOrBlank()) {
                //没有id,先不传递了
            } else {
                jsonObject.put("distinct_id", distinct_id)
            }
        } else {
            jsonObject.put("distinct_id", keyConst.DISTINCT_ID)
            //缓存
            RecallCacheStore.saveDistinctId(keyConst.DISTINCT_ID)
        }
        // Custom properties are put last, so a key named device_id or distinct_id replaces the id
        // set above.
        if (!keyConst.CUSTOM_PROPERTIES.isNullOrEmpty()) {
            for (entry in keyConst.CUSTOM_PROPERTIES!!) {
                jsonObject.put(entry.key, entry.value)
            }
        }
    }
}
