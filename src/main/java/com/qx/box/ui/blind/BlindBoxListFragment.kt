/*
 * Shows a paged list of blind box items for one category: the first page is requested on the first
 * resume, and later pages are requested as the user nears the end of the list. Every request goes
 * through the view model, and every result returns through loadMoreEvent. There, pageNo decides
 * whether the list is replaced or extended, and canPull or a null result decides whether load-more
 * stays on or an end footer is shown. Scroll state is broadcast on the event bus as 0 when idle
 * and 1 otherwise.
 */
package com.qx.box.ui.blind

import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qx.box.R
import com.qx.box.databinding.FragmentSingleRecycleBinding
import com.qx.box.databinding.NetErrorBinding
import com.qx.box.eventbus.EventString
import com.qx.box.manager.upload
import com.qx.box.ui.base.MBBaseFragment
import com.qx.box.ui.list.adapter.MBBlindListAdapter
import com.qx.box.ui.list.model.BlindBoxItemView
import com.xy.xframework.extensions.setSingleClick

/**
 *商城页面
 */
class BlindBoxListFragment : MBBaseFragment<FragmentSingleRecycleBinding, BlindBoxListViewModel>() {
    /**
     * Created in initView and set back to null in onDestroyView, so every use goes through a
     * null-safe call.
     */
    private var mAdapter: MBBlindListAdapter? = null
    // Kept in the arguments, so a page that the pager brings back from saved state keeps its
    // category.
    var mType: Int
        get() = arguments?.getInt("mType") ?: 0
        set(value) {
            // bundleOf builds a new bundle, so any other argument keys set before this are
            // dropped.
            arguments = bundleOf("mType" to value)
        }
    var mEmptyBinding: NetErrorBinding? = null
    /**
     * Makes sure the first page is requested only on the first resume after the view is created.
     * Later resumes keep the list that is already loaded.
     */
    private var isFirst = true


    /**
     * Builds the empty view at most once, and only after a first page comes back with no items.
     */
    fun initEmptyView() {
        if (null == mEmptyBinding) {
            mEmptyBinding =
                NetErrorBinding.inflate(LayoutInflater.from(context), null, false)
            mEmptyBinding?.apply {
                emptyTitle.text = "暂无盲盒"
                mAdapter?.setEmptyView(root)
                // Retry shows the loading state and asks again for the first page of the same
                // category.
                rvRefresh.setSingleClick {
                    showLoading()
                    viewModel.refreshList(mType)
                }
            }
        }
    }

    override fun getLayoutId(): Int {

        return R.layout.fragment_single_recycle
    }

    override fun initView() {
        mAdapter = MBBlindListAdapter(mutableListOf())
        binding.recyclerview.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerview.adapter = mAdapter
        //上拉加载更多
        mAdapter?.loadMoreModule?.preLoadNumber = 3
        mAdapter?.loadMoreModule?.isEnableLoadMore = true
        //加载更多回调
        mAdapter?.loadMoreModule?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                viewModel.loadMoreList()
            }
        })
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 0 is RecyclerView's idle state, so 1 is posted both while dragging and while
                // settling.
                if (newState == 0) {
                    LiveEventBus.get(
                        EventString.HOME_BOX_SCROLL,
                        Int::class.java
                    ).post(0)
                } else {

                    LiveEventBus.get(
                        EventString.HOME_BOX_SCROLL,
                        Int::class.java
                    ).post(1) //屏幕滚动中
                }

            }
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.loadMoreEvent.observe(this, Observer {
            dismissLoading()
            mAdapter?.loadMoreModule?.loadMoreComplete()
            //上拉加载更多返回数据
            if (null != it) {
                // refreshList sets pageNo to 0 and the load raises it to 1, so the first page
                // replaces the list. For example, the next load raises pageNo to 2, and that page
                // is appended.
                if (viewModel.pageNo <= 1) {
                    //下拉刷新
                    mAdapter?.setList(it)
                    if (mAdapter?.itemCount == 0) {
                        initEmptyView()
                    }
                    binding.recyclerview.upload()
                } else {
                    mAdapter?.addData(it)
                }
            }
            // canPull turns false once a page comes back with no records. From then on, load-more
            // stays off until the next refresh.
            if (null == it || !viewModel.canPull) {
                //已经加载全,移除加载更多
                mAdapter?.loadMoreModule?.isEnableLoadMore = false
                mAdapter?.setFooterView(
                    layoutInflater.inflate(
                        R.layout.view_goods_foot,
                        binding.recyclerview,
                        false
                    )
                )
            } else {
                mAdapter?.loadMoreModule?.isEnableLoadMore = true
                mAdapter?.removeAllFooterView()
            }
        })
        LiveEventBus.get(EventString.GOOD_TAB_CHANGE, Int::class.java)
            .observe(this, Observer<Int> {
            })
    }

    override fun getPageName(): String = "商城首页"

    override fun onDestroyView() {
        super.onDestroyView()
        mAdapter?.recycle()
        mAdapter = null
        // A recreated view gets a fresh empty adapter, so its first page is requested again on the
        // next resume.
        isFirst = true
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            showLoading()
            viewModel.refreshList(mType)
            isFirst = false
        }
    }

}
