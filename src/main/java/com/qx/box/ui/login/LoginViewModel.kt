/*
 * Exchanges a WeChat code for a TokenBean through NetManager.doLogin and publishes it in
 * tokenBeanData, which LoginActivity observes.
 */
package com.qx.box.ui.login

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.qx.box.bean.TokenBean
import com.qx.box.manager.NetManager
import com.qx.box.ui.base.MBBaseViewModel
import com.xy.common.AdManager
import com.xy.common.toast.ToastUtils

class LoginViewModel(application: Application) : MBBaseViewModel(application) {

    /**
     * token回调数据livedata
     */
    val tokenBeanData: MutableLiveData<TokenBean> = MutableLiveData()

    /**
     * 登录业务
     * wechatCode 微信登录后的code
     */
    fun doLogin(wechatCode: String) {
        launchRequest({
            NetManager.doLogin(wechatCode)
        }, {
            // A null result publishes nothing; otherwise type 1 is tracked as a login and any
            // other type as a registration before the bean is published.
            it?.let {
                if (it.type == 1) {
                    AdManager.loginTrack()
                } else {
                    AdManager.registerTrack()
                }
                tokenBeanData.value = it
            }
        }, {
            ToastUtils.show(it.message)
        })
    }
}
