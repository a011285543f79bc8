/*
 * Supplies a ViewPager2 with one ShopListFragment per category. The fragments are built once in
 * the constructor, in tab order, with mType set to the category id. The page count equals the list
 * size, so an empty list gives no pages, and createFragment returns the stored instance for that
 * position.
 */
package com.qx.box.ui.shop.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.qx.box.bean.CategoryBean
import com.qx.box.ui.shop.ShopListFragment

class ShopViewPagerAdapter(
        fragmen: Fragment,
        tabList: List<CategoryBean>
) : FragmentStateAdapter(fragmen) {
    private val fragments: MutableList<Fragment> = mutableListOf()

    init {
        for ((index, category) in tabList.withIndex()) {
            fragments.add(index, getFragment(category))
        }
    }

    private fun getFragment(tabBean: CategoryBean): Fragment {
        val fragment = ShopListFragment()
        fragment.mType = tabBean.id
        return fragment
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
