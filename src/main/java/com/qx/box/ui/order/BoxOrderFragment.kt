/*
 * Shows blind box orders as four status tabs backed by a ViewPager2. BoxOrderViewPagerAdapter
 * supplies one BoxOrderDetailFragment per status. The mediator labels each tab from
 * BoxOrderDetailFragment.STATUS_STR in the same index order. A LiveEventBus event can switch the
 * visible page from elsewhere.
 */
package com.qx.box.ui.order

import androidx.core.view.isGone
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qx.box.R
import com.qx.box.databinding.FragmentOrderBinding
import com.qx.box.eventbus.EventString
import com.qx.box.ui.base.MBBaseFragment

/**
 * 盲盒订单界面
 */
class BoxOrderFragment : MBBaseFragment<FragmentOrderBinding, OrderViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_order
    }

    override fun getPageName(): String {
        return "盲盒订单页面"
    }

    override fun initView() {
        // The top view is hidden only when the host is HomeStoreActivity.
        if (requireActivity() is HomeStoreActivity) {
            binding.topView.isGone = true
        }
        val adapter = BoxOrderViewPagerAdapter(this@BoxOrderFragment, binding.tablayout)
        // A limit of 4 keeps all four status pages alive.
        binding.vp.offscreenPageLimit = 4
        binding.vp.adapter = adapter


        TabLayoutMediator(binding.tablayout, binding.vp, true) { tab, i ->
            tab.text = BoxOrderDetailFragment.STATUS_STR[i]
        }.attach()

        // The observer is tied to this fragment's lifecycle, and the event value is used directly
        // as the page index; for example, 2 selects the third status page.
        LiveEventBus.get(EventString.STORE_TAB_CHANGE, Int::class.java).observe(this) {
            binding.vp.currentItem = it
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
