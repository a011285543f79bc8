/*
 * A click handler that opens the top-up screen, but only after the login check passes.
 */
package com.qx.box.ui.open

import android.view.View
import com.qx.box.manager.RouterManager
import com.qx.box.manager.UserManager
import com.qx.box.manager.pageRouter

/**
 * 充值入口
 */
object ChargeStonesClick : (View) -> Unit {
    override fun invoke(view: View) {
        // When the check returns false, no navigation happens.
        if (UserManager.isLoginOrShowDialog()) {
            val where = hashMapOf<String, String>()
            where["sources"] = "6"
            RouterManager.routerPare(pageRouter("/app/ChargeActivity", where))
        }
    }


}
