/*
 * Extends IBaseInit with a header setter accepting nullable values and a callback-based lookup.
 */
package com.xy.common.init

interface IAbTest : IBaseInit {
    fun addHead(key: String, value: String?)

    fun getABTestInfoWithKey(callback: AbCallback?)
}
