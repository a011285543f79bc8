/*
 * Draws a notification badge. With no text it draws a small filled dot; otherwise it draws a
 * filled pill or circle with centred text. It supports an optional border and a vertical gradient
 * fill. onMeasure sizes the view from the text and padding, and it also fills the background
 * rectangle and font metrics that onDraw reads. Drawing therefore depends on a measure pass for
 * the current text, and the text setters call requestLayout for that reason. setBadgeNumber turns
 * a count into the text: zero and negative counts become the dot, and counts over 99 show as "99+"
 * unless exact mode is on.
 */
package com.qx.box.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.qx.box.R;

/**
 * 消息红点 view
 */
public class BadgeView extends View {

    public Paint badgeTextPaint; //绘制消息文本文字的画笔
    @ColorInt
    public int badgeTextColor;
    public float badgeTextSize;
    public Paint.FontMetrics fontMetrics; // 绘制消息文本文字的基准线信息
    public boolean mExact; // 是否显示精确数字(否则超过99显示99+)
    public Paint mBadgeBackgroundPaint; // 绘制消息背景的画笔
    public Paint mBadgeBorderPaint;
    public int badgeBackgroundColor; // 背景色
    public int badgeBackgroundColorEnd; // 背景渐变色
    public int badgeBorderColor;
    public int badgeBorderWidth;
    public RectF badgeTextRect; // 测量消息文本的区域
    public RectF mBadgeBackgroundRect; // 绘测量消息背景的区域
    public String mBadgeText; //消息文本字符串
    public int mBadgeNumber; //消息数量
    public int badgePointRadius; // 小红点半径

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BadgeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        badgeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBadgeBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBadgeBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        badgeTextRect = new RectF();
        mBadgeBackgroundRect = new RectF();
        // Attributes are read by position in the BadgeView styleable array, so each index must
        // keep matching the attribute order declared for it.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BadgeView);
        int padding = ta.getDimensionPixelSize(5, dp2px(1));
        badgeTextSize = ta.getDimensionPixelSize(10, dp2px(10));
        badgeTextColor = ta.getColor(9, Color.WHITE);
        badgePointRadius = ta.getDimensionPixelSize(6, dp2px(3));
        badgeBackgroundColor = ta.getColor(0, Color.RED);
        // The end colour defaults to the start colour, which keeps the fill solid unless a
        // different end colour is given.
        badgeBackgroundColorEnd = ta.getColor(1, badgeBackgroundColor);
        mExact = ta.getBoolean(4, true);
        // setBadgeText also sets the count to 1 and requests layout. It runs before the paints are
        // configured, and measuring only happens later in the layout pass.
        setBadgeText(ta.getString(7));
        badgeBorderWidth = ta.getDimensionPixelSize(3, 0);
        badgeBorderColor = ta.getColor(2, Color.WHITE);
        final boolean isBold = ta.getBoolean(8, false);

        badgeTextPaint.setTextAlign(Paint.Align.CENTER);
        badgeTextPaint.setColor(badgeTextColor);
        badgeTextPaint.setTextSize(badgeTextSize);
        if (isBold) {
            badgeTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        mBadgeBackgroundPaint.setColor(badgeBackgroundColor);
        mBadgeBorderPaint.setColor(badgeBorderColor);
        mBadgeBorderPaint.setStrokeWidth(badgeBorderWidth);
        mBadgeBorderPaint.setStyle(Paint.Style.STROKE);
        // The padding attribute, 1 dp by default, applies to all four sides. onMeasure adds it
        // around text but not to the dot size.
        setPadding(padding, padding, padding, padding);
        ta.recycle();
    }

    /**
     * Rounds to the nearest pixel: at density 2.0, 3 dp gives 3*2+0.5 = 6.5, which truncates to 6.
     */
    public int dp2px(float dp) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilds the gradient for the new height only when two distinct colours are set; a solid
        // colour needs no shader.
        if (badgeBackgroundColor != badgeBackgroundColorEnd) {
            LinearGradient linearGradient = new LinearGradient(0, 0, 0, h, badgeBackgroundColor,
                    badgeBackgroundColorEnd, Shader.TileMode.CLAMP);
            mBadgeBackgroundPaint.setShader(linearGradient);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Using half the background height as the corner radius turns the rectangle into a pill,
        // or into a circle when width equals height.
        float radius = mBadgeBackgroundRect.height() / 2;
        float centerX = canvas.getWidth() / 2.0F;
        // Null and empty text both take the dot branch. The dot is drawn at (centerX, centerX),
        // which relies on onMeasure giving it a square size of twice the point radius.
        if (!TextUtils.isEmpty(mBadgeText)) {
            // 绘制背景 (带有文字)
            canvas.drawRoundRect(mBadgeBackgroundRect, radius, radius, mBadgeBackgroundPaint);
            // 绘制边框 (带有文字)
            if (badgeBorderWidth > 0) {
                canvas.drawRoundRect(mBadgeBackgroundRect, radius, radius, mBadgeBorderPaint);
            }
            // 绘制文本
            float baseY = (mBadgeBackgroundRect.bottom + mBadgeBackgroundRect.top -
                    fontMetrics.bottom - fontMetrics.top) / 2;
            // The baseline is the rect's vertical midpoint minus the midpoint of the font's top
            // and bottom, which centres the glyphs. fontMetrics is only set by onMeasure for
            // non-empty text.
            canvas.drawText(mBadgeText, centerX, baseY, badgeTextPaint);
        } else {
            // 绘制背景(小红点)
            canvas.drawCircle(centerX, centerX, radius, mBadgeBackgroundPaint);
            // 绘制边框(小红点)
            if (badgeBorderWidth > 0) {
                canvas.drawCircle(centerX, centerX, radius, mBadgeBorderPaint);
            }
        }
    }


    /**
     * For text, height is the vertical padding plus descent minus ascent. A single character sets
     * width equal to height, so the fill draws as a circle; longer text gets the horizontal
     * padding plus the width of the text with one extra digit. For example, a 12 px text height
     * with 2 px padding on each side gives "5" a 16 x 16 circle. The background rect is then inset
     * by the border width on every side, so the stroke, centred on its edge, stays inside the
     * view.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widthResult;
        float heightResult;
        float desireWidth = getPaddingLeft() + getPaddingRight();
        float desireHeight = getPaddingTop() + getPaddingBottom();
        if (TextUtils.isEmpty(mBadgeText)) {
            // 如果消息文本字符串为空,只需绘制小红点,不需要文本；
            badgeTextRect.right = 0;
            badgeTextRect.bottom = 0;
            widthResult = badgePointRadius * 2;
            heightResult = widthResult;
        } else {
            // 如果消息文本字符串不为空
            // 在文本后多加一个字符来测量宽度
            String measureText = mBadgeText + "9";
            // 获取消息文本的宽度
            badgeTextRect.right = badgeTextPaint.measureText(measureText);
            // 获取字体的基准线信息(用于后续绘制文本的baseY)
            fontMetrics = badgeTextPaint.getFontMetrics();
            // 获取消息文本的高度
            badgeTextRect.bottom = fontMetrics.descent - fontMetrics.ascent;
            // 设置显示范围
            heightResult = desireHeight + badgeTextRect.height();
            // 确认显示的宽度
            if (mBadgeText.length() == 1) {
                // 如果消息文本字符串长度是1的话，则把宽和高设置成相等，走绘制圆形的显示逻辑
                widthResult = heightResult;
            } else {
                // 如果消息文本字符串长度大于1的话，则设置成会绘制矩形的显示逻辑
                widthResult = desireWidth + badgeTextRect.width();
            }
        }
        // 显示范围
        mBadgeBackgroundRect.set(badgeBorderWidth, badgeBorderWidth,
                widthResult - badgeBorderWidth, heightResult - badgeBorderWidth);
        // Rounds up so the measured size is never smaller than the fractional size computed above.
        setMeasuredDimension((int) Math.ceil(widthResult), (int) Math.ceil(heightResult));
    }

    public int getBadgePointRadius() {
        return badgePointRadius;
    }

    public void setBadgePointRadius(int badgePointRadius) {
        this.badgePointRadius = badgePointRadius;
    }

    public String getBadgeText() {
        return mBadgeText;
    }

    public int getBadgeNumber() {
        return mBadgeNumber;
    }

    public void setBadgeText(String badgeText) {
        mBadgeText = badgeText;
        // Any text set here resets the count to 1, whatever the text says.
        mBadgeNumber = 1;
        requestLayout();
    }

    public boolean isExactMode() {
        return mExact;
    }

    public void setExactMode(boolean exact) {
        mExact = exact;
        // Only counts above 99 read differently in the two modes, so only those need
        // re-formatting.
        if (mBadgeNumber > 99) {
            setBadgeNumber(mBadgeNumber);
        }
    }

    public void setBadgeNumber(int number) {
        mBadgeNumber = number;
        // A negative count gives "" and 0 gives null; onDraw tests TextUtils.isEmpty, so both draw
        // as the dot. Counts from 1 to 99 show as digits. Above 99, 150 becomes "150" in exact
        // mode or "99+" otherwise.
        if (number < 0) {
            mBadgeText = "";
        } else if (number > 99) {
            if (mExact) {
                mBadgeText = String.valueOf(number);
            } else {
                mBadgeText = "99+";
            }
        } else if (number > 0 && number <= 99) {
            mBadgeText = String.valueOf(number);
        } else if (number == 0) {
            mBadgeText = null;
        }
        requestLayout();
    }

    public void setBadgeNumber(String badgeText) {
        // Unlike setBadgeText, this leaves mBadgeNumber unchanged.
        mBadgeText = badgeText;
        requestLayout();
    }


    public void setFontBold(boolean isBold) {
        // A typeface change can change the text width, so this requests a new layout rather than
        // only a redraw.
        badgeTextPaint.setTypeface(Typeface.defaultFromStyle(isBold ? Typeface.BOLD : Typeface.NORMAL));
        requestLayout();
    }

    public int getBadgeBackgroundColor() {
        return badgeBackgroundColor;
    }

    public void setBadgeBackgroundColor(@ColorInt int color) {
        this.badgeBackgroundColor = color;
        // Setting the end colour equal to the start colour stops onSizeChanged from recreating a
        // gradient, and clearing the shader lets the solid colour show.
        this.badgeBackgroundColorEnd = color;
        mBadgeBackgroundPaint.setShader(null);
        mBadgeBackgroundPaint.setColor(color);
        invalidate();
    }

    public void setBadgeLinearGradient(@ColorInt int color, @ColorInt int endColor) {
        this.badgeBackgroundColor = color;
        this.badgeBackgroundColorEnd = endColor;
        // Uses the current measured height; onSizeChanged rebuilds the gradient with the new
        // height whenever the size changes later.
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, getMeasuredHeight(), badgeBackgroundColor,
                badgeBackgroundColorEnd, Shader.TileMode.CLAMP);
        mBadgeBackgroundPaint.setShader(linearGradient);
        invalidate();
    }

    public int getBadgeTextColor() {
        return badgeTextColor;
    }

    public void setBadgeTextColor(@ColorInt int badgeTextColor) {
        this.badgeTextColor = badgeTextColor;
        badgeTextPaint.setColor(badgeTextColor);
        // A colour change keeps the size, so a redraw is enough; the text size setter below needs
        // a new layout instead.
        invalidate();
    }

    public float getBadgeTextSize() {
        return badgeTextSize;
    }

    public void setBadgeTextSize(float size) {
        this.badgeTextSize = size;
        badgeTextPaint.setTextSize(size);
        requestLayout();
    }
}
