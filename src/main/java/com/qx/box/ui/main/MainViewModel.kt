/*
 * Requests app update info through launchRequest and posts any non-null result to appUpdateData,
 * which MainActivity observes to show the update dialog. The error block is empty.
 */
package com.qx.box.ui.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.qx.box.bean.AppUpdateBean
import com.qx.box.manager.NetManager
import com.qx.box.ui.base.MBBaseViewModel

class MainViewModel(application: Application) : MBBaseViewModel(application) {
    val appUpdateData = MutableLiveData<AppUpdateBean>()

    /**
     * app升级检测
     */
    fun getAppUpdate() {
        launchRequest({
            NetManager.getAppUpdate()
        }, {
            it?.run {
                //获取app升级信息
                appUpdateData.value = it
            }
        }, {

        }, true)
    }

}
