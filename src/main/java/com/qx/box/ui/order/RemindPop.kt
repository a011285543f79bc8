/*
 * Centred notice dialog with no data of its own. btnKnow and btnClose both close it, and
 * cancelable allows dismissing it from outside.
 */
package com.qx.box.ui.order

import android.view.Gravity
import com.qx.box.R
import com.qx.box.databinding.PopRemindBinding
import com.xy.xframework.base.XDialogFragment

class RemindPop : XDialogFragment<PopRemindBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.pop_remind
    }

    override fun initListener() {


    }

    override fun initView() {
        // dismissAllowingStateLoss closes the dialog without throwing, even after the host's state
        // has been saved.
        binding.btnKnow.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.btnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun getAnimation(): Int {
        return R.style.recyclePop_popAnimation
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun cancelable(): Boolean {
        return true
    }
}
