package com.xy.network.watch

import androidx.lifecycle.LiveData

/**
 * 网络状态
 */
object NetworkStateLiveData : LiveData<NetworkType>() {

    /**
     * Starts as null, so the first state is always posted.
     */
    @Volatile
    private var lastState: NetworkType? = null

    /**
     * Called from the connectivity callback thread, so the value is posted. A state equal to the
     * last one is dropped, because capability updates repeat for the same network.
     */
    fun setNetState(state: NetworkType) {
        if (state == lastState) {
            return
        }
        lastState = state
        postValue(state)
    }
}
