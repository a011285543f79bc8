package com.qx.box.ui.bank

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by its name
class `BankCardDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Arouter auto inject
     *
     * @param target The object to inject
     */
    override fun inject(target: Any?) {
        // The service is looked up on every inject, though the String field below does not use it.
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as BankCardDetailActivity
        // Keeps the current params value when there are no extras or the "cardInfo" key is absent.
        substitute.params = substitute.intent.extras?.run {
            getString("cardInfo", substitute.params)
         }?:substitute.params
    }
}
