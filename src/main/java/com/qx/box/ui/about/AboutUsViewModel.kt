/*
 * Fetches the app-update information through NetManager and publishes the result to appUpdateData
 * for the about screen to observe.
 */
package com.qx.box.ui.about

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.qx.box.bean.AppUpdateBean
import com.qx.box.manager.NetManager
import com.qx.box.ui.base.MBBaseViewModel
import com.xy.common.toast.ToastUtils

class AboutUsViewModel(application: Application) : MBBaseViewModel(application) {
    val appUpdateData = MutableLiveData<AppUpdateBean?>()

    fun getAppUpdate() {
        // On success, the result is stored as-is, even when it is null. On error, the exception
        // message is shown as a toast and appUpdateData is left unchanged.
        launchRequest(
            block = {
                NetManager.getAppUpdate()
            },
            success = {
                appUpdateData.value = it
            }, error = {
                ToastUtils.show(it.message)
            }
        )
    }
}
