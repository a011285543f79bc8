package com.xy.common.toast.config;

import android.view.View;

/**
 Toast 接口
 */
public interface IToast {
    /**
     * 显示
     */
    void show();
    /**
     * 取消
     */
    void cancel();
    /**
     * 设置文本
     */
    void setText(CharSequence text);
    /**
     * 设置布局，布局中需有显示文本的 TextView
     */
    void setView(View view);
    /**
     * 设置显示时长
     */
    void setDuration(int duration);
    /**
     * 设置重心偏移
     */
    void setGravity(int gravity, int xOffset, int yOffset);
    /**
     * 设置屏幕间距
     */
    void setMargin(float horizontalMargin, float verticalMargin);
}
