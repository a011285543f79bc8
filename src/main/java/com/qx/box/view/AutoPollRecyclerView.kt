/*
 * Scrolls the list sideways by a fixed number of pixels per frame. start posts a runnable that
 * scrolls by step px and posts itself again every FRAME_DELAY ms until stop clears running.
 * Detaching drops the pending runnable; re-attaching queues it again only while running is still
 * true.
 */
package com.qx.box.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that scrolls itself sideways at a steady pace while [running]; paired with
 * LooperLayoutManager it becomes an endless ticker.
 */
class AutoPollRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var running = false
        private set

    /**
     * Density is rounded down, with a floor of 1: density 2.75 moves 2 px per frame, and 0.75
     * moves 1 px.
     */
    private val step = (resources.displayMetrics.density).coerceAtLeast(1f).toInt()

    private val pollTask = object : Runnable {
        override fun run() {
            if (!running) return
            scrollBy(step, 0)
            postDelayed(this, FRAME_DELAY)
        }
    }

    fun start() {
        // Posting the runnable a second time would queue two loops, each posting itself again, and
        // the scroll would run at double speed.
        if (running) return
        running = true
        postDelayed(pollTask, FRAME_DELAY)
    }

    fun stop() {
        running = false
        removeCallbacks(pollTask)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(pollTask)
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        removeCallbacks(pollTask)
        if (running) postDelayed(pollTask, FRAME_DELAY)
    }

    private companion object {
        const val FRAME_DELAY = 16L
    }
}
