/*
 * Shows a dialog built from the dialog_lucky_buff layout and closes it when the root layout is
 * tapped.
 */
package com.qx.box.ui.open

import com.qx.box.R
import com.qx.box.databinding.DialogLuckyBuffBinding
import com.qx.box.ui.base.MBBaseDialogFragment

class LuckyBuffDialog : MBBaseDialogFragment<DialogLuckyBuffBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_lucky_buff
    }

    override fun initView() {
    }

    override fun initListener() {
        binding.layoutRoot.setOnClickListener {
            // This dismiss call does not throw if the host has already saved its state.
            dismissAllowingStateLoss()
        }
    }
}
