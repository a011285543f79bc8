/*
 * Launches a coroutine that catches any Throwable from block, prints it and hands it to the
 * optional fail callback instead of letting it escape the Job.
 */
package com.qx.box.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * 带异常捕获的协程扩展
 */
fun CoroutineScope.launchCatch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    fail: (suspend CoroutineScope.(Throwable) -> Unit)? = null,
    block: suspend CoroutineScope.() -> Unit
): Job = this.launch(context, start) {
    try {
        block.invoke(this)
    } catch (e: Throwable) {
        e.printStackTrace()
        // With fail null the error is only printed, and the Job still completes normally.
        fail?.invoke(this, e)
    }
}
