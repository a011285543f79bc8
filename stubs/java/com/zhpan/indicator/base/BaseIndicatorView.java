// Stand-in for the unserved ViewPagerIndicator library (used by BannerViewPager): only the members
// this app calls. Subclasses draw from the page count and current page the banner passes in.
package com.zhpan.indicator.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BaseIndicatorView extends View {

    private int pageSize;
    private int currentPosition;

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /** Called by the banner when its pages change. */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        requestLayout();
        invalidate();
    }

    /** Called by the banner when a page is selected. */
    public void onPageSelected(int position) {
        this.currentPosition = position;
        invalidate();
    }
}
