package com.xy.recall.base

import android.content.Context

import com.xy.recall.consts.KeyConst

/**
 * desc    : 初始化方法
 */
interface IInItialize {
    /**
     * 初始化方法
     */
    fun initSdk(context: Context, key: KeyConst)
}
