/*
 * Creates one fragment per tab up front, choosing each fragment's type from keywords in the tab's
 * linkUrl. It then hands these same instances to ViewPager2 by position, so page order follows
 * tabList order.
 */
package com.qx.box.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.qx.box.bean.TabBean
import com.qx.box.ui.blind.BlindBoxFragment
import com.qx.box.ui.mine.MineFragment
import com.qx.box.ui.order.BoxOrderFragment
import com.qx.box.ui.shop.ShopFragment

/**
 * @State: Viewpager适配器
 */
class MainViewPagerAdapter(fragmentActivity: FragmentActivity, tabList: List<TabBean>) :
    FragmentStateAdapter(fragmentActivity) {
    private val fragments: MutableList<Fragment> = ArrayList()

    init {
        tabList.forEachIndexed { index, tabBean ->
            fragments.add(index, getFragment(tabBean))
        }
    }

    /**
     * Keywords are tested in order and the first match wins, so a linkUrl containing both
     * "mallHome" and "boxHome" yields ShopFragment. A null tab, a null linkUrl or no match yields
     * a blank Fragment.
     */
    private fun getFragment(tabBean: TabBean?): Fragment {
        if (tabBean?.linkUrl?.contains("mallHome") == true) {
            return ShopFragment()
        } else if (tabBean?.linkUrl?.contains("boxHome") == true) {
            return BlindBoxFragment()
        } else if (tabBean?.linkUrl?.contains("storeHome") == true) {
            return BoxOrderFragment()
        } else if (tabBean?.linkUrl?.contains("myHome") == true) {
            return MineFragment()
        }
        return Fragment()
    }

    /**
     * Returns the prebuilt instance for position i instead of creating a new one.
     */
    override fun createFragment(i: Int): Fragment {
        return fragments[i]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
