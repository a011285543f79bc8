/*
 * Fetches the card list through NetManager and publishes it on bankCardListData for the list
 * screen. A null result leaves the previous list in place, and failures show the error message as
 * a toast.
 */
package com.qx.box.ui.bank

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.qx.box.bean.BankCardInfo
import com.qx.box.manager.NetManager
import com.qx.box.ui.base.MBBaseViewModel
import com.xy.common.toast.ToastUtils

class BankCardListViewModel(application: Application) : MBBaseViewModel(application) {
    val bankCardListData = MutableLiveData<List<BankCardInfo>>()

    fun getBankCardList() {
        launchRequest({
            NetManager.getBankCardList()
        },
            {
                it?.let {
                    bankCardListData.value = it
                }
            }
            ,
            { ToastUtils.show(it.message) })
    }

}
