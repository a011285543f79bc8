/*
 * A TextSwitcher that cycles through a list of strings, sliding each new line in while the old one
 * slides out. A Handler built by setTextStillTime drives the cycle. Message 0 advances
 * currentIndex, shows the next string, then reposts itself after the still time. Message 1 cancels
 * that repost. startAutoScroll and stopAutoScroll post to that handler, so setTextStillTime must
 * run first. A click on a line reports the index of the shown string, taken modulo the list size.
 */
package com.qx.box.view;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

/**
 * 竖向自动滚动切换文本的控件.
 */
public class AutoVerticalScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    /**
     * The value 2 means paused and 3 means scrolling, as read by isPause and isScroll; the view
     * starts paused.
     */
    public int scrollState = 2;
    public int textPadding = 5;
    public int textColor = Color.parseColor("#333333");
    public float textSize = 12.0F;
    public ArrayList<String> textList;
    public SlideAnimation inSlideAnimation;
    public SlideAnimation outSlideAnimation;
    public Handler handler;
    /**
     * Stays -1 until the first advance, then only grows; readers take it modulo the list size.
     */
    public int currentIndex = -1;
    public Context context;

    public OnItemClickListener itemClickListener;
    public AutoVerticalScrollTextView(Context context) {
        this(context,null);
    }

    public AutoVerticalScrollTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        initAnimations();
    }

    /**
     * Each slide runs 1200 ms and speeds up as it goes; fill-after is off, so no offset is kept
     * once the animation ends.
     */
    public final SlideAnimation createSlideAnimation(boolean mIsIn, boolean mIsUp) {
        SlideAnimation slideAnimation = new SlideAnimation(mIsIn, mIsUp);
        slideAnimation.setDuration(1200L);
        slideAnimation.setFillAfter(false);
        slideAnimation.setInterpolator(new AccelerateInterpolator());
        return slideAnimation;
    }

    /**
     * Both animations pass upward as true, so incoming and outgoing lines move in the same
     * direction.
     */
    public final void initAnimations() {
        this.textList = new ArrayList();
        this.inSlideAnimation = createSlideAnimation(true, true);
        this.outSlideAnimation = createSlideAnimation(false, true);
        setInAnimation(inSlideAnimation);
        setOutAnimation(outSlideAnimation);
    }

    public boolean isPause() {
        return scrollState == 2;
    }

    public boolean isScroll() {
        return scrollState == 3;
    }


    @Override
    public View makeView() {
        TextView textView = new TextView(context);
        textView.setGravity(19);
        textView.setMaxLines(1);
        int i = this.textPadding;
        textView.setPadding(i, i, i, i);
        textView.setTextColor(textColor);
        textView.setTextSize(textSize);
        textView.setClickable(true);
        textView.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                // Ignores clicks before the first advance or when the list is empty. The modulo
                // turns the ever-growing index into a list position: index 7 with 3 strings
                // reports 1.
                if (AutoVerticalScrollTextView.this.itemClickListener != null && AutoVerticalScrollTextView.this.textList.size() > 0 && AutoVerticalScrollTextView.this.currentIndex != -1) {
                    AutoVerticalScrollTextView.this.itemClickListener.onItemClick(AutoVerticalScrollTextView.this.currentIndex % AutoVerticalScrollTextView.this.textList.size());
                }

            }
        });
        return textView;
    }

    public void next() {
        // Puts the slide animations back if other animations were installed on the switcher, so
        // every advance uses them.
        if (getInAnimation() != this.inSlideAnimation) {
            setInAnimation(this.inSlideAnimation);
        }

        if (getOutAnimation() != this.outSlideAnimation) {
            setOutAnimation(this.outSlideAnimation);
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.handler != null) {
            // Drops pending advance messages, so the handler stops reposting once the view leaves
            // the window.
            this.handler.removeCallbacksAndMessages(null);
        }

    }

    public void setOnItemClickListener(AutoVerticalScrollTextView.OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    /**
     * The factory must run before any text is shown. setFactory throws if it has already been set,
     * so a second call only prints that error. The new size, padding and colour are stored before
     * the factory makes its two views, so both use them.
     */
    public void setText(float textSize, int textPadding, int textColor) {
        this.textSize = textSize;
        this.textPadding = textPadding;
        this.textColor = textColor;

        try {
            setFactory(this);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Copies the strings into the view's own list and resets the index, so the next advance shows
     * the first string.
     */
    public void setTextList(ArrayList<String> textList) {
        this.textList.clear();
        this.textList.addAll(textList);
        this.currentIndex = -1;
    }

    public void setTextStillTime(final long stillTime) {
        // new Handler() binds to the looper of the calling thread, and the switcher's text is then
        // updated from that thread.
        this.handler = new Handler() {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        if (AutoVerticalScrollTextView.this.textList.size() > 0) {
                            AutoVerticalScrollTextView.this.next();
                            // Increments first, then takes the modulo: with 3 strings the index
                            // goes 0, 1, 2, 3 and shows items 0, 1, 2, 0.
                            ++AutoVerticalScrollTextView.this.currentIndex;
                            AutoVerticalScrollTextView.this.setText((CharSequence) AutoVerticalScrollTextView.this.textList.get(AutoVerticalScrollTextView.this.currentIndex % AutoVerticalScrollTextView.this.textList.size()));
                        }

                        // Only a list of two or more strings keeps cycling; a single string is
                        // shown once and the queue is emptied.
                        if (AutoVerticalScrollTextView.this.textList.size() > 1) {
                            AutoVerticalScrollTextView.this.handler.sendEmptyMessageDelayed(0, stillTime);
                        } else {
                            this.removeCallbacksAndMessages(null);
                        }
                        break;
                    case 1:
                        // Cancels the pending advance, which ends the cycle until the next
                        // startAutoScroll.
                        AutoVerticalScrollTextView.this.handler.removeMessages(0);
                        break;
                    default:
                        break;
                }

            }
        };
    }

    public void startAutoScroll() {
        this.scrollState = 3;
        // Posts the first advance at once instead of waiting for the still time.
        this.handler.sendEmptyMessage(0);
    }

    public void stopAutoScroll() {
        this.scrollState = 2;
        this.handler.sendEmptyMessage(1);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class SlideAnimation extends Animation {
        public Camera camera;
        public final boolean entering;
        public float pivotX;
        public float pivotY;
        public final boolean upward;

        public SlideAnimation(boolean entering, boolean upward) {
            this.entering = entering;
            this.upward = upward;
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation transformation) {
            // Sign of the slide: +1 when upward is true, -1 otherwise.
            int upOrDown = upward ? 1 : -1;
            Matrix matrix = transformation.getMatrix();
            // save and restore keep the Camera's state from carrying over between frames, so each
            // frame's translation starts from zero.
            camera.save();
            if (entering) {
                // An entering line starts at offset -sign times pivotY at time 0 and reaches
                // offset 0 at time 1. A leaving line goes from 0 to sign times pivotY. Both lines
                // therefore travel the same way by one full height.
                camera.translate(0.0F, (float)upOrDown * pivotY * (interpolatedTime - 1.0F), 0.0F);
            } else {
                camera.translate(0.0F, (float)upOrDown * pivotY * interpolatedTime, 0.0F);
            }

            camera.getMatrix(matrix);
            camera.restore();
            matrix.preTranslate(-pivotX, -pivotY);
            matrix.postTranslate(pivotX, pivotY);
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            this.camera = new Camera();
            // These values are read when the animation is set up, so the slide distance is the
            // switcher's height at that moment.
            this.pivotY = AutoVerticalScrollTextView.this.getHeight();
            this.pivotX = AutoVerticalScrollTextView.this.getWidth();
        }
    }
}
