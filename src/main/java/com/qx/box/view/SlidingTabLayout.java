/*
 * Builds one TextView per title inside a horizontal LinearLayout and keeps it in step with a
 * ViewPager2 through one page-change callback. Scroll callbacks store a position and fraction,
 * which scrollToTab uses to centre the row and onDraw uses to slide the underline between
 * neighbours. Page selection restyles every tab through updateSelection. currentTab is set by
 * taps, by setCurrentTab and by the pager. Calling setViewPager again replaces the earlier
 * binding.
 */
package com.qx.box.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * Scrollable row of text tabs bound to a ViewPager2: tapping a tab turns the pager, turning the
 * pager moves the selection and the underline. The selected tab is bold and dark, the others grey.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private static final int COLOR_SELECTED = Color.parseColor("#FF333333");
    private static final int COLOR_NORMAL = Color.parseColor("#FF999999");
    private static final int COLOR_INDICATOR = Color.parseColor("#FFFF6A3D");

    /**
     * This is the only child of the scroll view, and each of its children is a tab TextView, which
     * updateSelection relies on when it casts.
     */
    private final LinearLayout tabsContainer;
    private final List<String> titles = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF indicatorRect = new RectF();
    private final float density;

    private ViewPager2 viewPager;
    /**
     * May be set before setViewPager; it is then applied at binding, or reset to 0 when out of
     * range.
     */
    private int currentTab;
    /** Pager scroll position, for sliding the underline between two tabs. */
    private int scrollPosition;
    /**
     * Fraction of the way from scrollPosition towards the next tab.
     */
    private float scrollOffset;

    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            scrollPosition = position;
            scrollOffset = positionOffset;
            // Follows the drag continuously, so the row scrolls together with the pager instead of
            // jumping on selection.
            scrollToTab(position, positionOffset);
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            updateSelection(position);
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        // Lets the tab row stretch to the view width when the row is narrower.
        setFillViewport(true);
        // HorizontalScrollView skips onDraw by default, and the underline is drawn there.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setGravity(Gravity.CENTER_VERTICAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(COLOR_INDICATOR);
    }

    /**
     * Binds the tabs to the pager (whose adapter must already be set) and shows [titles], one tab
     * per page. The tab chosen with setCurrentTab beforehand is selected, and the pager moved to it.
     */
    public void setViewPager(@NonNull ViewPager2 viewPager, @NonNull List<String> titles) {
        if (this.viewPager != null) {
            // Unregistering keeps a previously bound pager from still driving this row.
            this.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        this.viewPager = viewPager;
        this.titles.clear();
        this.titles.addAll(titles);
        tabsContainer.removeAllViews();
        for (int i = 0; i < this.titles.size(); i++) {
            tabsContainer.addView(createTab(i), new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // A tab index chosen for an earlier, longer list falls back to the first tab.
        if (currentTab >= this.titles.size()) {
            currentTab = 0;
        }
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        viewPager.setCurrentItem(currentTab, false);
        updateSelection(currentTab);
    }

    private TextView createTab(final int position) {
        TextView tab = new TextView(getContext());
        tab.setText(titles.get(position));
        tab.setGravity(Gravity.CENTER);
        int padding = (int) (14 * density);
        tab.setPadding(padding, 0, padding, 0);
        tab.setSingleLine(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tab captures its own index, and a tap goes through the same path as an
                // outside call to setCurrentTab.
                setCurrentTab(position);
            }
        });
        return tab;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * Selects a tab; once bound, the pager turns to that page too.
     */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        // An out-of-range index is stored but changes neither the pager nor the styling;
        // getCurrentTabName then returns an empty string.
        if (viewPager != null && currentTab >= 0 && currentTab < titles.size()) {
            viewPager.setCurrentItem(currentTab, false);
            updateSelection(currentTab);
        }
    }

    /**
     * Title of the selected tab, "" before any tabs are set.
     */
    @NonNull
    public String getCurrentTabName() {
        if (currentTab >= 0 && currentTab < titles.size()) {
            return titles.get(currentTab);
        }
        return "";
    }

    private void updateSelection(int position) {
        currentTab = position;
        scrollPosition = position;
        // Clearing the fraction makes the underline snap under the selected tab.
        scrollOffset = 0f;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == position;
            tab.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
            // The size change alters the tab's width, and onLayout centres the row again after the
            // next layout pass.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 16f : 14f);
            tab.setTypeface(Typeface.DEFAULT, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
        scrollToTab(position, 0f);
        invalidate();
    }

    /**
     * Keeps the selected tab roughly centred while the row is wider than the view.
     */
    private void scrollToTab(int position, float offset) {
        View tab = tabsContainer.getChildAt(position);
        if (tab == null) return;
        float left = tab.getLeft();
        View next = tabsContainer.getChildAt(position + 1);
        if (next != null) {
            // Interpolates between this tab and the next: lefts of 0 and 120 at offset 0.25 give
            // 30.
            left += (next.getLeft() - tab.getLeft()) * offset;
        }
        int target = (int) (left + tab.getWidth() / 2f - getWidth() / 2f);
        // Clamped at 0 for the first tabs; HorizontalScrollView clamps the far end itself.
        scrollTo(Math.max(target, 0), 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Tab positions are only known after layout, so centring is repeated here with the stored
        // scroll position.
        scrollToTab(scrollPosition, scrollOffset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(scrollPosition);
        // Nothing is drawn before tabs exist or in the layout preview.
        if (tab == null || isInEditMode()) return;
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsContainer.getChildAt(scrollPosition + 1);
        if (next != null && scrollOffset > 0f) {
            // Both edges slide towards the next tab, so the underline's centre glides from one tab
            // centre to the next.
            left += (next.getLeft() - left) * scrollOffset;
            right += (next.getRight() - right) * scrollOffset;
        }
        // A fixed 16 x 3 dp pill, centred under the tab and 4 dp above the bottom edge.
        float width = 16 * density;
        float height = 3 * density;
        float center = (left + right) / 2f;
        float bottom = getHeight() - 4 * density;
        indicatorRect.set(center - width / 2f, bottom - height, center + width / 2f, bottom);
        canvas.drawRoundRect(indicatorRect, height / 2f, height / 2f, indicatorPaint);
    }
}
