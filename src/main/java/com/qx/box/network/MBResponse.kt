/*
 * Generic envelope that every Api call returns: a numeric code, an optional payload and a message,
 * where isSuccess holds only when code is exactly 200.
 */
package com.qx.box.network

import androidx.annotation.Keep

@Keep
class MBResponse<T> {
    var code = 99999
        get() = field
        set(value) {
            field = value
        }
    var data: T? = null
        get() = field
        set(value) {
            field = value
        }
    var message: String? = null
        get() = field
        set(value) {
            field = value
        }

    val isSuccess
        get() = 200 == code

    override fun toString(): String {
        return "BaseResponse(code=$code, data=$data, message='$message')"
    }
}
