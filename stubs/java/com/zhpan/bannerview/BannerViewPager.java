// Stand-in for the unserved BannerViewPager library: only the members this app calls.
// A ViewPager2 inside a RelativeLayout shows the adapter's pages, can play them in a loop tied to a
// lifecycle, and keeps an optional indicator view in step with the current page.
package com.zhpan.bannerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.utils.BannerUtils;
import com.zhpan.indicator.base.BaseIndicatorView;

import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    /** Indicator gravity values as the callers pass them. */
    private static final int GRAVITY_CENTER = 0;
    private static final int GRAVITY_START = 2;
    private static final int GRAVITY_END = 4;

    private static final long LOOP_INTERVAL_MS = 3000;

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> adapter;
    private BaseIndicatorView indicatorView;
    private boolean autoPlay = true;
    private int indicatorVisibility = VISIBLE;
    private int indicatorGravity = GRAVITY_CENTER;
    private int scrollDuration;
    private OnPageClickListener onPageClickListener;
    private Lifecycle lifecycle;
    private boolean created;
    private boolean looping;
    private ValueAnimator scrollAnimator;

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            looping = false;
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                int next = viewPager.getCurrentItem() + 1;
                // On the last page this stub jumps back to page 0 with no animation, unlike the
                // library, which loops pages by default and keeps scrolling forward so the first
                // page follows the last.
                if (next >= count) {
                    viewPager.setCurrentItem(0, false);
                } else {
                    scrollTo(next);
                }
            }
            startLoop();
        }
    };

    private final LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                startLoop();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                stopLoop();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                stopLoop();
                source.getLifecycle().removeObserver(this);
            }
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicatorView != null) {
                    indicatorView.onPageSelected(position);
                }
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        if (created) {
            bindAdapter();
        }
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) {
            stopLoop();
        } else if (created) {
            startLoop();
        }
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        this.indicatorVisibility = visibility;
        if (indicatorView != null) {
            indicatorView.setVisibility(visibility);
        }
        return this;
    }

    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        this.indicatorGravity = gravity;
        if (indicatorView != null && indicatorView.getParent() == this) {
            indicatorView.setLayoutParams(indicatorLayoutParams());
        }
        return this;
    }

    public BannerViewPager<T> setIndicatorView(BaseIndicatorView indicatorView) {
        if (this.indicatorView != null && this.indicatorView.getParent() == this) {
            removeView(this.indicatorView);
        }
        this.indicatorView = indicatorView;
        if (created) {
            attachIndicator();
        }
        return this;
    }

    /** Duration in ms of one page turn while playing in a loop. */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    /** The loop pauses while the lifecycle is paused and ends when it is destroyed. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        if (this.lifecycle != null) {
            this.lifecycle.removeObserver(lifecycleObserver);
        }
        this.lifecycle = lifecycle;
        lifecycle.addObserver(lifecycleObserver);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        this.onPageClickListener = listener;
        if (adapter != null) {
            adapter.setOnPageClickListener(listener);
        }
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    /** Applies the settings made so far and shows the adapter's pages. */
    public void create() {
        if (adapter == null) {
            throw new IllegalStateException("You must set adapter for BannerViewPager");
        }
        created = true;
        bindAdapter();
        attachIndicator();
        startLoop();
    }

    public void create(List<T> data) {
        if (adapter != null) {
            adapter.setData(data);
        }
        create();
    }

    /** Replaces the pages and goes back to the first one. */
    public void refreshData(List<? extends T> data) {
        if (adapter == null) {
            return;
        }
        adapter.setData(data);
        if (!created) {
            return;
        }
        stopLoop();
        if (viewPager.getAdapter() != adapter) {
            bindAdapter();
        } else {
            adapter.notifyDataSetChanged();
        }
        viewPager.setCurrentItem(0, false);
        updateIndicator();
        startLoop();
    }

    public List<T> getData() {
        return adapter == null ? java.util.Collections.<T>emptyList() : adapter.getData();
    }

    private void bindAdapter() {
        adapter.setOnPageClickListener(onPageClickListener);
        if (viewPager.getAdapter() != adapter) {
            viewPager.setAdapter(adapter);
        }
        updateIndicator();
    }

    private void attachIndicator() {
        // Without an indicator set, this stub shows none, unlike the library, which builds its own
        // default indicator.
        if (indicatorView == null) {
            return;
        }
        if (indicatorView.getParent() == null) {
            addView(indicatorView, indicatorLayoutParams());
        }
        indicatorView.setVisibility(indicatorVisibility);
        updateIndicator();
    }

    private void updateIndicator() {
        if (indicatorView != null && adapter != null) {
            indicatorView.setPageSize(adapter.getItemCount());
            indicatorView.onPageSelected(viewPager.getCurrentItem());
        }
    }

    private LayoutParams indicatorLayoutParams() {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        int margin = BannerUtils.dp2px(10f);
        params.bottomMargin = margin;
        if (indicatorGravity == GRAVITY_START) {
            params.addRule(ALIGN_PARENT_START);
            params.setMarginStart(margin);
        } else if (indicatorGravity == GRAVITY_END) {
            params.addRule(ALIGN_PARENT_END);
            params.setMarginEnd(margin);
        } else {
            params.addRule(CENTER_HORIZONTAL);
        }
        return params;
    }

    private void startLoop() {
        if (!autoPlay || !created || looping || adapter == null || adapter.getItemCount() <= 1) {
            return;
        }
        if (lifecycle != null && !lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        looping = true;
        handler.postDelayed(loopTask, LOOP_INTERVAL_MS + Math.max(scrollDuration, 0));
    }

    private void stopLoop() {
        looping = false;
        handler.removeCallbacks(loopTask);
    }

    /** Turns to the page by dragging the pager across one page width over the scroll duration. */
    private void scrollTo(int page) {
        int width = viewPager.getWidth();
        if (scrollDuration <= 0 || width == 0 || !viewPager.beginFakeDrag()) {
            viewPager.setCurrentItem(page, true);
            return;
        }
        final int direction = getLayoutDirection() == LAYOUT_DIRECTION_RTL ? 1 : -1;
        final int[] moved = {0};
        scrollAnimator = ValueAnimator.ofInt(0, width);
        scrollAnimator.setDuration(scrollDuration);
        scrollAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        scrollAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            if (viewPager.isFakeDragging()) {
                viewPager.fakeDragBy(direction * (value - moved[0]));
            }
            moved[0] = value;
        });
        scrollAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (viewPager.isFakeDragging()) {
                    viewPager.endFakeDrag();
                }
            }
        });
        scrollAnimator.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
            if (scrollAnimator != null && scrollAnimator.isRunning()) {
                scrollAnimator.end();
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
