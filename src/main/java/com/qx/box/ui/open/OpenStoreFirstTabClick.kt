/*
 * Posts tab index 0 on the store tab change event and then opens the store home screen, with no
 * login check.
 */
package com.qx.box.ui.open

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qx.box.eventbus.EventString
import com.qx.box.manager.RouterManager
import com.qx.box.manager.pageRouter

/**
 * 切换商城标签并打开商城页
 */
object OpenStoreFirstTabClick : (View) -> Unit {
    override fun invoke(view: View) {
        LiveEventBus.get(EventString.STORE_TAB_CHANGE, Int::class.java).post(0)
        RouterManager.routerPare(pageRouter("/app/HomeStoreActivity"))
    }


}
