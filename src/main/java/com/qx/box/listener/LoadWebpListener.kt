/*
 * Callback interface that hands a WebPDrawable to its implementer.
 */
package com.qx.box.listener

import com.github.penfeizhou.animation.webp.WebPDrawable

/**
 *  加载webp图片的回调
 *  */
interface LoadWebpListener {
    fun loadDrawable(drawable: WebPDrawable)
}
