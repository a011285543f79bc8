/*
 * Shows the goods of one category as a paged two-column grid, driven by ShopListViewModel. mType,
 * kept in the fragment arguments, picks the category. The first onResume calls refreshList, and
 * scrolling near the end calls loadMoreList. Both paths answer through loadMoreEvent, whose
 * observer replaces the list for the first page, appends later pages, shows an empty view when
 * nothing came back, and ends paging with a footer once canPull is false. initView creates the
 * adapter, and onDestroyView releases it.
 */
package com.qx.box.ui.shop

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qx.box.R
import com.qx.box.databinding.FragmentSingleRecycleBinding
import com.qx.box.databinding.NetErrorBinding
import com.qx.box.eventbus.EventString
import com.qx.box.manager.upload
import com.qx.box.ui.base.MBBaseFragment
import com.qx.box.ui.list.adapter.MBGoodListAdapter
import com.qx.box.ui.list.model.GoodItemView
import com.xy.common.ext.dpToPx
import com.xy.xframework.extensions.setSingleClick

class ShopListFragment : MBBaseFragment<FragmentSingleRecycleBinding, ShopListViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_single_recycle
    override fun getPageName(): String = "商城首页"
    private var mAdapter: MBGoodListAdapter? = null
    var mEmptyBinding: NetErrorBinding? = null
    // Kept in the arguments, so a page that the pager brings back from saved state keeps its
    // category.
    var mType: Int
        get() = arguments?.getInt("mType") ?: 0
        set(value) {
            // Setting the value replaces the whole arguments bundle, so any other argument stored
            // there is lost.
            arguments = bundleOf("mType" to value)
        }

    @SuppressLint("SetTextI18n")
    fun initEmptyView() {
        // The empty view is inflated and attached only once, so repeated empty first pages reuse
        // it.
        if (mEmptyBinding == null) {
            val layoutInflater = LayoutInflater.from(context)
            mEmptyBinding = NetErrorBinding.inflate(layoutInflater, null, false)
            mEmptyBinding!!.emptyTitle.text = "暂无商品"
            mAdapter?.setEmptyView(mEmptyBinding!!.root)
            mEmptyBinding!!.rvRefresh.setSingleClick {
                showLoading()
                // Retry reloads the first page of the current category.
                viewModel.refreshList(mType)
            }
        }
    }

    override fun initView() {
        mAdapter = MBGoodListAdapter(mutableListOf())
        context?.let {
            binding?.recyclerview?.setPadding(4.dpToPx(it), 0, 4.dpToPx(it), 0)
        }
        // Two equal columns, with 4dp side padding set just above.
        binding?.recyclerview?.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding?.recyclerview?.adapter = mAdapter
        //加载更多
        mAdapter?.loadMoreModule?.preLoadNumber = 3
        mAdapter?.loadMoreModule?.isEnableLoadMore = true
        mAdapter?.loadMoreModule?.setOnLoadMoreListener {
            viewModel.loadMoreList()
        }

    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.loadMoreEvent.observe(this, object : Observer<List<GoodItemView>> {
            override fun onChanged(list: List<GoodItemView>) {
                dismissLoading()
                mAdapter?.loadMoreModule?.loadMoreComplete()
                if (list != null) {
                    // refreshList sets pageNo to 0 and loadMoreList raises it to 1, so a value of
                    // 1 here means a fresh first page, which replaces the list; page 2 and later
                    // are appended.
                    if (viewModel.pageNo <=1) {
                        mAdapter?.setList(list)
                        if (mAdapter?.itemCount == 0) {
                            initEmptyView()
                        }
                        binding?.recyclerview?.upload()
                    } else {
                        mAdapter?.addData(list)
                    }
                }

                // canPull turns false once a page comes back with no records, so paging stops and
                // the end-of-list footer is added.
                if (list == null || !viewModel.canPull) {
                    mAdapter?.loadMoreModule?.isEnableLoadMore = false
                    mAdapter?.setFooterView(layoutInflater.inflate(R.layout.view_goods_foot, binding?.recyclerview, false))
                }


            }


        })

        LiveEventBus.get(EventString.GOOD_TAB_CHANGE, Int::class.java).observe(this, object : Observer<Int> {
            override fun onChanged(integer: Int) {

            }

        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is rebuilt in initView when the view is created again.
        mAdapter?.recycle()
        mAdapter = null
    }

    private var isFirst: Boolean = true

    override fun onResume() {
        super.onResume()
        // Loads only on this instance's first resume, so returning to the page keeps the loaded
        // list.
        if (isFirst) {
            showLoading()
            viewModel.refreshList(mType)
            isFirst = false
        }
    }

}
