/*
 * A click handler that checks login, then posts tab index 0 on the store tab change event and
 * opens the store home screen.
 */
package com.qx.box.ui.open

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qx.box.eventbus.EventString
import com.qx.box.manager.RouterManager
import com.qx.box.manager.UserManager
import com.qx.box.manager.pageRouter

/**
 * 登录后切换商城标签并打开商城页
 */

object OpenLockerClick : (View) -> Unit {
    override fun invoke(view: View) {
        // If the login check returns false, no event is posted and nothing opens.
        if (UserManager.isLoginOrShowDialog()) {
            LiveEventBus.get(EventString.STORE_TAB_CHANGE, Int::class.java).post(0)
            RouterManager.routerPare(pageRouter("/app/HomeStoreActivity"))
        }
    }
}
