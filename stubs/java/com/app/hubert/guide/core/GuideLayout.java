// Stand-in for the unserved NewbieGuide library: only the members this app calls.
// One guide page: a dimmed layer with holes over the highlights and the page's guide layouts.
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class GuideLayout extends FrameLayout {

    private final GuidePage page;
    private final Controller controller;
    private final List<RectF> holes = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    GuideLayout(Context context, GuidePage page, Controller controller, ViewGroup container) {
        super(context);
        this.page = page;
        this.controller = controller;
        setWillNotDraw(false);
        setClickable(true);
        // Highlights come in window coordinates; this layer fills the container.
        int[] origin = Controller.locationInWindow(container);
        for (HighLight highLight : page.getHighLights()) {
            RectF rect = new RectF(highLight.getRectF());
            rect.offset(-origin[0], -origin[1]);
            holes.add(rect);
            if (highLight.getOptions() != null && highLight.getOptions().getRelativeGuide() != null) {
                View guide = highLight.getOptions().getRelativeGuide().getGuideLayout(rect, container);
                addView(guide);
            }
        }
    }

    /** Takes this page off the screen; the next page, if any, follows. */
    public void remove() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return;
        }
        parent.removeView(this);
        controller.onGuideLayoutRemoved(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        List<HighLight> highLights = page.getHighLights();
        for (int i = 0; i < holes.size(); i++) {
            float round = highLights.get(i).getRound();
            // The highlight's shape is never read, so every hole is drawn as a rounded rectangle.
            path.addRoundRect(holes.get(i), round, round, Path.Direction.CW);
        }
        paint.setColor(page.getBackgroundColor());
        canvas.drawPath(path, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float x = event.getX();
            float y = event.getY();
            List<HighLight> highLights = page.getHighLights();
            for (int i = 0; i < holes.size(); i++) {
                HighLight highLight = highLights.get(i);
                if (holes.get(i).contains(x, y) && highLight.getOptions() != null
                        && highLight.getOptions().getOnClickListener() != null) {
                    highLight.getOptions().getOnClickListener().onClick(this);
                    return true;
                }
            }
            if (page.isEverywhereCancelable()) {
                remove();
            }
        }
        // The layer takes every touch so the screen below stays still while the guide shows.
        return true;
    }
}
