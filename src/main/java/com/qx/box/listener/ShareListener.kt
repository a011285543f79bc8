/*
 * Adapts the UMShareListener callbacks to optional Kotlin lambdas set through a builder block
 * passed to the constructor. The block runs once in init against a fresh ListenerBuilder, which is
 * then kept; each override forwards its platform, and the Throwable for errors, to the matching
 * lambda, and does nothing for events with no lambda set.
 */
package com.qx.box.listener

import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareListener(callback: ShareListener.ListenerBuilder.() -> Unit) : UMShareListener {

    val callback: ListenerBuilder

    /**
     * Holds the lambdas; each onX call replaces any earlier one, so only the last registration per
     * event is used.
     */
    inner class ListenerBuilder {
        internal var cancel: ((SHARE_MEDIA) -> Unit)? = null
        internal var error: ((SHARE_MEDIA, Throwable) -> Unit)? = null
        internal var result: ((SHARE_MEDIA) -> Unit)? = null
        internal var start: ((SHARE_MEDIA) -> Unit)? = null
        fun onCancel(action: (SHARE_MEDIA) -> Unit) {
            cancel = action
        }

        fun onError(action: (SHARE_MEDIA, Throwable) -> Unit) {
            error = action
        }

        fun onResult(action: (SHARE_MEDIA) -> Unit) {
            result = action
        }

        fun onStart(action: (SHARE_MEDIA) -> Unit) {
            start = action
        }
    }

    init {
        val listenerBuilder = ListenerBuilder()
        callback(listenerBuilder)
        this.callback = listenerBuilder
    }

    override fun onCancel(platform: SHARE_MEDIA) {
        if (this.callback.cancel != null) {
            this.callback.cancel!!(platform)
        }
    }

    override fun onError(platform: SHARE_MEDIA, t: Throwable) {
        if (this.callback.error != null) {
            this.callback.error!!(platform, t)
        }
    }

    override fun onResult(platform: SHARE_MEDIA) {
        if (this.callback.result != null) {
            this.callback.result!!(platform)
        }
    }

    override fun onStart(platform: SHARE_MEDIA) {
        if (this.callback.start != null) {
            this.callback.start!!(platform)
        }
    }
}
