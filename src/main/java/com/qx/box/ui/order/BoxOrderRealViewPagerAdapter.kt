/*
 * Serves a caller-supplied list of fragments to ViewPager2. Position i returns fragments[i], and
 * the page count is the list size.
 */
package com.qx.box.ui.order

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class BoxOrderRealViewPagerAdapter(
    fragment: Fragment,
    var fragments: List<Fragment>
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

}
