/*
 * Shows a payment notice dialog in one of two layouts chosen by type. Type 0 gives a single
 * dismiss button, and any other value adds a second button that opens the Udesk customer-service
 * chat. The content string is rendered as HTML in the body, and each call to show also saves a
 * flag through AppManager.
 */
package com.qx.box.view

import android.text.Html
import android.view.View
import androidx.fragment.app.FragmentManager
import com.qx.box.R
import com.qx.box.databinding.DialogEmptyPayBinding
import com.qx.box.manager.AppManager
import com.qx.box.udesk.UdeskManager
import com.qx.box.ui.base.MBBaseDialogFragment

class EmptyPayDialog(val type: Int, val content: String) :
    MBBaseDialogFragment<DialogEmptyPayBinding>() {
    override fun initListener() {
        if (type == 0) {
            binding.tvBtn2.setOnClickListener {
                dismissAllowingStateLoss()
            }
        } else {
            binding.tvBtn1.setOnClickListener {
                dismissAllowingStateLoss()
            }
            // This listener does not dismiss the dialog, so in this mode only tvBtn1 closes it.
            binding.tvBtn2.setOnClickListener {
                UdeskManager.entryChat()
            }
        }
    }

    override fun initView() {
        if (type == 0) {
            binding.tvBtn1.visibility = View.GONE
            binding.tvBtn2.visibility = View.VISIBLE
            binding.tvTitle.text = "温馨提示"
            binding.tvBtn2.text = "好的，我知道了"
        } else {
            binding.tvBtn1.visibility = View.VISIBLE
            binding.tvBtn2.visibility = View.VISIBLE
            binding.tvTitle.text = "支付系统清算维护"
            binding.tvBtn1.text = "我知道了"
            binding.tvBtn2.text = "联系客服"

        }
        // Markup in content is interpreted, so any angle brackets in plain text are parsed as tags
        // rather than shown literally.
        binding.tvContent.text =
            Html.fromHtml(content)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_empty_pay
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The flag is saved on every call to show, after super.show has queued the fragment
        // transaction.
        super.show(manager, tag)
        AppManager.saveShowWelcomeDialog(true)
    }
}
