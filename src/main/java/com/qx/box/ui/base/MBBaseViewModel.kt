/*
 * Base ViewModel with coroutine helpers. launchUI runs work on viewModelScope. launchIO moves a
 * suspend call onto the IO dispatcher. launchRequest combines them with an optional loading
 * indicator around a NetLaunchManager request.
 */
package com.qx.box.ui.base

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.qx.box.manager.NetLaunchManager
import com.qx.box.network.MBResponse
import com.xy.xframework.base.XBaseViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class MBBaseViewModel(application: Application) : XBaseViewModel(application) {
    /**
     * Suspends the caller until the call finishes on IO, then returns its result in the caller's
     * context.
     */
    suspend fun <T> launchIO(call: suspend () -> T): T {
        return withContext(Dispatchers.IO) {
            call.invoke()
        }
    }


    fun <T : Any?> launchRequest(
        block: suspend () -> MBResponse<T>?,
        success: (T) -> Unit = {}, error: (Throwable) -> Unit = {},
        showLoading: Boolean = false, loadingTitle: String? = null,
        success2: ((response: MBResponse<T>) -> Unit)? = null
    ) {
        // The indicator is shown synchronously, before the coroutine starts.
        if (showLoading) this@MBBaseViewModel.showLoading(loadingTitle)
        launchUI {
            NetLaunchManager.launchRequestSuspend(block, success, error, success2) {
                // Dismisses only if this request showed the indicator.
                if (showLoading) this@MBBaseViewModel.dismissLoading()
            }
        }
    }

    /**
     * The job is cancelled when viewModelScope is cancelled.
     */
    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch {
        block()
    }


}
