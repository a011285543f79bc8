/*
 * Tracks connectivity changes from the system and publishes a coarse network kind to
 * NetworkStateLiveData. Constructing an instance registers it as a callback for a default
 * NetworkRequest, so it hears about every network matching that request. onCapabilitiesChanged
 * maps validated capabilities to a type. onLost either re-maps a remaining active network or posts
 * NONE.
 */
package com.xy.network.watch

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

class NetworkWatch constructor(var context: Context) : ConnectivityManager.NetworkCallback() {

    init {
        val mNetWorkRequest = NetworkRequest.Builder().build()
        val connectService = context.getSystemService(Context.CONNECTIVITY_SERVICE)
        if (connectService is ConnectivityManager) {
            connectService.registerNetworkCallback(mNetWorkRequest, this)
        }
    }

    private fun post(state: NetworkType) {
        NetworkStateLiveData.setNetState(state)
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // The lost network is excluded even if it is still reported as active, so a stale entry
        // cannot keep the state from dropping to NONE.
        val active = cm?.activeNetwork?.takeIf { it != network }
        val caps = active?.let { cm?.getNetworkCapabilities(it) }
        if (active != null && caps != null &&
            caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            onCapabilitiesChanged(active, caps)
        } else {
            post(NetworkType.NONE)
        }
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        // Unvalidated capabilities post nothing, so the last published state stays. Wi-Fi is
        // checked before cellular, so a network with both transports maps to WIFI.
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            post(if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                NetworkType.WIFI
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                NetworkType.CMWAP
            } else {
                NetworkType.AUTO
            })
        }
    }
}
