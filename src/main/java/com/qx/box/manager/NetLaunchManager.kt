package com.qx.box.manager

import com.qx.box.network.MBResponse
import com.qx.box.util.LogUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Runs the app's server requests. A request counts as a success only when its envelope carries
 * the success code (MBResponse.isSuccess, code 200); any other code, a missing body or a thrown
 * exception goes to the error callback. Callbacks run on the main thread.
 */
object NetLaunchManager {

    /**
     * For callers with no lifecycle scope of their own (managers, pay commands, list items).
     */
    private val scope = MainScope()

    /**
     * Starts the request on the main scope and returns at once.
     */
    fun <T> launchRequest(
        block: suspend () -> MBResponse<T>?,
        success: (T?) -> Unit = {},
        error: (Throwable) -> Unit = {}
    ): Job = scope.launch {
        // The adapter lambda only passes data on; null data still reaches success, because the
        // unchecked cast in launchRequestSuspend does not stop it.
        launchRequestSuspend(block, { data: T -> success(data) }, error)
    }

    /**
     * Runs the request in the caller's coroutine. success gets the envelope's data (null when the
     * server sent none), success2 the whole envelope; complete runs last in every case.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> launchRequestSuspend(
        block: suspend () -> MBResponse<T>?,
        success: (T) -> Unit,
        error: (Throwable) -> Unit,
        success2: ((response: MBResponse<T>) -> Unit)? = null,
        complete: () -> Unit = {}
    ) {
        try {
            // A null envelope counts as an error, so error always gets a Throwable and never a
            // null response.
            val response = block() ?: throw IllegalStateException("服务器无响应")
            if (response.isSuccess) {
                // Unchecked cast: null data is passed as null even though T is declared non-null.
                success(response.data as T)
                success2?.invoke(response)
            } else {
                LogUtil.watchLog.info("request failed: code=${response.code}, message=${response.message}")
                error(IllegalStateException(response.message ?: "请求失败(${response.code})"))
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the scope or the caller's coroutine stops the request
            // instead of reaching error.
            throw e
        } catch (e: Throwable) {
            LogUtil.watchLog.error("request error", e)
            error(e)
        } finally {
            // Runs after success, after error and on cancellation alike.
            complete()
        }
    }
}
