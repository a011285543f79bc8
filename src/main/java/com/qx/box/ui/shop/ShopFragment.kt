/*
 * Builds the shop home page from three view-model events: header items, tab definitions and a
 * background color. Header items become a non-scrolling list, and tab definitions become a
 * ViewPager2 linked to the tab layout. Loading starts on the first resume that finds a network;
 * until then an error panel is shown, whose retry button reloads and posts a main-tab refresh
 * event. An app-bar offset listener, attached in onResume and removed in onPause, allows
 * pull-to-refresh only while the bar is fully expanded and fades in the toolbar background as it
 * collapses.
 */
package com.qx.box.ui.shop

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qx.box.R
import com.qx.box.databinding.FragmentHeadTabViewpager2Binding
import com.qx.box.databinding.MainHeadRecycleviewBinding
import com.qx.box.eventbus.EventString
import com.qx.box.ui.base.MBBaseFragment
import com.qx.box.ui.list.adapter.MbHeadListAdapter
import com.qx.box.ui.list.model.BaseMBItemView
import com.qx.box.ui.shop.adapter.ShopViewPagerAdapter
import com.xy.common.ext.networkAvailable
import com.xy.xframework.extensions.setSingleClick

class ShopFragment : MBBaseFragment < FragmentHeadTabViewpager2Binding, ShopViewModel>() {

    private var mAdapter: ShopViewPagerAdapter? = null
    private fun createHeadView(data: List<BaseMBItemView>): MainHeadRecycleviewBinding {
        val walletItemBinding = MainHeadRecycleviewBinding.inflate(LayoutInflater.from(context), null, false)
        // Vertical scrolling is turned off so the header list does not take scroll gestures and
        // the surrounding layout scrolls instead.
        walletItemBinding.recyclerview.layoutManager = object :LinearLayoutManager(context,
            RecyclerView.VERTICAL, false){
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // The adapter is kept in a field so the HEAD_REFRESH event can redraw the current header
        // without building a new one.
        mHeadAdapter = MbHeadListAdapter(context,data)
        walletItemBinding.recyclerview.adapter = mHeadAdapter

        return walletItemBinding
    }
    private var isFirst = true
    private var mHeadAdapter: MbHeadListAdapter? = null
    private fun loadData(){
        showLoading()
        viewModel.refreshList()
        // The current tab name is saved before the reply arrives, so the tabEvent observer can
        // select the same tab among the new tabs.
        mCurrentTabName = binding.tabLayout.getCurrentTabName()
    }
    override fun initView() {
        binding.swipelayout.setOnRefreshListener {
            viewModel.refreshList()
            mCurrentTabName = binding.tabLayout.getCurrentTabName()
        }

    }
    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.headEvent.observe(this, Observer {
            dismissLoading()
            binding.swipelayout.finishRefresh()
            // An empty header list counts as a failed load and brings up the network error panel.
            binding.netError.layoutRoot.visibility = if (it.size > 0) View.GONE else View.VISIBLE
            // Old header views are removed first, so each refresh replaces the header instead of
            // stacking another one.
            binding.layoutHeadview.removeAllViews()
            binding.layoutHeadview.addView(createHeadView(it).root)
        })
        viewModel.tabEvent.observe(this, Observer {
            dismissLoading()
            if (it.size <= 0) {
                return@Observer
            }
            val mTabTitle = it.map { map ->
                map.name
            }
            // indexOf returns -1 for a missing name, and the > 0 test sends that case and index 0
            // to tab 0. Example: tabs [A, B, C] with saved name B select index 1.
            binding.tabLayout.setCurrentTab(if (mTabTitle.indexOf(mCurrentTabName) > 0) mTabTitle.indexOf(mCurrentTabName) else 0)
            mAdapter = ShopViewPagerAdapter(this, it)
            binding.tabViewpager.adapter = mAdapter
            // Setting the limit to the tab count keeps every page alive once created; for example,
            // 5 tabs keep 5 pages.
            binding.tabViewpager.offscreenPageLimit = it.size
            binding.tabLayout.setViewPager(binding.tabViewpager, mTabTitle)
        })
        LiveEventBus.get(EventString.HEAD_REFRESH, Boolean::class.java).observe(this, Observer {
            mHeadAdapter?.notifyDataSetChanged()
        })
        viewModel.backGroundEvent.observe(this, Observer {
            // Color.parseColor throws IllegalArgumentException for strings that are not #RRGGBB,
            // #AARRGGBB or a supported color name.
            binding.root.setBackgroundColor(Color.parseColor(it))
            binding.topToolBar.setBackgroundColor(Color.parseColor(it))
        })
        binding.netError.rvRefresh.setSingleClick {
            loadData()
            LiveEventBus.get(EventString.MAIN_TAB_REFRESH, Boolean::class.java).post(true)
        }

    }

    private var offsetChangedListener = object : AppBarLayout.OnOffsetChangedListener{
        override fun onOffsetChanged(layout: AppBarLayout?, verticalOffset: Int) {
            // verticalOffset is 0 when the app bar is fully expanded and negative while it
            // collapses. setEnableRefresh is only called when this state flips.
            val canDoRefresh = verticalOffset >= 0
            if(this@ShopFragment.canDoRefresh != canDoRefresh){
                this@ShopFragment.canDoRefresh = canDoRefresh
                binding.swipelayout.setEnableRefresh(this@ShopFragment.canDoRefresh)
            }

            val totalScrollRange: Int = Math.abs(binding.appBarLayout.totalScrollRange)
            val dis = Math.abs(verticalOffset)
            // fl is the collapsed fraction from 0 to 1, and the background reaches full alpha at
            // half collapse. Example: range 400 and offset -100 give fl 0.25 and alpha 127, and
            // offset -200 or beyond gives 255. A zero range gives NaN, which toInt turns into 0.
            val fl = Math.abs(verticalOffset).toFloat() / Math.abs(binding.appBarLayout.totalScrollRange)
            val background: Drawable = binding.topToolBar.background
            val alpha = (Math.min(fl * 2, 1f) * 255).toInt()

            background.alpha = alpha

        }

    }
    override fun onResume() {
        super.onResume()
        // isFirst is only cleared after a load starts, so resuming while offline keeps showing the
        // error panel and checks the network again next time.
        if(isFirst){
            if(requireContext().networkAvailable()){
                binding.netError.layoutRoot.visibility = View.GONE
                loadData()
                isFirst = false
            }else{
                binding.netError.layoutRoot.visibility = View.VISIBLE
            }
        }
        binding.appBarLayout.addOnOffsetChangedListener(offsetChangedListener)
    }

    override fun onPause() {
        super.onPause()
        binding.appBarLayout.removeOnOffsetChangedListener(offsetChangedListener)
    }

    override fun getLayoutId() = R.layout.fragment_head_tab_viewpager2
    override fun getPageName() = "商城首页"

    private var mCurrentTabName = ""

    /**
     * Holds the refresh-enabled state last applied to swipelayout, so the offset listener can skip
     * repeated setEnableRefresh calls.
     */
    var canDoRefresh = true


}
