package com.xy.common.lifecycle

import android.os.Looper
import androidx.lifecycle.LiveData

/**
 * APP前后台、启动、结束状态
 */
object ActivityStateLiveData : LiveData<ActivityStateType>() {

    /**
     * Set at once on the main thread, posted from any other thread.
     */
    fun setActivityState(state: ActivityStateType) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            value = state
        } else {
            // postValue delivers later on the main thread. If several posts arrive before then,
            // only the last is delivered.
            postValue(state)
        }
    }
}
