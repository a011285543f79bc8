/*
 * Builds a toast view by inflating a given layout resource and takes its placement from an
 * optional fallback style. When the fallback is null, the toast is centred with zero margins and
 * offsets; otherwise every placement getter returns the fallback's value.
 */
package com.xy.common.toast.style;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.xy.common.toast.config.IToastStyle;

/**
 已有的 View 布局文件的吐司样式
 */
public class ViewToastStyle implements IToastStyle<View> {
    public final int layoutId;
    public final IToastStyle<?> fallbackStyle;

    public ViewToastStyle(int layoutId, IToastStyle<?> fallbackStyle) {
        this.layoutId = layoutId;
        this.fallbackStyle = fallbackStyle;
    }

    @SuppressLint("InflateParams")
    @Override
    public View createView(Context context) {
        // Inflating with a null parent means the layout's root layout parameters are not applied
        // here; the toast host must size the view.
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    @Override
    public int getGravity() {
        return fallbackStyle == null ? Gravity.CENTER : fallbackStyle.getGravity();
    }

    @Override
    public float getHorizontalMargin() {
        return fallbackStyle == null ? 0f : fallbackStyle.getHorizontalMargin();
    }

    @Override
    public float getVerticalMargin() {
        return fallbackStyle == null ? 0f : fallbackStyle.getVerticalMargin();
    }

    @Override
    public int getXOffset() {
        return fallbackStyle == null ? 0 : fallbackStyle.getXOffset();
    }

    @Override
    public int getYOffset() {
        return fallbackStyle == null ? 0 : fallbackStyle.getYOffset();
    }
}
