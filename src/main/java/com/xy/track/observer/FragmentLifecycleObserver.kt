package com.xy.track.observer

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.xy.analytics.sdk.SensorsDataAPI
import com.xy.common.config.GlobalConfig

import org.json.JSONObject

/**
 * Page tracking of one fragment. A fragment is shown while it is resumed, not hidden and visible to
 * the user; hide/show and the ViewPager visibility hint do not move the lifecycle, so the fragment
 * forwards them through onHiddenChanged and setUserVisibleHint. Each start of showing sends
 * "page_view" and each end "page_leave" with the time shown, while GlobalConfig.isAutoTrackEvent
 * is on.
 */
class FragmentLifecycleObserver(
    private val fragment: Fragment,
    private val pageName: String
) : DefaultLifecycleObserver {

    /** Set when a view is being created; the next view measures from it, then it is cleared. */
    private var createViewTime = 0L

    /** 0 while the fragment is not shown. */
    private var showTime = 0L

    /**
     * The fragment calls this from its own onCreateView; without it no view reports load_duration.
     */
    fun onCreateView() {
        createViewTime = System.currentTimeMillis()
    }

    @Suppress("DEPRECATION")
    fun onHiddenChanged(hidden: Boolean) {
        // Leaving needs no check, because pageLeave ignores the call when the fragment is not
        // shown.
        if (hidden) {
            pageLeave()
        } else if (fragment.isResumed && fragment.userVisibleHint) {
            // Showing again needs resumed and visible to the user as well.
            pageView()
        }
    }

    /**
     * Forwarded from the fragment's setUserVisibleHint, which ViewPager calls outside the
     * lifecycle.
     */
    fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (!isVisibleToUser) {
            pageLeave()
        } else if (fragment.isResumed && !fragment.isHidden) {
            // Showing again needs resumed and not hidden as well.
            pageView()
        }
    }

    @Suppress("DEPRECATION")
    override fun onResume(owner: LifecycleOwner) {
        // Resumed is given here; the other two conditions are checked.
        if (!fragment.isHidden && fragment.userVisibleHint) {
            pageView()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        // Pausing ends the showing whatever the hidden and hint state.
        pageLeave()
    }

    private fun pageView() {
        // Already shown: a second signal for the same showing is not a new view.
        if (showTime != 0L) {
            return
        }
        showTime = System.currentTimeMillis()
        // -1 when no view was created since the last view, as when the fragment is shown again
        // after hide. A view created at 2000 and shown at 2400 gives 400.
        val loadDuration = if (createViewTime != 0L) showTime - createViewTime else -1L
        // Cleared so that only the first view after each new view measures load time.
        createViewTime = 0L
        if (GlobalConfig.isAutoTrackEvent) {
            JSONObject().apply {
                put("page", pageName)
                put("page_code", fragment.javaClass.simpleName)
                // In milliseconds like start_duration; only on the first view after a new view.
                if (loadDuration != -1L) {
                    put("load_duration", loadDuration)
                }
            }.let { SensorsDataAPI.sharedInstance().track("page_view", it) }
        }
    }

    private fun pageLeave() {
        if (showTime == 0L) {
            return
        }
        val pageDuration = System.currentTimeMillis() - showTime
        // Reset before sending, so a repeated leave signal sends nothing.
        showTime = 0L
        if (GlobalConfig.isAutoTrackEvent) {
            JSONObject().apply {
                put("page", pageName)
                put("page_code", fragment.javaClass.simpleName)
                // Whole seconds, as app_duration.
                put("page_duration", pageDuration / 1000)
            }.let { SensorsDataAPI.sharedInstance().track("page_leave", it) }
        }
    }
}
