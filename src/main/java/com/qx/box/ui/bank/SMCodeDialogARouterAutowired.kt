/*
 * Copies the fragment's "bindCard" string argument into SMCodeDialog.param, keeping the current
 * value when the key is absent.
 */
package com.qx.box.ui.bank

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SMCodeDialog$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws if the object is null, is not an SMCodeDialog, or has no arguments.
        val substitute = `object` as SMCodeDialog?
        substitute!!.param = substitute.arguments!!.getString("bindCard", substitute.param)
    }
}
