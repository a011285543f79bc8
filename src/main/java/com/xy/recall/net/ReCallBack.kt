package com.xy.recall.net

/**
 *  通用 回调
 */
interface ReCallBack<T> {
    /** 成功回调 */
    fun onSuccess(result: T)

    /** 失败回调 */
    fun onFail(throwable: Throwable)
}
