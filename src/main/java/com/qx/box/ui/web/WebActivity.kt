/*
 * Web page screen reached by its route. initView calls StatusBarUtil with the dark theme enabled
 * and registers a lifecycle observer that reports this page under the name from getPageName.
 */
package com.qx.box.ui.web

import com.alibaba.android.arouter.facade.annotation.Route
import com.xy.track.observer.ActivityLifecycleObserver
import com.xy.track.ui.IBasePoint
import com.xy.xframework.statusBar.StatusBarUtil
import com.xy.xframework.web.WebBaseActivity

@Route(path = "/app/WebActivity")
class WebActivity : WebBaseActivity(), IBasePoint {
    override fun getPageName(): String {
        return "网页"
    }

    override fun initView() {
        StatusBarUtil.setStatusBarDarkTheme(this, true)
        lifecycle.addObserver(ActivityLifecycleObserver(this, getPageName()))
    }
}
