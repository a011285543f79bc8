/*
 * Launches a coroutine whose uncaught exception is printed and then handed to fail; this holds
 * when it runs as a root coroutine, as from GlobalScope.
 */
package com.xy.trackInstall.extection

import androidx.annotation.Keep
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Keep
fun CoroutineScope.safeLaunch(
    block: suspend CoroutineScope.() -> Unit,
    fail: (Throwable) -> Unit = {}
): Job {
    val handler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
        // By default fail does nothing.
        fail(throwable)
    }
    return launch(handler) {
        block.invoke(this)
    }
}
