/*
 * Copies the "id" and "isDel" string extras from the launching intent into the matching
 * AddressEditActivity fields.
 */
package com.qx.box.ui.address

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddressEditActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as AddressEditActivity
        // If the intent has no extras or lacks the key, the field keeps its current value, since
        // both the getString default and the elvis fallback return it.
        substitute.id = substitute.intent.getExtras()
            ?.getString("id", substitute.id) ?: substitute.id
        substitute.isDel = substitute.intent.getExtras()
            ?.getString("isDel", substitute.isDel) ?: substitute.isDel
    }
}
