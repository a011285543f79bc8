/*
 * Shows the user's goods orders in a ViewPager2 with tabs, and can be opened through the ARouter
 * path "/app/GoodsOrder". A title bar is turned on and given TITLE. GoodsOrderViewPagerAdapter
 * supplies the pages. TabLayoutMediator labels each tab from GoodsOrderDetailFragment.STATUS_STR
 * by position.
 */
package com.qx.box.ui.order

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.qx.box.R
import com.qx.box.databinding.ActivityGoodsOrderBinding
import com.qx.box.ui.base.MBBaseActivity

@Route(path = "/app/GoodsOrder")
class GoodsOrderActivity :
    MBBaseActivity<ActivityGoodsOrderBinding, OrderViewModel>() {

    companion object {
        const val TITLE = "我的订单"
    }

    private val orderAdapter = BoxOrderAdapter()

    override fun getLayoutId(): Int {
        return R.layout.activity_goods_order
    }

    override fun getPageName(): String {
        return "我的订单"
    }


    override fun showTitleBar(): Boolean {
        return true
    }

    override fun initView() {
        // The base initView runs before the title and pager are set up.
        super.initView()
        // titleBarView is nullable, so the title is set only when the bar exists.
        titleBarView?.setTitle(TITLE)
        val adapter = GoodsOrderViewPagerAdapter(this@GoodsOrderActivity, binding.tablayout)
        // A limit of 2 keeps up to two pages on each side of the current one alive.
        binding.vp.offscreenPageLimit = 2
        binding.vp.adapter = adapter


        // Tab i takes GoodsOrderDetailFragment.STATUS_STR[i], so that list needs an entry for
        // every page the adapter reports.
        TabLayoutMediator(binding.tablayout, binding.vp, true) { tab, i ->
            tab.text = GoodsOrderDetailFragment.STATUS_STR[i]
        }.attach()

    }
}
