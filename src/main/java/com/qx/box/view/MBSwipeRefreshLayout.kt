/*
 * Turns vertical drags at the content's scroll limits into a pull offset and a listener call.
 * trackGesture moves the state from IDLE to PULL_DOWN or PULL_UP once the drag passes the touch
 * slop. From then on, onInterceptTouchEvent takes the touch stream and onTouchEvent maps half the
 * finger travel into offset. On lift, release either parks the content at holdDistance and calls
 * the listener, or slides it back. No new pull starts while REFRESHING or LOADING, until
 * finishRefresh or finishLoadMore sets the state back to IDLE.
 */
package com.qx.box.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ProgressBar
import kotlin.math.abs

/**
 * Pull-to-refresh container around one content view. Pulling down while the content is at its
 * top refreshes; pulling up while it is at its bottom loads more (only once a load-more listener
 * is set and loading is enabled). The content moves with the finger and a spinner shows in the
 * gap; the page says it is done with [finishRefresh] / [finishLoadMore].
 */
class MBSwipeRefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun interface OnRefreshListener {
        fun onRefresh(refreshLayout: MBSwipeRefreshLayout)
    }

    fun interface OnLoadMoreListener {
        fun onLoadMore(refreshLayout: MBSwipeRefreshLayout)
    }

    private enum class State { IDLE, PULL_DOWN, PULL_UP, REFRESHING, LOADING }

    private val density = resources.displayMetrics.density
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val indicatorSize = (32 * density).toInt()
    /**
     * This is the offset kept while the listener works, slightly less than triggerDistance.
     */
    private val holdDistance = 56 * density
    private val triggerDistance = 64 * density
    /**
     * This bounds offset in both directions; with the halving in onTouchEvent, it equals 320 dp of
     * finger travel.
     */
    private val maxDistance = 160 * density

    private var target: View? = null
    private val header = ProgressBar(context).apply { visibility = View.GONE }
    private val footer = ProgressBar(context).apply { visibility = View.GONE }

    private var refreshListener: OnRefreshListener? = null
    private var loadMoreListener: OnLoadMoreListener? = null
    private var enableRefresh = true
    private var enableLoadMore = false

    private var state = State.IDLE
    private var activePointerId = MotionEvent.INVALID_POINTER_ID
    private var initialY = 0f
    private var offset = 0f
    private var animator: ValueAnimator? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        ensureIndicators()
    }

    private fun ensureIndicators() {
        // Runs only once, because header has a parent after the first call. target is captured
        // before the spinners are added, while child 0 is still the content.
        if (header.parent != null) return
        if (target == null && childCount > 0) target = getChildAt(0)
        addView(header, LayoutParams(indicatorSize, indicatorSize, Gravity.TOP or Gravity.CENTER_HORIZONTAL))
        addView(footer, LayoutParams(indicatorSize, indicatorSize, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
    }

    fun setOnRefreshListener(listener: OnRefreshListener?) {
        refreshListener = listener
    }

    /**
     * Setting a listener also switches loading-more on.
     */
    fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        loadMoreListener = listener
        // Passing null turns loading more off again.
        enableLoadMore = listener != null
    }

    fun setEnableRefresh(enable: Boolean) {
        enableRefresh = enable
    }

    fun setEnableLoadMore(enable: Boolean) {
        enableLoadMore = enable
    }

    /**
     * Ends the refresh (the result only matters to the page) and slides the content back.
     */
    fun finishRefresh(success: Boolean = true) {
        if (state == State.REFRESHING) {
            state = State.IDLE
            animateOffsetTo(0f)
        }
    }

    fun finishLoadMore() {
        if (state == State.LOADING) {
            state = State.IDLE
            animateOffsetTo(0f)
        }
    }

    private fun canRefresh() = isEnabled && enableRefresh && refreshListener != null

    private fun canLoadMore() = isEnabled && enableLoadMore && loadMoreListener != null

    /**
     * With no content view, both checks return true, so pulls are allowed in either direction.
     */
    private fun childAtTop() = target?.canScrollVertically(-1) != true

    private fun childAtBottom() = target?.canScrollVertically(1) != true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        ensureIndicators()
        // During a refresh or load, nothing is intercepted, so the content still receives touches.
        if (state == State.REFRESHING || state == State.LOADING) return false
        trackGesture(ev)
        // Touches are intercepted only after a pull has started; until then the child keeps the
        // gesture.
        return isPulling()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (state == State.REFRESHING || state == State.LOADING) return super.onTouchEvent(event)
        if (!isPulling()) {
            // Reached when no child took the touch (an empty area): follow the gesture here too.
            trackGesture(event)
            if (!isPulling()) {
                // Claiming the DOWN event keeps the following MOVE events coming here when no
                // child wanted them.
                return event.actionMasked == MotionEvent.ACTION_DOWN && (canRefresh() || canLoadMore())
            }
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val index = event.findPointerIndex(activePointerId)
                // When the tracked pointer is absent from this event, the move is consumed without
                // changing the offset.
                if (index < 0) return true
                // Half the finger distance, so the pull feels heavier than a scroll.
                val dy = (event.getY(index) - initialY) / 2f
                // The offset is clamped to the pull's own direction, so dragging back past the
                // start leaves it at 0 instead of flipping to the other pull.
                setOffset(
                    if (state == State.PULL_DOWN) dy.coerceIn(0f, maxDistance)
                    else dy.coerceIn(-maxDistance, 0f)
                )
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                activePointerId = MotionEvent.INVALID_POINTER_ID
                // Only a lift can trigger the listener; a cancel always springs back.
                release(event.actionMasked == MotionEvent.ACTION_UP)
            }
        }
        return true
    }

    private fun isPulling() = state == State.PULL_DOWN || state == State.PULL_UP

    /**
     * Starts a pull once the finger has moved past the touch slop in a direction the content
     * cannot scroll any further.
     */
    private fun trackGesture(ev: MotionEvent) {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = ev.getPointerId(0)
                initialY = ev.y
                // REFRESHING and LOADING never reach this point, because both touch paths return
                // early in those states.
                state = State.IDLE
            }
            MotionEvent.ACTION_MOVE -> {
                if (state != State.IDLE) return
                val index = ev.findPointerIndex(activePointerId)
                if (index < 0) return
                val dy = ev.getY(index) - initialY
                if (dy > touchSlop && canRefresh() && childAtTop()) {
                    state = State.PULL_DOWN
                    // Shifting the start by the slop makes the offset grow from 0 instead of
                    // jumping by the slop distance.
                    initialY += touchSlop
                    animator?.cancel()
                } else if (dy < -touchSlop && canLoadMore() && childAtBottom()) {
                    state = State.PULL_UP
                    initialY -= touchSlop
                    animator?.cancel()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                activePointerId = MotionEvent.INVALID_POINTER_ID
            }
        }
    }

    private fun release(fromUp: Boolean) {
        // The trigger needs an offset of 64 dp, that is, 128 dp of finger travel beyond the slop.
        if (fromUp && abs(offset) >= triggerDistance) {
            if (state == State.PULL_DOWN) {
                state = State.REFRESHING
                animateOffsetTo(holdDistance)
                // State and animation are set before the callback, so a listener that calls
                // finishRefresh immediately finds REFRESHING and slides the content back.
                refreshListener?.onRefresh(this)
            } else {
                state = State.LOADING
                animateOffsetTo(-holdDistance)
                loadMoreListener?.onLoadMore(this)
            }
        } else {
            state = State.IDLE
            animateOffsetTo(0f)
        }
    }

    private fun animateOffsetTo(to: Float) {
        animator?.cancel()
        // Already at the target, so no animator is made, but setOffset still runs so spinner
        // visibility and alpha match the offset.
        if (offset == to) {
            setOffset(to)
            return
        }
        animator = ValueAnimator.ofFloat(offset, to).apply {
            duration = 250
            interpolator = DecelerateInterpolator()
            addUpdateListener { setOffset(it.animatedValue as Float) }
            start()
        }
    }

    /**
     * Moves the content by [value] px (positive = down) and centres the spinner in the gap.
     */
    private fun setOffset(value: Float) {
        offset = value
        target?.translationY = value
        header.visibility = if (value > 0f) View.VISIBLE else View.GONE
        footer.visibility = if (value < 0f) View.VISIBLE else View.GONE
        // At offset 56 dp with a 32 dp spinner, the header sits 12 dp below the top, centred in
        // the gap.
        header.translationY = (value - indicatorSize) / 2f
        // At offset -56 dp this gives -12 dp, lifting the bottom-anchored footer into the centre
        // of the gap.
        footer.translationY = (value + indicatorSize) / 2f
        // Spinners fade in over the first triggerDistance and stay opaque beyond it: 32 dp of
        // offset gives alpha 0.5.
        val progress = (abs(value) / triggerDistance).coerceAtMost(1f)
        header.alpha = progress
        footer.alpha = progress
    }

    override fun onDetachedFromWindow() {
        // Stops the animator so it no longer moves views that have left the window.
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
