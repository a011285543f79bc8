/*
 * Supplies a ViewPager2 with one BlindBoxListFragment per category. Each fragment is built once in
 * the constructor, with mType set to the category id, and is then handed out by position.
 */
package com.qx.box.ui.blind.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.qx.box.bean.CategoryBean
import com.qx.box.ui.blind.BlindBoxListFragment

class BlindBoxViewPagerAdapter(fragment: Fragment, var tabList: List<CategoryBean>) :
    FragmentStateAdapter(fragment) {

    private val fragments = mutableListOf<Fragment>()

    init {
        tabList.forEachIndexed { index, tabBean ->
            fragments.add(index, getFragment(tabBean))
        }
    }

    private fun getFragment(tabBean: CategoryBean): Fragment {
        val fragment = BlindBoxListFragment()
        fragment.mType = tabBean.id
        return fragment
    }

    /**
     * This returns the instance made in init rather than a new one. The page count is fixed when
     * the adapter is built, so reassigning tabList later does not change the pages.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
