package com.qx.box.ui.blind

import android.app.Application
import com.qx.box.bean.BlindBoxItemBean
import com.qx.box.manager.NetManager
import com.qx.box.ui.base.MBBaseViewModel
import com.qx.box.ui.list.model.BlindBoxItemView
import com.xy.xframework.command.SingleLiveEvent

/**
 * 商城列表 ViewModel
 *
 */
class BlindBoxListViewModel(application: Application) : MBBaseViewModel(application) {
    var mType: Int = 0
    // 页码
    var pageNo = 0

    val pageSize = 10

    var canPull = true

    //网络请求返回的数据
    val loadMoreEvent: SingleLiveEvent<List<BlindBoxItemView>> by lazy { SingleLiveEvent() }


    /**
     * 上拉加载更多是否完成  防止重复加载
     */
    var isLoadMoreCompleted = true

    //上拉加载更多数据
    var loadMoreList: MutableList<BlindBoxItemView> = mutableListOf()

    fun loadMoreList() {
        // Ignores calls while a request is in flight. The flag is reset when a request fails or
        // succeeds.
        if (!isLoadMoreCompleted) {
            return
        }
        isLoadMoreCompleted = false
        // The same list instance is cleared and refilled for every page, so each post carries only
        // the newest page.
        loadMoreList.clear()
        // Raised before the request, so right after refreshList sets 0 the request asks for page
        // 1.
        pageNo++

        launchRequest(block = {
            NetManager.getBlindBoxPage(pageNo, pageSize, mType)
        }, success = { it: BlindBoxItemBean? ->
            if (it != null) {
                // Only an empty page stops paging. A short page (for example 4 of 10) still leaves
                // canPull true.
                if (it.records.size <= 0) {
                    canPull = false
                }
                it.records.forEach { record ->
                    loadMoreList.add(
                        BlindBoxItemView().apply {
                            mRecord = record
                        }
                    )
                }
            }
            dismissLoading()
            isLoadMoreCompleted = true
            loadMoreEvent.postValue(loadMoreList)
        }, error = {
            dismissLoading()
            isLoadMoreCompleted = true
            // Delivered at once, while pageNo still names the failed page, so the page is asked
            // for again on the next load.
            loadMoreEvent.value = loadMoreList
            pageNo--
        })
    }

    /**
     * 下拉刷新
     */
    fun refreshList(type: Int) {
        mType = type
        pageNo = 0
        canPull = true
        loadMoreList()
    }
}
