/*
 * Sends the unbind request for one card through NetManager. On success it posts 1 to unlockCard,
 * which the detail screen observes to close itself, and shows a toast. Failures only toast the
 * error message.
 */
package com.qx.box.ui.bank

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.qx.box.manager.NetManager
import com.qx.box.ui.base.MBBaseViewModel
import com.xy.common.toast.ToastUtils

class BankCardDetailViewModel(application: Application) : MBBaseViewModel(application) {
    val unlockCard = MutableLiveData<Int>()

    fun requestUnlockCard(userCardId:String) {
        launchRequest({
            NetManager.requestUnlockCard(userCardId)
        },
            {
                unlockCard.value = 1
                ToastUtils.show("解绑成功")
            }
            ,
            { ToastUtils.show(it.message) })
    }

}
