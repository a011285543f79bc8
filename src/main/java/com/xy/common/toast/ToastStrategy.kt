/*
 * Shows toasts one at a time on the main thread. showToast builds a SystemToast through
 * createToast and gives it the bound style's view, gravity and margins. It then sets the text and
 * duration, shows the toast, and keeps a weak reference so the next show or cancelToast can cancel
 * it. registerStrategy and bindStyle must both be called before showToast.
 */
package com.xy.common.toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.xy.common.toast.config.IToast
import com.xy.common.toast.config.IToastStrategy
import com.xy.common.toast.config.IToastStyle
import java.lang.ref.WeakReference

/**
 * Toast 显示策略：在主线程创建并显示，新的 Toast 会取消上一个
 */
class ToastStrategy : IToastStrategy {

    private val handler = Handler(Looper.getMainLooper())

    private lateinit var application: Application

    private var style: IToastStyle<*>? = null

    /**
     * Only touched on the main thread.
     */
    private var lastToast: WeakReference<IToast>? = null

    override fun registerStrategy(application: Application) {
        this.application = application
    }

    override fun createToast(application: Application): IToast {
        return SystemToast(application)
    }

    override fun bindStyle(style: IToastStyle<*>) {
        this.style = style
    }

    /**
     * Texts longer than 20 characters stay for LENGTH_LONG, shorter ones for LENGTH_SHORT.
     */
    override fun showToast(text: CharSequence) {
        // The style is checked on the caller's thread, so a missing bindStyle throws to the caller
        // rather than inside the posted block.
        val style = style ?: throw IllegalStateException("No toast style bound")
        runOnMain {
            // Cancelling first makes a new text replace the one on screen instead of queuing
            // behind it.
            cancel()
            val toast = createToast(application)
            toast.setView(style.createView(application))
            toast.setGravity(style.gravity, style.xOffset, style.yOffset)
            toast.setMargin(style.horizontalMargin, style.verticalMargin)
            toast.setText(text)
            toast.setDuration(if (text.length > 20) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
            toast.show()
            lastToast = WeakReference(toast)
        }
    }

    override fun cancelToast() {
        runOnMain { cancel() }
    }

    private fun cancel() {
        lastToast?.get()?.cancel()
        lastToast = null
    }

    private fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            // Off the main thread the block is posted, so it runs later, in the order of posting.
            handler.post(block)
        }
    }
}
