/*
 * A fixed-size dialog, 363 by 450 dp, with two buttons that both dismiss it; the share button then
 * calls the optional listener.
 */
package com.qx.box.view

import com.qx.box.R
import com.qx.box.databinding.DialogGoodLuckBinding
import com.qx.box.ui.base.MBBaseDialogFragment
import com.xy.xframework.utils.ScreenUtil

class GoodLuckDialog : MBBaseDialogFragment<DialogGoodLuckBinding>() {
    /**
     * The listener is called after dismissAllowingStateLoss, so it runs while the dialog is
     * closing. It must be set before the user taps share, or the tap only dismisses.
     */
    var listener : (() -> Unit)? = null

    override fun initListener() {
        binding.btnEnjoy.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.btnShare.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.invoke()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_good_luck
    }

    override fun initView() {

    }

    override fun getWidth(): Int {
        return ScreenUtil.dip2px(requireContext(),363f)
    }

    override fun getHeight(): Int {
        return ScreenUtil.dip2px(requireContext(),450f)
    }
}
