/*
 * Contract for receiving SDK error tags with their throwables.
 */
package com.xy.rcdc.exception

import androidx.annotation.Keep

@Keep
interface CatchExceptionListener {
    /**
     * SDK报错TAG  和异常
     */
    fun throwException(exception_tag: String, exception_reason: Throwable)
}
