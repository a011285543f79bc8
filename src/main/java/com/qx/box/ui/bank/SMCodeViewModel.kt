/*
 * Sends the bind request and the bind confirmation through NetManager and publishes each non-null
 * response on its own LiveData for an observing screen. On failure only a toast with the error
 * message appears, and nothing is posted, so observers see no change.
 */
package com.qx.box.ui.bank

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.qx.box.bean.BindCard
import com.qx.box.bean.BindCardResult
import com.qx.box.bean.ConfirmBindCard
import com.qx.box.bean.ConfirmBindCardResult
import com.qx.box.manager.NetManager
import com.qx.box.ui.base.MBBaseViewModel
import com.xy.common.toast.ToastUtils

class SMCodeViewModel(application: Application) : MBBaseViewModel(application) {
    val bindCardCallback = MutableLiveData<BindCardResult>()
    val confirmBindCallback = MutableLiveData<ConfirmBindCardResult>()

    fun confirmBind(confirmBindCard: ConfirmBindCard) {
        launchRequest({
            NetManager.confirmBind(confirmBindCard)
        }, success = {
            it?.let { it1 ->
                confirmBindCallback.value = it1
            }
        }, error = {
            ToastUtils.show(it.message)
        })
    }

    fun requestBindCard(bindCard: BindCard) {
        launchRequest({
            NetManager.requestBindCard(bindCard)
        }, success = {
            it?.let { it1 ->
                bindCardCallback.value = it1
            }
        }, error = {
            ToastUtils.show(it.message)
        }, showLoading = true)
    }
}
