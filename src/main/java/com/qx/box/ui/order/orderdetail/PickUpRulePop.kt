/*
 * Bottom-sheet dialog that renders a rule string as HTML, closed by its icon or by cancelling.
 * Call setRuleData before showing, because initView reads rule only once.
 */
package com.qx.box.ui.order.orderdetail

import android.text.Html
import android.view.Gravity
import com.qx.box.R
import com.qx.box.databinding.PopPickupBinding
import com.xy.xframework.base.XDialogFragment

class PickUpRulePop : XDialogFragment<PopPickupBinding>() {

    var rule: String = ""

    override fun getLayoutId(): Int = R.layout.pop_pickup
    override fun getAnimation(): Int = R.style.recyclePop_popAnimation
    override fun getGravity(): Int = Gravity.BOTTOM
    override fun cancelable(): Boolean = true
    override fun initView() {
        // An empty rule shows empty text.
        binding.tvContent.text = Html.fromHtml(rule)
        binding.ivClose.setOnClickListener { dismiss() }
    }

    override fun initListener() {

    }

    fun setRuleData(rule: String) {
        this.rule = rule
    }
}
