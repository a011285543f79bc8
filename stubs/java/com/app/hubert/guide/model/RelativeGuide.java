// Stand-in for the unserved NewbieGuide library: only the members this app calls.
// A guide layout placed beside its highlight, on the side the gravity names, padding away from it.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class RelativeGuide {

    public static class MarginInfo {
        public int leftMargin;
        public int topMargin;
        public int rightMargin;
        public int bottomMargin;
        public int gravity;
    }

    private final int layout;
    private final int gravity;
    private final int padding;

    public RelativeGuide(int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
    }

    /** Lets a subclass move the guide after the default placement. */
    protected void offsetMargin(MarginInfo marginInfo, ViewGroup viewGroup, View view) {
    }

    /** Inflates the guide layout with layout params placing it beside rect within container. */
    public View getGuideLayout(RectF rect, ViewGroup container) {
        View view = LayoutInflater.from(container.getContext()).inflate(layout, container, false);
        MarginInfo info = new MarginInfo();
        int width = container.getWidth();
        int height = container.getHeight();
        switch (gravity) {
            case Gravity.LEFT:
                info.gravity = Gravity.RIGHT | Gravity.TOP;
                info.rightMargin = (int) (width - rect.left + padding);
                info.topMargin = (int) rect.top;
                break;
            case Gravity.RIGHT:
                info.gravity = Gravity.LEFT | Gravity.TOP;
                info.leftMargin = (int) (rect.right + padding);
                info.topMargin = (int) rect.top;
                break;
            case Gravity.BOTTOM:
                info.gravity = Gravity.LEFT | Gravity.TOP;
                info.leftMargin = (int) rect.left;
                info.topMargin = (int) (rect.bottom + padding);
                break;
            case Gravity.TOP:
            default:
                info.gravity = Gravity.LEFT | Gravity.BOTTOM;
                info.leftMargin = (int) rect.left;
                info.bottomMargin = (int) (height - rect.top + padding);
                break;
        }
        offsetMargin(info, container, view);
        ViewGroup.LayoutParams source = view.getLayoutParams();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                source != null ? source.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                source != null ? source.height : ViewGroup.LayoutParams.WRAP_CONTENT,
                info.gravity);
        params.setMargins(info.leftMargin, info.topMargin, info.rightMargin, info.bottomMargin);
        view.setLayoutParams(params);
        return view;
    }
}
