/*
 * Loads a page's header items and the blind box categories through two requests and publishes both
 * lists to observers together. refreshList starts both requests only when neither is running. Each
 * request clears its list, refills it on success, marks itself finished on success or error, then
 * calls postRefreshList, which posts both lists once both flags are true.
 */
package com.qx.box.ui.blind

import android.app.Application
import com.qx.box.bean.CategoryBean
import com.qx.box.manager.NetManager
import com.qx.box.ui.base.MBBaseViewModel
import com.qx.box.ui.list.model.BaseMBItemView
import com.qx.box.ui.list.model.MBModelFactory
import com.xy.xframework.command.SingleLiveEvent

class BlindBoxViewModel(application: Application) : MBBaseViewModel(application) {
    val headEvent by lazy { SingleLiveEvent<List<BaseMBItemView>>() }
    val tabEvent by lazy { SingleLiveEvent<List<CategoryBean>>() }
    val backGroundEvent by lazy { SingleLiveEvent<String>() }
    /**
     * Both flags start true so the first refreshList call goes ahead.
     */
    var isTopCompleted = true
    var isCategoryCompleted = true
    var headList: MutableList<BaseMBItemView> = arrayListOf()
    var tabList: MutableList<CategoryBean> = arrayListOf()

    private fun getBlindBoxCategory() {
        if (isCategoryCompleted) {
            isCategoryCompleted = false
            // The list is cleared before the request, so a failed request later publishes an empty
            // tab list.
            tabList.clear()
            launchRequest(
                block = { NetManager.getBlindBoxCategory() },
                success = {
                    it?.let {
                        tabList.addAll(it)
                    }
                    // Runs for a null response body too, so later refreshList calls are not blocked.
                    isCategoryCompleted = true
                    postRefreshList()
                },
                error = {
                    isCategoryCompleted = true
                    postRefreshList()
                }
            )
        }
    }

    fun getListTop(code: String) {
        isTopCompleted = false
        // The list is cleared before the request, so an error publishes an empty header list.
        headList.clear()
        launchRequest(
            block = { NetManager.getPageDetail(code) },
            success = { pageListTop ->
                pageListTop?.let {
                    headList.addAll(MBModelFactory.PageListTopGroupBean2MbItem(pageListTop))
                    // For example, a backgroundColor of FF0000 is posted as "#FF0000".
                    backGroundEvent.postValue("#" + pageListTop.backgroundColor)
                }
                isTopCompleted = true
                postRefreshList()
            },
            error = {
                dismissLoading()
                isTopCompleted = true
                postRefreshList()
            }
        )
    }

    // Publishes the lists only once both the header and the category requests have finished.
    fun postRefreshList() {
        if (isTopCompleted && isCategoryCompleted) {
            tabEvent.postValue(tabList)
           headEvent.postValue(headList)
        }
    }


    /**
     * Calls made while either request is still pending are ignored.
     */
    fun refreshList() {
        if (isTopCompleted && isCategoryCompleted) {
            getListTop("boxHome")
            getBlindBoxCategory()
        }
    }
}
