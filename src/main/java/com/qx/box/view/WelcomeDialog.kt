/*
 * Shows a dialog that closes on any tap on its root layout, and records through AppManager that it
 * was shown each time show is called.
 */
package com.qx.box.view

import androidx.fragment.app.FragmentManager
import com.qx.box.R
import com.qx.box.databinding.DialogWelcomeBinding
import com.qx.box.manager.AppManager
import com.qx.box.ui.base.MBBaseDialogFragment

class WelcomeDialog : MBBaseDialogFragment<DialogWelcomeBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_welcome

    override fun initView() {

    }

    override fun initListener() {
        binding.layoutRoot.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // Recorded right after show, before the dialog becomes visible.
        AppManager.saveShowWelcomeDialog(true)
    }
}
