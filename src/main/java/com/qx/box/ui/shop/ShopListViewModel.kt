/*
 * Fetches one category of goods page by page from NetManager and hands each page to the fragment
 * through loadMoreEvent. refreshList resets the paging state and then calls loadMoreList.
 * loadMoreList lets only one request run at a time and tags each request with a sequence number,
 * so a reply to a superseded request is ignored.
 */
package com.qx.box.ui.shop

import android.app.Application
import com.qx.box.bean.GoodsItemBean
import com.qx.box.manager.NetManager
import com.qx.box.ui.base.MBBaseViewModel
import com.qx.box.ui.list.model.GoodItemView
import com.xy.xframework.command.SingleLiveEvent

class ShopListViewModel(application: Application) : MBBaseViewModel(application) {
    var mType: Int = 0
    var pageNo: Int = 0
    val pageSize: Int = 10
    var canPull: Boolean = true

    val loadMoreEvent: SingleLiveEvent<List<GoodItemView>> by lazy { SingleLiveEvent() }

    var isLoadMoreCompleted = true //判断是否加载完成

    var loadMoreList: MutableList<GoodItemView> = mutableListOf()

    /**
     * Each request keeps its own value; if page 2 is in flight with seq 2 and a refresh starts seq
     * 3, the page-2 reply sees 2 != 3 and changes nothing.
     */
    private var requestSeq = 0

    fun loadMoreList() {
        // A call made while a request is in flight is dropped, unless it comes from
        // refreshList.
        if (isLoadMoreCompleted) {
            isLoadMoreCompleted = false
            // Each post carries only the current page, because the fragment decides whether to
            // replace or append.
            loadMoreList.clear()
            pageNo++
            val seq = ++requestSeq

            launchRequest({
                NetManager.getGoodsPage(pageNo, pageSize, mType)
            }, { data: GoodsItemBean? ->
                if (seq != requestSeq) return@launchRequest
                data?.run {
                    if (data.records.size <= 0) {
                        canPull = false
                    }
                    for (item in data.records) {
                        loadMoreList.add(GoodItemView().apply { mRecord = item })
                    }
                }
                dismissLoading()
                isLoadMoreCompleted = true
                loadMoreEvent.postValue(loadMoreList)
            }, {
                if (seq != requestSeq) return@launchRequest
                dismissLoading()
                isLoadMoreCompleted = true
                loadMoreEvent.postValue(loadMoreList)
            })
        }
    }


    fun refreshList(type: Int) {
        this.mType = type
        this.pageNo = 0
        this.canPull = true
        // Lifts the in-flight guard so a refresh always starts; the sequence check discards the
        // older reply.
        this.isLoadMoreCompleted = true
        loadMoreList()
    }


}
