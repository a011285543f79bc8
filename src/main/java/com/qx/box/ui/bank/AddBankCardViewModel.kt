/*
 * ViewModel for adding a bank card. It loads bank and certificate lists into LiveData, looks up
 * details for a card number, and submits a bind request. After a successful bind it copies the
 * returned uniqueCode onto the BindCard and opens the SMCodeActivity route or the SMCodeDialog.
 * Every call goes through launchRequest with a request block, a success handler and a failure
 * handler.
 */
package com.qx.box.ui.bank

import android.app.Application

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.qx.box.bean.BankCardCode
import com.qx.box.bean.BankInfo
import com.qx.box.bean.BindCard
import com.qx.box.bean.CertInfo
import com.qx.box.manager.NetManager
import com.qx.box.manager.RouterManager
import com.qx.box.manager.pageRouter
import com.qx.box.ui.base.MBBaseViewModel
import com.xy.common.toast.ToastUtils

class AddBankCardViewModel(application: Application) : MBBaseViewModel(application) {
    val bankListData = MutableLiveData<List<BankInfo>>()
    val certListData = MutableLiveData<List<CertInfo>>()
    /**
     * Created lazily on first access.
     */
    val bankCardCodeData by lazy { MutableLiveData<BankCardCode>() }
    fun getCardCode(cardCode: String) {
        launchRequest({
              NetManager.getCardCode(cardCode)
        }, { code ->
            code?.let {
                it.let {
                    bankCardCodeData.postValue(it)
                }
            }
        }, {
            // On failure, observers get a default BankCardCode instead of keeping the last value.
            bankCardCodeData.value = BankCardCode()
        }, showLoading = false)
    }

    /**
     * Mutates the caller's bindCard by setting its uniqueCode.
     */
    fun gotoBankActivity(bindCard: BindCard, payMoney: String) {
        launchRequest({
              NetManager.requestBindCard(bindCard)
        }, { result ->
            result?.let {
                // A LinkedHashMap keeps insertion order, so payMoney is placed before bindCard in
                // the route parameters.
                val map = LinkedHashMap<String, String>()
                map["payMoney"] = payMoney
                // uniqueCode must be set before serialization, or the JSON passed on would not
                // contain it.
                bindCard.uniqueCode=it.uniqueCode
                map["bindCard"] = JSON.toJSONString(bindCard)
                RouterManager.routerPare(
                    pageRouter(
                       "/app/SMCodeActivity",
                        map
                    )
                )
            }
        }, {
            ToastUtils.show(it.message)
        }, showLoading = true)
    }

    fun gotoBankDialog(supportFragmentManager: FragmentManager, bindCard: BindCard) {
        launchRequest({
              NetManager.requestBindCard(bindCard)
        }, {
            it?.let {
       
                bindCard.uniqueCode =it.uniqueCode
                // The dialog receives the serialized card, including the new uniqueCode.
                SMCodeDialog.newInstance(JSON.toJSONString(bindCard)).show(
                    supportFragmentManager,
                    "SMCodeDialog"
                )
            }
        }, {
            ToastUtils.show(it.message)
        }, showLoading = true)
    }


    fun requestBankList() {
        launchRequest({
              NetManager.requestBankList()
        }, {
            // A null result leaves the previous list in place.
            it?.let { result ->
                bankListData.value = result
            }
        }, {
            ToastUtils.show(it.message)
        })
    }


    fun requestCertList() {
        launchRequest({
              NetManager.getCertList()
        }, {
            it?.let { result ->
                certListData.value = result
            }
        }, {
            ToastUtils.show(it.message)
        })
    }


}
