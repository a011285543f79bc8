/*
 * Backs a blind box detail screen. Each loader sends one request through launchRequest and puts
 * the result into a SingleLiveEvent or ObservableField that the UI observes. The detail response
 * builds the goods list and its type groups. The related-box list is paged. The buff level and
 * purchase limit depend on login: when the user is logged out, they get -1 placeholder values and
 * no request is sent. refreshData resets paging and reloads everything, while
 * onUserLoginAndPageResume reloads only the two login-dependent values.
 */
package com.qx.box.ui.detail.viewmodel

import android.app.Application

import androidx.databinding.ObservableField

import com.qx.box.bean.BlindBoxDetailBean
import com.qx.box.bean.BlindBoxTypeBean
import com.qx.box.bean.BuffLevelTipsBeen
import com.qx.box.bean.BufferLevelBeen
import com.qx.box.bean.GoodsBean
import com.qx.box.bean.PrePay
import com.qx.box.bean.RewardMessageBean
import com.qx.box.manager.NetManager
import com.qx.box.manager.UserManager
import com.qx.box.ui.base.MBBaseViewModel
import com.qx.box.ui.list.model.BlindBoxItemView
import com.qx.box.util.LogUtil
import com.xy.common.toast.ToastUtils
import com.xy.xframework.command.SingleLiveEvent

open class BlindBoxDetailViewModel(application: Application) : MBBaseViewModel(application) {

    /**
     * Number of pages already loaded. Requests ask for pageNo + 1, and the counter only advances
     * on a non-null response, so a failed load asks for the same page again.
     */
    var pageNo: Int = 0
    val pageSize: Int = 10

    val goodsList by lazy { SingleLiveEvent<List<GoodsBean>>() }
    val blindBoxList by lazy { SingleLiveEvent<List<BlindBoxItemView>>() }
    val userDrawList by lazy { SingleLiveEvent<List<RewardMessageBean>>() }
    /**
     * Rebuilt on each detail response. Index 0 holds a type-0 entry with every goods item,
     * followed by one entry per server group in server order.
     */
    val typeList by lazy { mutableListOf<BlindBoxTypeBean>() }

    val currentGoods = ObservableField<GoodsBean>()
    val blindBoxData = ObservableField<BlindBoxDetailBean>()
    val bufferNumber = SingleLiveEvent<BufferLevelBeen>()
    //限额
    val buyTipsNumber = SingleLiveEvent<Int>()
    val buffTipText = SingleLiveEvent<BuffLevelTipsBeen>()

    //预下单
    val prePayOrder by lazy { SingleLiveEvent<PrePay>() }


    fun blindBoxDetail(id: Int?) {
        if (id == null) return
        launchRequest({
            NetManager.blindBoxDetail(id)
        }, {
            it?.apply {
                blindBoxData.set(it)
                typeList.clear()
                val list = mutableListOf<GoodsBean>()
                // Each group adds one type entry and appends its goods to the flat list. For
                // example, groups of 2 and 3 goods give 3 type entries and a list of 5.
                groupList.forEach {
                    typeList.add(
                        BlindBoxTypeBean(
                            it.type,
                            it.rate,
                            it.groupGoodList
                        )
                    )
                    list.addAll(it.groupGoodList)
                }
                // Inserted only after the loop, so that the combined list is complete.
                typeList.add(0, BlindBoxTypeBean(0, "", list))
                // With no goods, the previous currentGoods selection is kept.
                if (!list.isNullOrEmpty()) {
                    currentGoods.set(list[0])
                }
                goodsList.value = list
            }
        }, showLoading = true)
    }


    fun loadBlindBoxData(id: Int?, categoryId: Int?) {
        launchRequest({
            NetManager.getBlindBoxPage(pageNo + 1, pageSize, categoryId, id)
        }, { response ->
            response?.let {
                pageNo += 1
                val list = mutableListOf<BlindBoxItemView>()
                it.records.forEach {
                    val itemView = BlindBoxItemView()
                    itemView.mRecord = it
                    list.add(itemView)
                }
                // Carries only the newly fetched page, not the pages already loaded.
                blindBoxList.value = list
            }
        })
    }

    //用户抽奖列表
    fun loadUserDrawList(goodsId: Int?) {
        launchRequest({
            NetManager.getRewardMessageList(goodsId)
        }, {
            userDrawList.value = it
        })
    }

    //加成倍数
    fun loadBufferNumber() {
        if (!UserManager.isLogin()) {
            // Logged-out placeholder set without a request.
            bufferNumber.value = BufferLevelBeen(-1f, level = 1)
            return
        }
        launchRequest({
            NetManager.getBuffNumber()
        }, {
            bufferNumber.value = it
        })
    }

    //限额
    fun loadBuyTipsNumber(blindBoxId: Long?) {
        if (blindBoxId == null) return
        if (!UserManager.isLogin()) {
            // -1 marks a logged-out user.
            buyTipsNumber.value = -1
            return
        }
        launchRequest({
            NetManager.getBuyTipsNumber(blindBoxId)
        }, {
            buyTipsNumber.value = it
        })
    }

    /**
     * 单用户登录/程序切换到前台调用
     */
    fun onUserLoginAndPageResume(goodsId: String?){
        // Returns early, so the logged-out placeholders are never emitted from this path.
        if(!UserManager.isLogin()) return
        loadBufferNumber()
        loadBuyTipsNumber(goodsId?.toLongOrNull())
    }


    fun purchaseGoods(map: HashMap<String, String?>) {
        launchRequest({
            NetManager.prePurchaseGoods(map)
        }, {
            prePayOrder.value = it
        }, error = {
            ToastUtils.show(it.message)
            LogUtil.watchLog.debug("路由router = ${it.message}")
        })
    }

    fun refreshData(goodsId: String?, categoryId: String?) {
        blindBoxDetail(goodsId?.toInt())
        // Reset before loadBlindBoxData so that its request asks for page 1.
        pageNo = 0
        loadBlindBoxData(goodsId?.toInt(), categoryId?.toInt())
        loadUserDrawList(goodsId?.toInt())
        loadBufferNumber()
        loadBuyTipsNumber(goodsId?.toLongOrNull())
    }


}
