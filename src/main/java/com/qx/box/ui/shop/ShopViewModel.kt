/*
 * Loads a shop page's header items and category tabs as two parallel network requests, and
 * publishes them to observers only once both have settled. Two completion flags form a shared
 * gate: each request clears its flag when it starts and sets it again on success or failure.
 * postRefreshList then emits both lists only when both flags are true.
 */
package com.qx.box.ui.shop

import android.app.Application
import com.qx.box.bean.CategoryBean
import com.qx.box.manager.NetManager
import com.qx.box.ui.base.MBBaseViewModel
import com.qx.box.ui.list.model.BaseMBItemView
import com.qx.box.ui.list.model.MBModelFactory
import com.xy.xframework.command.SingleLiveEvent

class ShopViewModel(application: Application): MBBaseViewModel(application)
{
    val headEvent: SingleLiveEvent<List<BaseMBItemView>> by lazy { SingleLiveEvent() }
    val tabEvent: SingleLiveEvent<List<CategoryBean>> by lazy { SingleLiveEvent() }
    val backGroundEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent() }

    /**
     * Both flags start true so that the first refreshList call passes the gate.
     */
    var isTopCompleted = true
    var isCategoryCompleted = true        //请求成功或者失败

    var headList:MutableList<BaseMBItemView> = ArrayList()
    var tabList:MutableList<CategoryBean> = ArrayList()

    private fun getGoodsCategory()
    {
        if(isCategoryCompleted) {
            isCategoryCompleted = false
            tabList.clear()
            launchRequest({ NetManager.getGoodsCategory() }, {
                it?.let {
                    tabList.addAll(it)
                }
                // Also after a null result, so the flag never blocks a later refresh.
                isCategoryCompleted = true
                postRefreshList()
            }, {
                isCategoryCompleted = true
                postRefreshList()
            })
        }
    }

    private fun postRefreshList(){
        // Whichever request finishes second does the posting; the call from the first one to
        // finish is skipped.
        if(isTopCompleted && isCategoryCompleted){
            tabEvent.postValue(tabList)
            headEvent.postValue(headList)
        }
    }

    fun getListTop(code: String)
    {
        isTopCompleted = false
        headList.clear()
        launchRequest({ NetManager.getPageDetail(code) }, {
            it?.let {
                headList.addAll(MBModelFactory.PageListTopGroupBean2MbItem(it))
                // Prefixes the color with "#", so "ff0000" becomes "#ff0000".
                backGroundEvent.postValue("#${it.backgroundColor}")
            }
            isTopCompleted = true
            postRefreshList()
        }, {
            dismissLoading()
            isTopCompleted = true
            postRefreshList()
        })
    }

    fun refreshList()
    {
        // Ignored while either request is still in flight, so overlapping refreshes never clear a
        // list mid-load.
        if(isTopCompleted && isCategoryCompleted){
            getListTop("mallHome")
            getGoodsCategory()
        }
    }
}
