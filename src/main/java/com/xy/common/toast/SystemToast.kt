/*
 * Adapts a platform Toast to the IToast interface. setView must run before setText, because
 * setText writes only into the TextView that setView found; a text set before any view is quietly
 * lost. Every other call goes straight to the wrapped Toast.
 */
package com.xy.common.toast

import android.app.Application
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.xy.common.toast.config.IToast

/**
 * 系统 Toast 包装，只能在主线程创建和显示
 */
class SystemToast(application: Application) : IToast {

    private val toast = Toast(application)

    /**
     * The TextView that receives setText: the view itself, or its child with id android.R.id.message.
     */
    private var messageView: TextView? = null

    override fun show() {
        toast.show()
    }

    override fun cancel() {
        toast.cancel()
    }

    override fun setText(text: CharSequence) {
        messageView?.text = text
    }

    @Suppress("DEPRECATION")
    override fun setView(view: View) {
        // A view that is neither a TextView nor holds one with that id throws here, before the
        // toast ever gets the view.
        messageView = view as? TextView ?: view.findViewById(android.R.id.message)
            ?: throw IllegalArgumentException("The toast view must be or contain a TextView with id android.R.id.message")
        toast.view = view
    }

    override fun setDuration(duration: Int) {
        toast.duration = duration
    }

    override fun setGravity(gravity: Int, xOffset: Int, yOffset: Int) {
        toast.setGravity(gravity, xOffset, yOffset)
    }

    override fun setMargin(horizontalMargin: Float, verticalMargin: Float) {
        toast.setMargin(horizontalMargin, verticalMargin)
    }
}
