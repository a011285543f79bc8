package com.xy.network

import android.content.Context
import androidx.annotation.Keep
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.xy.network.watch.NetworkStateLiveData
import com.xy.network.watch.NetworkType
import com.xy.network.watch.NetworkWatch

/**
 * 网络请求入口和网络状态监听
 */
@Keep
object NetworkManager {

    /**
     * Registered once, on the first observe with a Context owner, and kept for the process.
     */
    private var networkWatch: NetworkWatch? = null

    /**
     * Each call makes a new client with its own OkHttpClient and interceptors.
     */
    fun buildWithBaseUrl(baseUrl: String): RetrofitClient {
        return RetrofitClient(baseUrl)
    }

    /**
     * 监听网络状态变化。The first call with an activity owner starts the connectivity callback,
     * which posts the current network state right away.
     */
    fun observe(owner: LifecycleOwner, observer: Observer<NetworkType>) {
        // Only a Context owner starts the watch. A fragment owner just observes until some
        // activity has started it.
        if (owner is Context) {
            startWatch(owner)
        }
        NetworkStateLiveData.observe(owner, observer)
    }

    /**
     * Synchronized so that two concurrent first observers register only one watch.
     */
    @Synchronized
    private fun startWatch(context: Context) {
        if (networkWatch == null) {
            // Holds the application context, so the process-long watch does not keep the activity
            // alive.
            networkWatch = NetworkWatch(context.applicationContext)
        }
    }
}
