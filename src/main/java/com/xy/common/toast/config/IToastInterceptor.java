package com.xy.common.toast.config;

/**
 Toast 拦截器
 */
public interface IToastInterceptor {
    /**
     * 根据条件拦截 Toast
     *
     * @param text       消息内容
     * @return           如果返回 true 表示拦截不显示，返回 false 表示正常显示
     */
    boolean intercept(CharSequence text);
}
