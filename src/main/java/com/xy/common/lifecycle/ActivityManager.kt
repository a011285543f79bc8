/*
 * Process-wide facade over one ActivityLifecycleCallbacks instance. init registers it with the
 * Application, after which the lookups and finish calls delegate to it and the observe methods
 * subscribe to ActivityStateLiveData. Before init the stack stays empty, so the lookups return
 * null.
 */
package com.xy.common.lifecycle

import android.app.Activity
import android.app.Application
import androidx.annotation.Keep
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.system.exitProcess

/**
 * 管理Activity，在Application onCreate中初始化
 */
@Keep
object ActivityManager {

    /**
     * A var: replacing it after init leaves the registered instance receiving events while these
     * methods read the new, empty one.
     */
    var callbacks = ActivityLifecycleCallbacks()

    fun init(application: Application) {
        // Should run once; a second call registers the same instance again, so each event is
        // delivered twice.
        application.registerActivityLifecycleCallbacks(callbacks)
    }

    fun observeForever(observer: Observer<ActivityStateType>) {
        ActivityStateLiveData.observeForever(observer)
    }

    fun observe(owner: LifecycleOwner, observer: Observer<ActivityStateType>) {
        ActivityStateLiveData.observe(owner, observer)
    }

    // 完全退出应用程序
    fun exitApp() {
        // 关闭所有Activity
        callbacks.finishAllActivity()
        // 退出该应用进程
        exitProcess(0)
    }

    fun isApplicationInForeground(): Boolean {
        return callbacks.isApplicationInForeground()
    }

    fun getActivity(cls: Class<*>): Activity? {
        return callbacks.getActivity(cls)
    }

    /**
     * @return 获得当前最上面的Activity
     */
    fun getCurrentActivity(): Activity? {
        return callbacks.getCurrentActivity()
    }

    /**
     * @return 获得当前第二个Activity
     */
    fun getLastTwo(): Activity? {
        return callbacks.getLastTwo()
    }

    fun finishAllActivity() {
        callbacks.finishAllActivity()
    }

    fun finishOtherActivity(activity: Activity) {
        callbacks.finishOtherActivity(activity)
    }

    fun finishOtherActivity() {
        // Keeps the top entry, so at least one activity must be tracked or the delegate throws.
        callbacks.finishOtherActivity()
    }

    // 结束指定的Activity
    fun finishActivity(activityName: String) {
        callbacks.finishActivity(activityName)
    }

    // 结束指定页面以外的Activity
    fun finishActivityExcept(activityName: String) {
        callbacks.finishOtherActivity(activityName)
    }

}
