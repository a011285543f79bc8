/*
 * Models a response holding a status code, a message, a URI and a keyed map of child entries, and
 * exposes the ids stored under two fixed keys.
 */
package com.zalrotia.abtest.entity

import androidx.annotation.Keep
import java.util.HashMap

/**
 * ABTestBaseResponse
 */
@Keep
class ABTestBaseEntity() {
    var code = 0
    var data: HashMap<String, ABTestBaseChildDataEntity>? = null
    var message = ""
    var request_uri = ""

    /**
     * 获取到的实验分组
     */
    val expId: String? get() {
        // This is null when data, the "_exp" entry or its id is missing.
        return data?.get("_exp")?.id
    }

    /**
     * 获取到的桶分组
     */
    val isolId: String? get() {
        return data?.get("_isol")?.id
    }

    override fun toString(): String {
        return "ABTestBaseEntity(code=$code, data=$data, message=$message, request_uri=$request_uri)"
    }
}
