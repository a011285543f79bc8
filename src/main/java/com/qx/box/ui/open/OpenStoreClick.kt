/*
 * A click handler that opens the store home screen with no parameters and no login check.
 */
package com.qx.box.ui.open

import android.view.View
import com.qx.box.manager.RouterManager
import com.qx.box.manager.pageRouter

/**
 * 打开商城页
 */

object OpenStoreClick : (View) -> Unit {
    override fun invoke(view: View) {
        RouterManager.routerPare(pageRouter("/app/HomeStoreActivity"))
    }
}
