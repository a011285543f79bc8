package com.xy.recall.net

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches [block] in this scope; any uncaught exception is printed and passed to [fail].
 */
fun CoroutineScope.safeLaunch(
    block: suspend CoroutineScope.() -> Unit,
    fail: (Throwable) -> Unit = {}
): Job = launch(
    CoroutineExceptionHandler { _, exception ->
        exception.printStackTrace()
        // Called from the exception handler, after the coroutine has already failed.
        fail.invoke(exception)
    }
) {
    block.invoke(this)
}
