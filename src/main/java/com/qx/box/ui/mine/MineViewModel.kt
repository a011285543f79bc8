/*
 * Keeps the last user info set by MineFragment and hands refresh requests to UserManager without
 * loading anything itself.
 */
package com.qx.box.ui.mine

import android.app.Application
import com.qx.box.bean.UserInfo
import com.qx.box.manager.UserManager
import com.qx.box.ui.base.MBBaseViewModel

class MineViewModel(application: Application) : MBBaseViewModel(application) {
    var userInfo: UserInfo? = null

    fun updateUserInfo() {
        UserManager.updateUserInfoByInternet()
    }

}
