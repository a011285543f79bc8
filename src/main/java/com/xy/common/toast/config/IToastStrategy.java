package com.xy.common.toast.config;

import android.app.Application;

/**
 Toast 显示策略
 */
public interface IToastStrategy {
    /**
     * 注册处理
     */
    void registerStrategy(Application application);
    /**
     * 创建 Toast
     */
    IToast createToast(Application application);
    /**
     * 绑定样式
     */
    void bindStyle(IToastStyle<?> style);
    /**
     * 显示 Toast
     */
    void showToast(CharSequence text);
    /**
     * 取消 Toast
     */
    void cancelToast();
}
