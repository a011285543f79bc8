/*
 * Fetches goods details through NetManager and publishes each result in two ways: into an
 * ObservableField for data binding, and into a single-fire event for observers.
 */
package com.qx.box.ui.detail.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import com.qx.box.bean.GoodsDetailBean
import com.qx.box.manager.NetManager
import com.qx.box.ui.base.MBBaseViewModel
import com.xy.xframework.command.SingleLiveEvent

class GoodsDetailViewModel(application: Application): MBBaseViewModel(application) {

    val goodsDetail = ObservableField<GoodsDetailBean>()

    val goodsDetailData: SingleLiveEvent<GoodsDetailBean> by lazy { SingleLiveEvent<GoodsDetailBean>() }

    /**
     * 获取商品详情
     */
    fun getGoodsDetailById(id: Int?) {
        launchRequest(
            {
                return@launchRequest NetManager.getGoodsDetailById(id)
            },
            { result ->
                goodsDetail.set(result)
                // Set after the field, so an observer reacting to this event already sees
                // goodsDetail holding the same result.
                goodsDetailData.value = result
            })
    }
}
