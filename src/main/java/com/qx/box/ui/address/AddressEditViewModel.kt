/*
 * Loads and changes addresses for an edit screen, one public method per server call. Each method
 * hands launchRequest three lambdas: a NetManager call, a success handler that writes the result
 * into one LiveData field for observers, and a failure handler that toasts the error message.
 */
package com.qx.box.ui.address

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.qx.box.bean.AddressDetailBean
import com.qx.box.bean.ProvinceCityBean
import com.qx.box.manager.NetManager
import com.qx.box.ui.base.MBBaseViewModel
import com.xy.common.toast.ToastUtils

class AddressEditViewModel(application: Application) : MBBaseViewModel(application) {

    val provinceCityListData = MutableLiveData<List<ProvinceCityBean>>()

    val addressDetailData = MutableLiveData<AddressDetailBean>()

    /**
     * Carries the id that was removed, so an observer knows which address is gone.
     */
    val delSuccessDate = MutableLiveData<String>()

    /**
     * Only ever set to true; each successful save posts it again.
     */
    val saveSuccessDate = MutableLiveData<Boolean>()

    fun getAddressDetail(id: String) {
        launchRequest(
            { NetManager.getAddressDetail(id) },
            {
                // A null response skips the update, so observers keep the previous detail and are
                // not notified.
                if (it != null) {
                    addressDetailData.value = it
                }
            },
            { ToastUtils.show(it.message) })
    }

    fun getProvinceCity() {
        launchRequest(
            { NetManager.getProvinceCity() },
            {
                if (it != null) {
                    // Null entries in the server list are dropped before publishing.
                    provinceCityListData.value = it.filterNotNull()
                }
            },
            { ToastUtils.show(it.message) })
    }

    fun removeAddress(id: String) {
        launchRequest(
            { NetManager.removeAddress(id) },
            { delSuccessDate.value = id },
            { ToastUtils.show(it.message) })
    }

    fun saveAddress(addressMap: HashMap<String, String>) {
        launchRequest(
            { NetManager.saveAddress(addressMap) },
            { saveSuccessDate.value = true },
            { ToastUtils.show(it.message) })
    }


}
