// Stand-in for the unserved NewbieGuide library: only the members this app calls.
// Shows the guide pages one after another over the activity; removing a page shows the next.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Controller {

    private static final String PREFS = "NewbieGuide";

    private final Builder builder;
    private int current = -1;
    private GuideLayout currentLayout;

    Controller(Builder builder) {
        this.builder = builder;
    }

    void show() {
        Activity activity = builder.activity;
        if (builder.pages.isEmpty() || activity.isFinishing()) {
            return;
        }
        if (builder.label != null) {
            SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            if (!builder.alwaysShow && prefs.getBoolean(builder.label, false)) {
                return;
            }
            prefs.edit().putBoolean(builder.label, true).apply();
        }
        final ViewGroup container = container();
        // The highlight rects are window coordinates read after layout, so the first page is added
        // once the container is laid out.
        container.post(() -> showPage(0));
    }

    private ViewGroup container() {
        if (builder.anchor instanceof FrameLayout) {
            return (ViewGroup) builder.anchor;
        }
        return (ViewGroup) builder.activity.getWindow().getDecorView();
    }

    private void showPage(int index) {
        current = index;
        currentLayout = null;
        if (index >= builder.pages.size() || builder.activity.isFinishing()) {
            return;
        }
        ViewGroup container = container();
        GuideLayout layout = new GuideLayout(builder.activity, builder.pages.get(index), this, container);
        container.addView(layout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        currentLayout = layout;
        if (builder.onPageChangedListener != null) {
            builder.onPageChangedListener.onPageChanged(index);
        }
    }

    void onGuideLayoutRemoved(GuideLayout layout) {
        if (layout == currentLayout) {
            showPage(current + 1);
        }
    }

    static int[] locationInWindow(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location;
    }
}
