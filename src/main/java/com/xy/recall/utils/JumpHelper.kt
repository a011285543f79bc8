/*
 * Delivers a notification message to ReCallManager.onNotifyReceiver, deferring delivery when the
 * tapped activity is its task's root. In that case gotoNewActivity starts the app's launch
 * activity and caches the callback until invoke runs it. invoke sets shouldJump, runs any cached
 * callback and then clears it.
 */
package com.xy.recall.utils

import android.app.Activity
import android.content.Context

import com.xy.rcdc.model.XYNotificationMessage
import com.xy.recall.ReCallManager

object JumpHelper {

    private var function: (() -> Unit)? = null

    private var shouldJump = false

    fun cache(function: (() -> Unit)?) {
        this.function = function
    }

    fun clear(){
        function=null
    }

    fun gotoNewActivity(activity: Activity, data: XYNotificationMessage?) {
        WatchLog.info("gotoNewActivity")
        val context = activity.applicationContext
        val function: () -> Unit = {
            ReCallManager.onNotifyReceiver?.onNotifyMessageOpen(context, data)
        }
        if (activity.isTaskRoot) {
            WatchLog.info("activity is TaskRoot")
            openAppByMain(activity)
            JumpHelper.cache(function)
            // If invoke has already run, the callback runs here. The cache is cleared first, so a
            // later invoke cannot repeat it.
            if (shouldJump) {
                shouldJump = false
                clear()
                function()
            }
        } else {
            WatchLog.info("activity is not TaskRoot")
            function()
        }
    }

    fun openAppByMain(context: Context) {
        val intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
        context.startActivity(intent)
    }

    fun invoke() {
        shouldJump = true
        function?.invoke();
        clear()
    }

}
