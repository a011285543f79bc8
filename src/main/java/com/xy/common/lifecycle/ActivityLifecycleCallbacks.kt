/*
 * Keeps a stack of weak references to live activities and turns lifecycle events into
 * ActivityStateType updates. onActivityCreated pushes each new activity and onActivityDestroyed
 * removes it, so stack order drives the top-activity lookups and the finish helpers. START is
 * posted when a creation finds the stack empty and END when the sole entry is destroyed, while
 * FOREGROUND and BACKGROUND are posted from resume and stop only when the process importance check
 * disagrees with lastState. Nothing is tracked until the instance is registered with the
 * Application, which ActivityManager.init does.
 */
package com.xy.common.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.xy.common.config.GlobalConfig
import com.xy.common.utils.LogUtil
import com.xy.common.utils.Utils
import java.lang.ref.WeakReference
import java.util.Stack

/**
 * APP生命周期回调
 */
class ActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    /**
     * Holds weak references in creation order, so the last element is the top activity; entries
     * whose activity was collected stay in the stack.
     */
    var store = Stack<WeakReference<Activity>>()

    /**
     * 上一次记录的APP是否在前台
     */
    var lastState = false

    /**
     * Scans from the bottom, so with two instances of the exact class it returns the older one;
     * subclasses and collected entries never match.
     */
    fun getActivity(cls: Class<*>): Activity? {
        return store.firstOrNull { it.get()?.javaClass == cls }?.get()
    }

    // 获取栈顶的Activity
    fun getCurrentActivity(): Activity? {
        return if (store.isNotEmpty()) {
            // Returns null when the top entry was collected, even if older entries are still
            // alive.
            store.lastElement().get()
        } else {
            null
        }
    }

    fun getLastTwo(): Activity? {
        return if (store.size < 2) {
            null
        } else {
            // Second entry from the top, e.g. with three entries this reads index 1.
            store[store.size - 2].get()
        }
    }

    /**
     * Leaves the stack unchanged; entries drop out only as onActivityDestroyed runs for each
     * finished activity.
     */
    fun finishAllActivity() {
        // 遍历，循环finish所有的 Activity
        for (at in store) {
            // 安全第一: 判空处理
            if (at.get() != null) {
                at.get()!!.finish()
            }
        }
    }

    /**
     * Compares by identity, so other instances of saveActivity's class are finished as well.
     */
    fun finishOtherActivity(saveActivity: Activity) {
        for (at in store) {
            // 安全第一: 判空处理
            if (at.get() != null && saveActivity !== at.get()) {
                at.get()!!.finish()
            }
        }
    }

    /**
     * Matches by simple class name, so every instance of that class survives; an empty name
     * finishes nothing.
     */
    fun finishOtherActivity(activityName: String) {
        if (activityName.isEmpty()) {
            return
        }

        for (at in store) {
            // 安全第一: 判空处理
            if (at.get() != null && activityName == at.get()!!.javaClass.simpleName) {
                continue
            }

            if (at.get() != null) {
                at.get()!!.finish()
            }
        }
    }

    fun finishOtherActivity() {
        // Needs a non-empty stack, since lastElement throws NoSuchElementException otherwise; if
        // the top entry was collected, lastActivity is null and every live activity is finished.
        val lastActivity = store.lastElement().get()
        // 遍历，finish栈顶以外的 Activity
        for (at in store) {
            // 安全第一: 判空处理
            if (at.get() != null && lastActivity !== at.get()) {
                at.get()!!.finish()
            }
        }
    }

    /**
     * Finishes only the first, oldest live match by simple class name, then stops; an empty name
     * does nothing.
     */
    fun finishActivity(activityName: String) {
        if (activityName.isEmpty()) {
            return
        }

        for (at in store) {
            // 安全第一: 判空处理
            if (at.get() == null) {
                continue
            }

            if (activityName == at.get()!!.javaClass.simpleName) {
                at.get()!!.finish()
                break
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // True only before the first push, or after every entry has been removed, e.g. the first
        // activity of the process.
        if (store.isEmpty()) {
            ActivityStateLiveData.setActivityState(ActivityStateType.START)
        }
        store.add(WeakReference(activity))

        LogUtil.watchLog.debug("activityManager : Created = " + Utils.getSimpleName(activity))
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Runs before the removal below; END needs exactly one entry whose live activity has the
        // same localClassName as the destroyed one, and a collected entry means no END.
        if (store.size == 1) {
            val firstActivity = store[0].get()
            if (firstActivity != null) {
                if (activity.localClassName == firstActivity.localClassName) {
                    ActivityStateLiveData.setActivityState(ActivityStateType.END)
                }
            }
        }

        // Matches by identity, so destroying one instance drops only that instance's entry.
        // Collected first and removed after the loop, because removing inside forEach would throw
        // ConcurrentModificationException.
        val delays = mutableListOf<WeakReference<Activity>>()
        store.forEach {
            if (it.get() === activity) {
                delays.add(it)
            }
        }

        if (delays.size > 0) {
            store.removeAll(delays)
        }

        LogUtil.watchLog.debug("activityManager : Destroyed = " + Utils.getSimpleName(activity))
    }

    override fun onActivityPaused(activity: Activity) {
        LogUtil.watchLog.debug("activityManager : Paused = " + Utils.getSimpleName(activity))
    }

    override fun onActivityResumed(activity: Activity) {
        val state = isApplicationInForeground()
        // Posts only on a change, so repeated resumes while in the foreground post nothing.
        if (state != lastState) {
            lastState = state
            ActivityStateLiveData.setActivityState(if (state) ActivityStateType.FOREGROUND else ActivityStateType.BACKGROUND)
        }

        LogUtil.watchLog.debug("activityManager : Resumed = " + Utils.getSimpleName(activity))
        LogUtil.watchLog.debug("activityManager : isApplicationInForeground = $lastState")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        LogUtil.watchLog.debug("activityManager : SaveInstanceState = " + Utils.getSimpleName(activity))
    }

    override fun onActivityStarted(activity: Activity) {
        LogUtil.watchLog.debug("activityManager : Started = " + Utils.getSimpleName(activity))
    }

    override fun onActivityStopped(activity: Activity) {
        val state = isApplicationInForeground()
        // Same change-only rule as onActivityResumed, so BACKGROUND is posted once, when the check
        // first reports false.
        if (state != lastState) {
            lastState = state
            ActivityStateLiveData.setActivityState(if (state) ActivityStateType.FOREGROUND else ActivityStateType.BACKGROUND)
        }

        LogUtil.watchLog.debug("activityManager : Stopped = " + Utils.getSimpleName(activity))
        LogUtil.watchLog.debug("activityManager : isApplicationInForeground = $lastState")
    }

    /**
     * @return 返回app是否在前台，如果是true表示在前台，反之后台
     */
    fun isApplicationInForeground(): Boolean {
        val manager = GlobalConfig.context.getSystemService(Context.ACTIVITY_SERVICE) as android.app.ActivityManager
        val processList = manager.runningAppProcesses
        // A null or empty process list counts as background.
        if (processList == null || processList.size == 0) {
            return false
        }

        for (process in processList) {
            // True as soon as any listed process is IMPORTANCE_FOREGROUND; processes are not
            // filtered by name.
            if (process.importance == android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true
            }
        }
        return false
    }

}
