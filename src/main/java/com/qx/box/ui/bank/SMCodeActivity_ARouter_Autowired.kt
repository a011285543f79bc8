/*
 * Injects routed extras into SMCodeActivity by reading payMoney and the bindCard JSON string from
 * the intent. Each field keeps its current value when the extras are absent.
 */
package com.qx.box.ui.bank

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SMCodeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SMCodeActivity
    // getString falls back to the field's current value when the key is absent.
    substitute.payMoney = if (substitute.intent.extras == null) substitute.payMoney else substitute.intent.extras!!.getString("payMoney", substitute.payMoney)
    substitute.param = if (substitute.intent.extras == null) substitute.param else substitute.intent.extras!!.getString("bindCard", substitute.param)
  }
}
