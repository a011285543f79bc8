/*
 * Shows the orders for one status, split into two pages by goods type, with a scrolling text
 * banner above them. The status comes from the fragment arguments. initView builds two
 * BoxOrderRealDetailFragment pages, one for each code in TYPE, and links them to the tab bar
 * through TabLayoutMediator. onResume loads the banner lines from the system config the first
 * time, and isTipSuccess records that this has been done. Later resumes only restart the scrolling
 * that onPause stopped.
 */
package com.qx.box.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.qx.box.R
import com.qx.box.databinding.FragmentBoxOrderDetailBinding
import com.qx.box.manager.AppManager
import com.qx.box.ui.base.MBBaseFragment

class BoxOrderDetailFragment :
    MBBaseFragment<FragmentBoxOrderDetailBinding, OrderViewModel>() {

    /**
     * Set in initView from the "status" argument, which falls back to 1 when the key is missing.
     */
    private var status: Int? = null

    /**
     * Becomes true once the banner list has been given to tvList, so later onResume calls skip
     * rebuilding it.
     */
    var isTipSuccess = false

    companion object {
        /**
         * Stores the status under the "status" key that initView reads back.
         */
        fun getInstance(status: Int): BoxOrderDetailFragment {
            val fragment = BoxOrderDetailFragment()
            val bundle = Bundle()
            bundle.putInt("status", status)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * TYPE_STR and TYPE are parallel lists, so the label at index i names type code TYPE[i],
         * and the child pages are built in the same order (1, then 3).
         */
        val TYPE_STR = arrayListOf("实物商品", "话费/卡券")
        val TYPE = arrayListOf(1, 3)


        /**
         * STATUS_STR and STATUS are parallel lists, so tab index i stands for status STATUS[i];
         * for example, index 2 is status 3.
         */
        val STATUS_STR = arrayListOf("待提货", "待收货", "已完成", "已回收")
        val STATUS = arrayListOf(1, 2, 3, 4)

    }

    override fun initView() {
        // When arguments are null, nothing in this block runs and no tabs or pages are created.
        arguments?.run {
            status = getInt("status", 1)
            // Clears the tab bar before the loop adds one custom-view tab per TYPE_STR entry.
            binding.tablayout.removeAllTabs()
            for (s in TYPE_STR) {
                val headView =
                    LayoutInflater.from(requireActivity()).inflate(R.layout.item_order_type, null)
                val tab: TabLayout.Tab = binding.tablayout.newTab()
                val tvTab: TextView = headView.findViewById(R.id.tv)
                tvTab.text = s
                tab.customView = headView
                binding.tablayout.addTab(tab)
            }

            val fragments = mutableListOf<Fragment>()
            // Both pages share this fragment's status and differ only in the type code.
            fragments.add(BoxOrderRealDetailFragment.newInstance(status!!, 1))
            fragments.add(BoxOrderRealDetailFragment.newInstance(status!!, 3))
            val adapter = BoxOrderRealViewPagerAdapter(this@BoxOrderDetailFragment, fragments)
            // A limit of 2 keeps both type pages alive while the other one is shown.
            binding.vp.offscreenPageLimit = 2
            binding.vp.adapter = adapter
            // The mediator rebuilds the tabs from the adapter and calls this block for each
            // position, so positions 0 and 1 take their labels from TYPE_STR in page order.
            TabLayoutMediator(binding.tablayout, binding.vp, true) { tab, positon ->
                val headView =
                    LayoutInflater.from(requireActivity()).inflate(R.layout.item_order_type, null)
                val tvTab: TextView = headView.findViewById(R.id.tv)
                tvTab.text = TYPE_STR[positon]
                tab.customView = headView
            }.attach()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_box_order_detail
    }

    override fun getPageName(): String {
        return "仓库"
    }

    override fun onPause() {
        super.onPause()
        // Stops the banner while the fragment is not visible; onResume starts it again.
        binding.tvList.stopAutoScroll()
    }

    override fun onResume() {
        super.onResume()
        if (!isTipSuccess) {
            activity?.run {
                val textView = binding.tvList
                val list = arrayListOf<String>()
                // Splitting on "@" turns "a@b" into two banner lines. split always returns at
                // least one element, so the list is non-empty after either branch.
                val str: String = AppManager.sysConfig.warehouse_banner_word
                if (str.contains("@")) {
                    for (item in str.split("@")) {
                        list.add(item)
                    }
                } else {
                    list.add(str)
                }
                if (list.isNotEmpty()) {
                    isTipSuccess = true
                    // Styles tvList with size 12f and colour color_333333 before the text list is
                    // attached and scrolling starts.
                    textView.setText(12f, 0, ContextCompat.getColor(this, R.color.color_333333))
                    textView.setTextList(list)
                    textView.setTextStillTime(3000);
                    textView.startAutoScroll()
                }
            }
        } else {
            // The banner is already loaded, so only the scrolling stopped in onPause is restarted.
            binding.tvList.startAutoScroll()
        }
    }
}
