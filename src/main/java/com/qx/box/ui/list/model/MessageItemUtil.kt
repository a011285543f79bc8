/*
 * Drives a rotating message banner: a looping view animation steps through a list of reward
 * messages and fills an avatar, a product image and a text into the bound view on each cycle,
 * while a background coroutine refetches the list about once a minute. bindView stores a rebind
 * closure that getList runs after each successful fetch, so a view bound before data arrives
 * starts once the list is filled. Foreground and background events start and stop both the polling
 * and the animation, and recycle tears them down.
 */
package com.qx.box.ui.list.model

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import coil.ImageLoader

import com.qx.box.R
import com.qx.box.bean.RewardMessageBean
import com.qx.box.manager.NetLaunchManager
import com.qx.box.manager.NetManager
import com.qx.box.ui.base.loadCircleImg
import com.qx.box.ui.base.preLoadImg
import com.qx.box.util.LogUtil
import com.xy.common.GlobalManager
import com.xy.common.lifecycle.ActivityManager
import com.xy.common.lifecycle.ActivityStateType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MessageItemUtil {

    /**
     * Non-null only while a banner loop is set up; bindDataView builds it only when it is null,
     * and recycle clears it so a later bind can build it again.
     */
    var anim: Animation? = null
    /**
     * Position of the message for the current cycle; raised at each animation start and set back
     * to 0 only when a fetch replaces the list.
     */
    var index = 0
    var messages: MutableList<RewardMessageBean> = mutableListOf()
    var mJob: Job? = null
    /**
     * Rebind callback run after each successful fetch; recycle swaps it for a no-op so late
     * results never reach a recycled view.
     */
    var function: () -> Unit = {}
    /**
     * Time in ms when the last fetch started; the initial 0 lets the first getList call fetch at
     * once.
     */
    var lastTime = 0L
    var imageLoader: ImageLoader? = null


    @Synchronized
    fun bindDataView(viewHolder: View) {
        // Guards against a second setup: once the animation is built, a rebind after a refresh
        // only swaps the data, and the running loop reads the new list on its next cycle.
        if (anim == null && messages.size > 0) {
            LogUtil.watchLog.info("MessageItemView:bindDataView")
            anim = AnimationUtils.loadAnimation(GlobalManager.application, R.anim.view_out_to_top)
            viewHolder.findViewById<View>(R.id.message_layout)?.animation = anim
            loadData(viewHolder)
            // Each cycle holds the message on screen for 2000 ms before the out-to-top movement
            // starts.
            anim?.startOffset = 2000
            anim?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    LogUtil.watchLog.info("MessageItemView:onAnimationStart")
                    // Advancing at start keeps the old message visible while it slides out, and
                    // preRequest warms the cache for the next message, which loadData shows when
                    // the animation ends.
                    index++
                    preRequest()
                }

                override fun onAnimationEnd(animation: Animation?) {
                    LogUtil.watchLog.info("MessageItemView:onAnimationEnd")
                    // A cancel from outside (recycle, background) reports the end before the
                    // animation counts as ended: stop there, as restarting would cancel again.
                    if (animation?.hasEnded() != true) return
                    // Fills the view for the new index and then restarts the same animation, so
                    // the banner loops without a repeat count; once index reaches the list size,
                    // loadData and preRequest return early and the view keeps its last message
                    // until a refresh.
                    loadData(viewHolder)
                    animation?.cancel()
                    animation?.reset()
                    animation?.start()
                }

                override fun onAnimationRepeat(animation: Animation?) {
                    LogUtil.watchLog.info("MessageItemView:onAnimationRepeat")
                }
            })
        }
    }


    fun bindView(context: Context?, view: View) {
        function = {
            bindDataView(view)
        }
        // Runs at once so an already filled list starts the banner now; with an empty list nothing
        // happens until getList fills it and calls function again.
        function()
    }


    /**
     * 获取数据
     */
    @Synchronized
    fun getList() {
        // Throttle: a fetch runs only if more than 50000 ms have passed since the last one; each
        // 60000 ms loop tick passes, but a foreground restart 30000 ms after a fetch skips it.
        if (System.currentTimeMillis() - lastTime > 50000) {
            NetLaunchManager.launchRequest({
                // Set inside the request block, so the throttle window starts when the request
                // actually runs.
                lastTime = System.currentTimeMillis()
                NetManager.getRewardMessageList()
            }, {
                // A null result leaves the current list and index untouched.
                if (it != null) {
                    index = 0
                    messages.clear()
                    messages.addAll(it)
                    function()
                }
            }, {

            })
        }
    }


    fun loopGetList() {
        // Cancelling first keeps a single polling job when foreground events repeat.
        mJob?.cancel()
        mJob = null

        // The job performs one fetch, then waits 60000 ms, and repeats until cancelled.
        mJob = CoroutineScope(Dispatchers.Default).launch {
            while (true) {
                getList()
                delay(60000)
            }
        }
    }

    fun preRequest() {
        try {
            // Past the end of the list there is nothing to preload.
            if (index >= messages.size) return
            preLoadImg(messages[index].avatarUrl)
            preLoadImg(messages[index].mainImage)
        } catch (e: Exception) {
        }
    }


    fun loadData(viewHolder: View) {
        try {
            // An out-of-range index leaves the views as they are, and the catch swallows any
            // failure while filling them.
            if (index >= messages.size) return
            viewHolder.findViewById<ImageView>(R.id.img_head)?.let {
                it.loadCircleImg(messages[index].avatarUrl)
            }
            viewHolder.findViewById<ImageView>(R.id.img_good)?.let {
                it.loadCircleImg(messages[index].mainImage)
            }
            viewHolder.findViewById<TextView>(R.id.tv_text)?.let {
                it.text = messages[index].str
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Undoes what bindView and loopGetList set up, so the holder can be rebound from scratch.
     */
    fun recycle() {
        anim?.cancel()
        anim = null

        mJob?.cancel()
        mJob = null
        function = {

        }
    }

    fun requestInit() {
        ActivityManager.observeForever(object : Observer<ActivityStateType> {
            override fun onChanged(t: ActivityStateType) {
                if (t != null)
                    when (t) {
                        ActivityStateType.FOREGROUND -> {
                            // Returning to the foreground restarts polling, and the 50000 ms
                            // throttle in getList avoids a refetch right after a recent one.
                            loopGetList()
                            anim?.start()
                        }
                        ActivityStateType.BACKGROUND -> {
                            // In the background, polling and the banner loop both stop until the
                            // next FOREGROUND event restarts them.
                            mJob?.cancel()
                            mJob = null
                            anim?.cancel()
                        }
                        else -> {}
                    }
            }

        })
    }

}
