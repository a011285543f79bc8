/*
 * Fetches the address list through launchRequest and publishes it to addressListData for
 * observers; a failure shows its message as a toast.
 */
package com.qx.box.ui.address

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.qx.box.bean.AddressDetailBean
import com.qx.box.manager.NetManager
import com.qx.box.ui.base.MBBaseViewModel
import com.xy.common.toast.ToastUtils

class AddressListViewModel(application: Application) : MBBaseViewModel(application) {

    val addressListData = MutableLiveData<List<AddressDetailBean>>()

    fun getAddressList() {
        launchRequest(
            { NetManager.getAddressList() },
            {
                // A null response leaves the last published list in place.
                if (it != null) {
                    addressListData.value = it
                }
            },
            { ToastUtils.show(it.message) })
    }

}
