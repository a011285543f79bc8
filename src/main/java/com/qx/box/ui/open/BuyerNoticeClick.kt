/*
 * A click handler that opens the buyer notice page in the in-app web screen, whichever view was
 * tapped.
 */
package com.qx.box.ui.open

import android.view.View
import com.qx.box.manager.RouterManager
import com.qx.box.manager.pageRouter
import com.qx.box.util.LogUtil

/**
 * 买家须知
 */

object BuyerNoticeClick : (View) -> Unit {
    override fun invoke(view: View) {
        // The page address carries the current app version as a query parameter, and the screen
        // title is passed next to it.
        RouterManager.routerPare(
            pageRouter(
                "/app/WebActivity",
                mapOf("url" to "http://www.app-portal.example/notice.html?appVersion=${LogUtil.baseConfig.appVersion}",
                "title" to "买家须知")
            )
        )
    }
}
