/*
 * Supplies the two order tabs to a ViewPager2, with one GoodsOrderDetailFragment for each entry of
 * STATUS and tab titles taken from STATUS_STR at the same index. The fragments are created up
 * front in init, and createFragment hands them out by position.
 */
package com.qx.box.ui.order

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout

class GoodsOrderViewPagerAdapter(
    fragmentActivity: FragmentActivity,
    tablayout: TabLayout
) :
    FragmentStateAdapter(fragmentActivity) {

    private var fragments = mutableListOf<Fragment>()

    init {
        fragments.add(GoodsOrderDetailFragment.getInstance(GoodsOrderDetailFragment.STATUS[0]))
        fragments.add(GoodsOrderDetailFragment.getInstance(GoodsOrderDetailFragment.STATUS[1]))
        // The tabs must already exist in the TabLayout. Otherwise getTabAt returns null and the
        // title is skipped.
        tablayout.getTabAt(0)?.text = GoodsOrderDetailFragment.STATUS_STR[0]
        tablayout.getTabAt(1)?.text = GoodsOrderDetailFragment.STATUS_STR[1]
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
