package com.xy.track.observer

import android.app.Activity

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.xy.analytics.sdk.SensorsDataAPI
import com.xy.common.config.GlobalConfig

import org.json.JSONObject

/**
 * Page tracking of one activity: "page_view" each time it is resumed and "page_leave" with the
 * time it was shown each time it is paused. Both are sent only while GlobalConfig.isAutoTrackEvent
 * is on; the page title extra is always set.
 */
class ActivityLifecycleObserver(
    private val activity: Activity,
    private val pageName: String
) : DefaultLifecycleObserver {

    /**
     * Made while the page is being created, so the first view measures how long it took to show.
     */
    private val createTime = System.currentTimeMillis()

    /** 0 while the page is not shown. */
    private var resumeTime = 0L

    /**
     * False until the first onResume; only that first page_view carries load_duration.
     */
    private var shown = false

    override fun onCreate(owner: LifecycleOwner) {
        // TrackImp.appCrash reads the name of the page on top from this extra.
        activity.intent?.putExtra("xyPageTitle", pageName)
    }

    /**
     * Stamped even with tracking off, so onPause can still record this page as the last one left.
     */
    override fun onResume(owner: LifecycleOwner) {
        resumeTime = System.currentTimeMillis()
        if (GlobalConfig.isAutoTrackEvent) {
            JSONObject().apply {
                put("page", pageName)
                put("page_code", activity.javaClass.simpleName)
                // The previous page is the one that was left last, so a return from a finished
                // page names that page.
                lastPage?.let {
                    put("prev_page", it)
                    put("prev_page_code", lastPageCode)
                }
                // Only the first view measures from creation, in milliseconds like start_duration.
                if (!shown) {
                    // For example, created at 1000 and first resumed at 1350 gives 350.
                    put("load_duration", resumeTime - createTime)
                }
            }.let { SensorsDataAPI.sharedInstance().track("page_view", it) }
        }
        // Set after the event is built, so a later resume never measures from creation again.
        shown = true
    }

    override fun onPause(owner: LifecycleOwner) {
        // A pause with no resume since the last pause records nothing and leaves lastPage as it
        // was.
        if (resumeTime == 0L) {
            return
        }
        // For example, 2500 ms shown gives page_duration 2; anything under 1000 ms gives 0.
        val pageDuration = System.currentTimeMillis() - resumeTime
        resumeTime = 0L
        // Updated even with tracking off, so the next page's prev_page stays right.
        lastPage = pageName
        lastPageCode = activity.javaClass.simpleName
        if (GlobalConfig.isAutoTrackEvent) {
            JSONObject().apply {
                put("page", pageName)
                put("page_code", activity.javaClass.simpleName)
                // Whole seconds, as app_duration.
                put("page_duration", pageDuration / 1000)
            }.let { SensorsDataAPI.sharedInstance().track("page_leave", it) }
        }
    }

    /**
     * Shared by every activity observer in the process, so the page left in one activity becomes
     * prev_page of the next one resumed.
     */
    companion object {
        /** The activity page paused last; null until one has been left. */
        private var lastPage: String? = null
        private var lastPageCode: String? = null
    }
}
