/*
 * Creates one BoxOrderDetailFragment for each of the four STATUS codes, in order, and serves them
 * by position. The constructor also labels any tabs that already exist in the given TabLayout. In
 * BoxOrderFragment, the TabLayoutMediator sets the labels again from the same STATUS_STR list.
 */
package com.qx.box.ui.order

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout

class BoxOrderViewPagerAdapter(fragment: Fragment, tablayout: TabLayout): FragmentStateAdapter(fragment) {

    /**
     * Index i holds the page for STATUS[i], matching the tab order used by the mediator.
     */
    private val fragments = arrayListOf<Fragment>()

    init {
        fragments.add(BoxOrderDetailFragment.getInstance(BoxOrderDetailFragment.STATUS[0]))
        fragments.add(BoxOrderDetailFragment.getInstance(BoxOrderDetailFragment.STATUS[1]))
        fragments.add(BoxOrderDetailFragment.getInstance(BoxOrderDetailFragment.STATUS[2]))
        fragments.add(BoxOrderDetailFragment.getInstance(BoxOrderDetailFragment.STATUS[3]))

        // getTabAt returns null when there is no tab at that index, and the safe call then skips
        // the label.
        tablayout.getTabAt(0)?.text = BoxOrderDetailFragment.STATUS_STR[0]
        tablayout.getTabAt(1)?.text = BoxOrderDetailFragment.STATUS_STR[1]
        tablayout.getTabAt(2)?.text = BoxOrderDetailFragment.STATUS_STR[2]
        tablayout.getTabAt(3)?.text = BoxOrderDetailFragment.STATUS_STR[3]
    }

    /**
     * Returns the instance created in init, not a new fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

}
