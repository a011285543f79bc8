package com.xy.common.toast

import android.app.Application
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.xy.common.toast.config.IToastInterceptor
import com.xy.common.toast.config.IToastStrategy
import com.xy.common.toast.style.BlackToastStyle
import com.xy.common.utils.LogUtil

/**
 * Toast 工具，在 Application 中 init 后可在任意线程调用 show
 */
@Keep
object ToastUtils {

    /**
     * Stays null until init. show treats null as "strategy not registered and no style bound yet".
     */
    private var application: Application? = null

    private val strategy: IToastStrategy = ToastStrategy()

    /**
     * Empty and blank texts are dropped, so show(it.message) with no message shows nothing.
     */
    private val interceptor = IToastInterceptor { text -> text.isBlank() }

    fun init(application: Application) {
        this.application = application
        strategy.registerStrategy(application)
        strategy.bindStyle(BlackToastStyle())
    }

    /**
     * Before init the text is only logged.
     */
    fun show(text: CharSequence?) {
        // Null and blank texts return before the init check, so they are never logged.
        if (text == null || interceptor.intercept(text)) {
            return
        }
        if (application == null) {
            LogUtil.watchLog.debug("ToastUtils is not initialized, dropped: $text")
            return
        }
        strategy.showToast(text)
    }

    fun show(@StringRes id: Int) {
        // Copied to a local because a mutable object property cannot be smart-cast after a null
        // check.
        val app = application
        if (app == null) {
            LogUtil.watchLog.debug("ToastUtils is not initialized, dropped string id: $id")
            return
        }
        show(app.getText(id))
    }
}
