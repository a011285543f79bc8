// Stand-in for the unserved Muti-Barrage library: only the members this app calls.
// A FrameLayout that adds the adapter's item views in rows and moves them from the right edge
// across to the left, one new item per interval.
package com.orient.tea.barragephoto.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.orient.tea.barragephoto.adapter.BarrageAdapter;
import com.orient.tea.barragephoto.model.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BarrageView extends FrameLayout {

    /**
     * gravity: 1 rows stack from the top, 2 centred, 4 from the bottom. model: 1 a row takes a new
     * item only when its last item is fully in view (plus the distance), 2 rows are picked at
     * random. speed: pixels per second, each item varying at random by up to the second value.
     * repeat: times the list is played, -1 for ever. distance: pixels between items and rows.
     */
    public static class Options {
        int gravity = 1;
        long interval = 500;
        int speed = 200;
        int waveSpeed;
        int model = 1;
        int repeat = 1;
        int barrageDistance;
        boolean click = true;

        public Options setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Options setInterval(long interval) {
            this.interval = interval;
            return this;
        }

        public Options setSpeed(int speed, int waveSpeed) {
            this.speed = speed;
            this.waveSpeed = waveSpeed;
            return this;
        }

        public Options setModel(int model) {
            this.model = model;
            return this;
        }

        public Options setRepeat(int repeat) {
            this.repeat = repeat;
            return this;
        }

        public Options setBarrageDistance(int barrageDistance) {
            this.barrageDistance = barrageDistance;
            return this;
        }

        public Options setClick(boolean click) {
            this.click = click;
            return this;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    private final List<Animator> running = new ArrayList<>();
    private Options options = new Options();
    private BarrageAdapter<DataSource> adapter;
    private View[] lastInRow = new View[0];
    private boolean launching;

    private final Runnable launcher = new Runnable() {
        @Override
        public void run() {
            launching = false;
            if (adapter == null) {
                return;
            }
            DataSource next = adapter.peekNext(options.repeat);
            if (next == null) {
                return;
            }
            if (getWidth() > 0 && launch(next)) {
                adapter.advance();
            }
            scheduleNext();
        }
    };

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOptions(Options options) {
        this.options = options;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(BarrageAdapter<? extends DataSource> adapter) {
        this.adapter = (BarrageAdapter<DataSource>) adapter;
        this.adapter.attach(this);
        onDataAdded();
    }

    /** Called by the adapter when items are added. */
    public void onDataAdded() {
        if (isAttachedToWindow()) {
            scheduleNext();
        }
    }

    /** Stops the barrage and takes every item off. */
    public void destroy() {
        handler.removeCallbacks(launcher);
        launching = false;
        for (Animator animator : new ArrayList<>(running)) {
            animator.cancel();
        }
        running.clear();
        removeAllViews();
        lastInRow = new View[0];
        if (adapter != null) {
            adapter.clearRecycled();
        }
    }

    private void scheduleNext() {
        if (!launching) {
            launching = true;
            handler.postDelayed(launcher, Math.max(options.interval, 16));
        }
    }

    /** Adds the item in a free row and starts it moving; false when no row is free. */
    private boolean launch(DataSource data) {
        final BarrageAdapter.BarrageViewHolder<DataSource> holder = adapter.obtainHolder(data, this);
        final View view = holder.itemView;
        ViewGroup.LayoutParams source = view.getLayoutParams();
        int heightSpec = source != null && source.height > 0
                ? MeasureSpec.makeMeasureSpec(source.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightSpec);
        int itemWidth = view.getMeasuredWidth();
        int itemHeight = view.getMeasuredHeight();

        int row = pickRow(itemHeight);
        if (row < 0) {
            adapter.recycle(holder);
            return false;
        }
        int rowHeight = itemHeight + options.barrageDistance;
        int rows = lastInRow.length;
        int used = rows * rowHeight - options.barrageDistance;
        int top;
        if (options.gravity == 1) {
            top = row * rowHeight;
        } else if (options.gravity == 4) {
            top = getHeight() - used + row * rowHeight;
        } else {
            top = (getHeight() - used) / 2 + row * rowHeight;
        }
        LayoutParams params = new LayoutParams(itemWidth, itemHeight, Gravity.TOP | Gravity.START);
        params.topMargin = Math.max(top, 0);
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        boolean clickable = options.click && adapter.hasListener();
        view.setOnClickListener(clickable ? v -> adapter.onItemClick(holder) : null);
        view.setClickable(clickable);
        view.setTranslationX(getWidth());
        addView(view, params);
        lastInRow[row] = view;

        int speed = Math.max(1, options.speed
                + (options.waveSpeed > 0 ? random.nextInt(2 * options.waveSpeed + 1) - options.waveSpeed : 0));
        long duration = (getWidth() + itemWidth) * 1000L / speed;
        final int finalRow = row;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, getWidth(), -itemWidth);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean done;

            @Override
            public void onAnimationCancel(Animator animation) {
                finish(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                finish(animation);
            }

            private void finish(Animator animation) {
                if (done) {
                    return;
                }
                done = true;
                running.remove(animation);
                removeView(view);
                if (finalRow < lastInRow.length && lastInRow[finalRow] == view) {
                    lastInRow[finalRow] = null;
                }
                if (adapter != null) {
                    adapter.recycle(holder);
                }
            }
        });
        running.add(animator);
        animator.start();
        return true;
    }

    private int pickRow(int itemHeight) {
        int rows = Math.max(1, (getHeight() + options.barrageDistance) / Math.max(1, itemHeight + options.barrageDistance));
        if (rows != lastInRow.length) {
            View[] resized = new View[rows];
            System.arraycopy(lastInRow, 0, resized, 0, Math.min(rows, lastInRow.length));
            lastInRow = resized;
        }
        if (options.model == 2) {
            return random.nextInt(rows);
        }
        for (int i = 0; i < rows; i++) {
            View last = lastInRow[i];
            if (last == null || last.getParent() != this
                    || last.getTranslationX() + last.getMeasuredWidth() + options.barrageDistance <= getWidth()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adapter != null) {
            scheduleNext();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(launcher);
        launching = false;
        super.onDetachedFromWindow();
    }
}
