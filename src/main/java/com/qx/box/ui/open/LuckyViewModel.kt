/*
 * Fetches lucky-draw data through NetManager and puts each result into its own LiveData for the
 * screen to observe. doResult picks the path: with no order numbers it runs a trial draw for
 * goodsId, and otherwise it opens the paid orders. Both paths end in luckyList. Failed requests
 * show their error message as a toast, except the storage count request, which ignores failures.
 */
package com.qx.box.ui.open

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.qx.box.bean.BlindBoxDetailBean
import com.qx.box.bean.LuckyBean.LuckyOrder
import com.qx.box.bean.ShareBean
import com.qx.box.manager.NetManager
import com.qx.box.manager.UserManager
import com.qx.box.ui.detail.viewmodel.BlindBoxDetailViewModel
import com.xy.common.toast.ToastUtils

class LuckyViewModel(application: Application) : BlindBoxDetailViewModel(application) {

    // 开奖
    val luckyList = MutableLiveData<List<LuckyOrder>>()

    // 仓储数量
    val storeCount = MutableLiveData<Int>()

    // 商品详情
    val boxDetailData = MutableLiveData<BlindBoxDetailBean?>()

    // 分享结果
    val shareData = MutableLiveData<ShareBean>()

    // 商品id
    var goodsId: String = ""

    // 订单号，为空时为试玩
    var orderNos: String = ""

    /**
     * 开盲盒
     */
    fun openResult(orderNO: String) {
        launchRequest({ NetManager.lucky(orderNO) }, {
            // A null response or null list leaves luckyList unchanged, so observers are not
            // called.
            it?.list?.let { list -> luckyList.value = list }
        }, {
            ToastUtils.show(it.message)
        })
    }

    /**
     * 试玩
     */
    fun tryPlay(goodsId: String) {
        launchRequest({ NetManager.tryLucky(goodsId) }, {
            if (it != null) {
                // The trial draw returns one order. It is wrapped in a one-item list, so luckyList
                // gets the same type as in openResult.
                val neOrder = mutableListOf<LuckyOrder>()
                neOrder.add(it)
                luckyList.value = neOrder
            }
        }, {
            ToastUtils.show(it.message)
        })
    }

    /**
     * 获取仓储数量
     */
    fun getStoreNum() {
        // Logged-out users send no request, so storeCount keeps its last value.
        if (UserManager.isLogin()) {
            launchRequest({
                NetManager.getStoreCount()
            }, {
                storeCount.value = it
            }, {
            })
        }
    }

    /**
     * 盲盒详情
     */
    fun getBoxDetail(id: Int?) {
        if (id == null) return
        launchRequest({ NetManager.blindBoxDetail(id) }, {
            it?.apply {
                boxDetailData.value = it
            }
        }, {
            ToastUtils.show(it.message)
        })
    }

    /**
     * APP分享
     */
    fun userShare(ids: String, blindBoxId: Int?) {
        launchRequest({ NetManager.userShare(ids, blindBoxId) }, {
            shareData.value = it
        }, {
            ToastUtils.show(it.message)
        })
    }

    /**
     * 触发开奖入口函数
     */
    fun doResult() {
        // goodsId or orderNos must already be set, because the value read here decides which
        // request is made.
        if (orderNos.isEmpty()) {
            tryPlay(goodsId)
        } else {
            openResult(orderNos)
        }
    }

}
