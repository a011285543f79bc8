/*
 * Fills AddBankCardActivity.payMoney from the launching intent's "payMoney" extra; inject expects
 * the target to be that activity, and the cast fails otherwise.
 */
package com.qx.box.ui.bank

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddBankCardActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AddBankCardActivity
        // With no extras, or no such key, the field keeps its current value.
        substitute.payMoney =
            if (null == substitute.intent.extras) substitute.payMoney else substitute.intent.extras!!.getString(
                "payMoney",
                substitute.payMoney
            )
    }
}
