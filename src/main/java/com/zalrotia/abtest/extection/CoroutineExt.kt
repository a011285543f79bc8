/*
 * Launches a coroutine in the receiver scope with an exception handler attached, which prints any
 * failure it receives and passes it to a caller callback.
 */
package com.zalrotia.abtest.extection

import androidx.annotation.Keep
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 *  協程的 安全調用
 */
@Keep
fun CoroutineScope.safeLaunch(
    block: suspend CoroutineScope.() -> Unit,
    fail: (e: Throwable) -> Unit = {}
): Job {
    // This is a context element keyed by CoroutineExceptionHandler, so launch installs it as the
    // coroutine's handler.
    val exception = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
            // The trace is printed before fail is called, and fail does nothing by default.
            fail(exception)
        }
    }
    return this.launch(exception) { block() }
}
