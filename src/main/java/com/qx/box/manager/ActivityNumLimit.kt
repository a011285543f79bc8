/*
 * Caps how many BlindBoxDetailActivity screens stay open at once. As a lifecycle callback, it
 * keeps weak references to each one in creation order, finishes the oldest when there are more
 * than three, and drops entries when activities are destroyed.
 */
package com.qx.box.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle

import java.lang.ref.WeakReference
import java.util.Stack

/**
 * 页面数量限制
 */
class ActivityNumLimit : Application.ActivityLifecycleCallbacks {

    private val limitNum: Int = 3;
    var store: Stack<WeakReference<Activity>> = Stack()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity.javaClass.simpleName == "BlindBoxDetailActivity"){
            val weakReference = WeakReference(activity)
            store.add(weakReference)
            // With a limit of 3, creating a fourth instance makes the size 4, so index 0, the
            // oldest, is finished and removed, which leaves three.
            if (store.size > limitNum) {
                //关闭最先打开的页面
                store[0].get()?.finish()
                store.removeFirstOrNull()
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Matches by identity. A cleared reference never matches, so it stays until the limit path
        // removes it.
        store.removeAll { it.get() === activity }
    }
}
