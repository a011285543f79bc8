package com.xy.common.toast.config;

import android.content.Context;
import android.view.View;

/**
 Toast 样式
 */
public interface IToastStyle<V extends View> {
    /**
     * 创建 Toast 视图
     */
    V createView(Context context);
    /**
     * 获取显示 Toast 时 Gravity 属性
     */
    int getGravity();
    /**
     * 获取显示 Toast 水平间距 (相对于宿主控件)
     */
    float getHorizontalMargin();
    /**
     * 获取显示 Toast 垂直间距 (相对于宿主控件)
     */
    float getVerticalMargin();
    /**
     * 获取显示 Toast 水平偏移量
     * 正数往右偏，负数往左偏
     */
    int getXOffset();
    /**
     * 获取显示 Toast 垂直偏移量
     * 正数往下偏，负数往上偏
     */
    int getYOffset();
}
