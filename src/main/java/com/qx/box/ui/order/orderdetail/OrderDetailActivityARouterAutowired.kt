/*
 * Copies string extras from the launching intent into the order fields of OrderDetailActivity when
 * the router injects the activity. inject casts the target and reads each key from the intent's
 * extras bundle. It must therefore run after the activity has its intent and before those fields
 * are read.
 */
package com.qx.box.ui.order.orderdetail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderDetailActivity$$ARouter$$Autowired`:ISyringe {

    private var serializationService:SerializationService?=null

    override fun inject(target: Any) {
        serializationService=ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than OrderDetailActivity makes this cast throw ClassCastException.
        val targets:OrderDetailActivity = target as OrderDetailActivity
        // A field keeps its current value when the intent has no extras bundle or lacks the key,
        // because getString falls back to the existing value. For example, with no orderType
        // extra, orderType stays unchanged.
        targets.orderType = if (null == targets.intent.extras) targets.orderType else targets.intent.extras!!.getString("orderType",targets.orderType)
        targets.id = if (null == targets.intent.extras) targets.id else targets.intent.extras!!.getString("id",targets.id)
        targets.orderNos = if (null == targets.intent.extras) targets.orderNos else targets.intent.extras!!.getString("orderNos",targets.orderNos)
        targets.orderTime = if (null == targets.intent.extras) targets.orderTime else targets.intent.extras!!.getString("orderTime",targets.orderTime)
        targets.goodsId = if (null == targets.intent.extras) targets.goodsId else targets.intent.extras!!.getString("goodsId",targets.goodsId)
        targets.goodsNum = if (null == targets.intent.extras) targets.goodsNum else targets.intent.extras!!.getString("goodsNum",targets.goodsNum)
        targets.addressId = if (null == targets.intent.extras) targets.addressId else targets.intent.extras!!.getString("addressId",targets.addressId)
        targets.goodsType = if (null == targets.intent.extras) targets.goodsType else targets.intent.extras!!.getString("goodsType",targets.goodsType)
    }
}
