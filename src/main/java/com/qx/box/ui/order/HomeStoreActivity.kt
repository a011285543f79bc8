package com.qx.box.ui.order

import com.alibaba.android.arouter.facade.annotation.Route
import com.qx.box.R
import com.qx.box.databinding.ActivityHomeStoreBinding
import com.qx.box.ui.base.MBBaseActivity
import com.xy.xframework.base.XBaseViewModel

@Route(path = "/app/HomeStoreActivity")
class HomeStoreActivity: MBBaseActivity<ActivityHomeStoreBinding, XBaseViewModel>() {

    override fun getLayoutId(): Int  = R.layout.activity_home_store

    override fun getPageName() = "仓库"

    override fun initView() {
        super.initView()
        titleBarView?.setTitle("仓库")
        // Uses add rather than replace, so a BoxOrderFragment is put into frameLayout only
        // when none is there yet.
        if (supportFragmentManager.findFragmentById(R.id.frameLayout) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.frameLayout, BoxOrderFragment())
                .commit()
        }
    }
}
