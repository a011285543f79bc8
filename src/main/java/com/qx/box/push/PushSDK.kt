package com.qx.box.push

import com.xy.recalllib.ReCallSdk

/**
 * App-side entry of the push/recall module.
 */
object PushSDK {

    /**
     * Runs the notification click the recall module held back while the app was cold-started from
     * a tapped notification; called once the main screen is up.
     */
    fun jumpInvoke() {
        // Forwards to ReCallSdk with no check of its own.
        ReCallSdk.jumpInvoke()
    }
}
