/*
 * Checks a response, then either returns its data map or throws ResponseException.
 */
package com.zalrotia.abtest.extection

import com.zalrotia.abtest.entity.ABTestBaseChildDataEntity
import com.zalrotia.abtest.entity.ABTestBaseEntity
import com.zalrotia.abtest.exception.ResponseException
import java.util.HashMap

fun ABTestBaseEntity.check(): HashMap<String, ABTestBaseChildDataEntity> {
    when {
        // The code is tested first, so a 404 response with null data reports 404, not -1.
        code != 200 -> throw(ResponseException(code, message))
        data == null -> throw(ResponseException(-1, "response data is null"))
        else -> return data!!
    }
}
