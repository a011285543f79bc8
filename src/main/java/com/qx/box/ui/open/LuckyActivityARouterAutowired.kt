/*
 * Fills LuckyActivity's fields from the extras of the intent that launched it, and keeps each
 * field's current value whenever that extra is missing.
 */
package com.qx.box.ui.open

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LuckyActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is not a LuckyActivity.
        target as LuckyActivity
        // With no extras bundle at all, the elvis keeps the existing value, and the price and
        // order-number lines follow the same pattern.
        target.goodsId = target.intent.extras?.getString("goodsId", target.goodsId) ?: target.goodsId
        target.goodsPrice = target.intent.extras?.getString("goodsPrice", target.goodsPrice) ?: target.goodsPrice
        target.orderNos = target.intent.extras?.getString("orderNos", target.orderNos) ?: target.orderNos
        // The boolean is read directly from the intent and defaults to the field's current value.
        target.isFive = target.intent.getBooleanExtra("isFive", target.isFive)
    }
}
