/*
 * Lays items out left to right at their measured width and treats adapter positions as a ring.
 * onLayoutChildren refills the visible width, starting from the current first child.
 * scrollHorizontallyBy first fills the side being revealed, then shifts all children and recycles
 * the ones lying wholly outside the padding. next and previous wrap around modulo itemCount, so a
 * short list repeats its items side by side.
 */
package com.qx.box.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal layout manager whose items repeat endlessly: after the last item comes the first
 * again, in both scroll directions. Items are measured at their own width.
 */
class LooperLayoutManager : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun canScrollHorizontally(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount <= 0) {
            detachAndScrapAttachedViews(recycler)
            return
        }
        // The pre-layout pass for predictive animations is skipped, and only the real layout pass
        // rebuilds the children.
        if (state.isPreLayout) return
        // Keep the first visible item and its offset across re-layouts (data changes).
        var startPosition = 0
        var startLeft = paddingLeft
        if (childCount > 0) {
            val first = getChildAt(0)!!
            // The position is clamped in case the data shrank: a first child at position 7, after
            // the list drops to 5 items, restarts at 4.
            startPosition = getPosition(first).coerceIn(0, itemCount - 1)
            startLeft = getDecoratedLeft(first)
        }
        detachAndScrapAttachedViews(recycler)
        var left = startLeft
        var position = startPosition
        val right = width - paddingRight
        // Stops once the right padding edge is reached, so the last child may stick out past it.
        while (left < right) {
            val child = addAndMeasure(recycler, position, false)
            val childWidth = getDecoratedMeasuredWidth(child)
            layoutDecorated(child, left, paddingTop, left + childWidth, paddingTop + getDecoratedMeasuredHeight(child))
            left += childWidth
            position = next(position)
            // A zero-width item would never advance left, so the loop stops here instead of
            // spinning forever.
            if (childWidth <= 0) break
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (childCount == 0 || dx == 0) return 0
        // Children are added before the shift so that the revealed gap is already covered at the
        // new offset.
        fill(dx, recycler)
        offsetChildrenHorizontal(-dx)
        recycleOutOfBounds(recycler)
        // The whole dx is always consumed, because the ring has no edge to stop at.
        return dx
    }

    /**
     * Adds items on the side the content moves away from until the gap of [dx] is covered.
     */
    private fun fill(dx: Int, recycler: RecyclerView.Recycler) {
        if (dx > 0) {
            while (true) {
                val last = getChildAt(childCount - 1) ?: return
                val lastRight = getDecoratedRight(last)
                // Filling is done when the last right edge, moved left by dx, still reaches the
                // padding edge. For example, with width 1000, no padding, lastRight 1050 and dx
                // 30, the edge lands at 1020, so nothing is added.
                if (lastRight - dx >= width - paddingRight) return
                val child = addAndMeasure(recycler, next(getPosition(last)), false)
                val childWidth = getDecoratedMeasuredWidth(child)
                layoutDecorated(child, lastRight, paddingTop, lastRight + childWidth, paddingTop + getDecoratedMeasuredHeight(child))
                if (childWidth <= 0) return
            }
        } else {
            while (true) {
                val first = getChildAt(0) ?: return
                val firstLeft = getDecoratedLeft(first)
                // Here dx is negative, so firstLeft - dx is where the first left edge will land;
                // filling stops once that is at or left of the left padding.
                if (firstLeft - dx <= paddingLeft) return
                val child = addAndMeasure(recycler, previous(getPosition(first)), true)
                val childWidth = getDecoratedMeasuredWidth(child)
                layoutDecorated(child, firstLeft - childWidth, paddingTop, firstLeft, paddingTop + getDecoratedMeasuredHeight(child))
                if (childWidth <= 0) return
            }
        }
    }

    private fun recycleOutOfBounds(recycler: RecyclerView.Recycler) {
        // Walks backwards so that each removal does not shift indexes still to be checked.
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i) ?: continue
            // Only children lying wholly outside the padded area are removed; a partly visible
            // child stays.
            if (getDecoratedRight(child) < paddingLeft || getDecoratedLeft(child) > width - paddingRight) {
                removeAndRecycleView(child, recycler)
            }
        }
    }

    private fun addAndMeasure(recycler: RecyclerView.Recycler, position: Int, atStart: Boolean): View {
        val child = recycler.getViewForPosition(position)
        if (atStart) addView(child, 0) else addView(child)
        // Zero used space means each item is measured against the full parent size.
        measureChildWithMargins(child, 0, 0)
        return child
    }

    private fun next(position: Int) = (position + 1) % itemCount

    /**
     * Adding itemCount before the modulo makes position 0 wrap to the last position instead of -1.
     */
    private fun previous(position: Int) = (position - 1 + itemCount) % itemCount
}
