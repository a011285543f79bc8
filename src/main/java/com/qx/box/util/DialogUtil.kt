/*
 * Builds and shows the app's custom dialogs. Each one is an AlertDialog whose window content is
 * replaced by an inflated layout. Every show method follows the same order: create the dialog,
 * inflate and bind the layout, request no title, call show, then restyle the window and set the
 * layout as its content. Button handlers dismiss the dialog and pass it to an optional
 * TipsDialogBtnListener, while the bank list reports the picked item through ChooseBankListener.
 * No state is kept between calls, and the methods differ mainly in layout, gravity, side padding
 * and whether an outside tap closes the dialog.
 */
package com.qx.box.util

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qx.box.R
import com.qx.box.bean.BankInfo
import com.qx.box.manager.RouterManager
import com.qx.box.manager.pageRouter
import com.qx.box.ui.bank.BankListAdapter
import com.qx.box.view.MediumBoldTextView
import com.xy.common.ext.dpToPx
import com.xy.xframework.utils.ResourceUtils

object DialogUtil {

    /**
     * Callback for showBankListDialog, given the tapped row's item and its view.
     */
    interface ChooseBankListener{
        fun onClick(bankInfo: BankInfo?, view: View?)
    }

    /**
     * Button callback for the tips-style dialogs; it receives the dialog after dismiss has already
     * been called on it, plus the tapped button.
     */
    interface TipsDialogBtnListener{
        fun onClick(alertDialog: AlertDialog?, view: View?)
    }

    /**
     * Shows bankInfo as a full-width list anchored to the bottom edge. Tapping a row reports that
     * row's item and closes the dialog; tapping outside also closes it but calls no listener.
     */
    fun showBankListDialog(context: Context?, bankInfo: List<BankInfo>, chooseBankListener: ChooseBankListener?){
        val dialog = AlertDialog.Builder(context)
            .create()
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bank_list, null, false)

        val recyclerview = contentView.findViewById<RecyclerView>(R.id.recyclerview)
        recyclerview.layoutManager = LinearLayoutManager(context)
        val adapter = BankListAdapter()
        recyclerview.adapter = adapter
        adapter.setList(bankInfo)
        // Here the listener runs before dismiss, the reverse of the button dialogs.
        adapter.setOnItemClickListener { _, view, position ->
            chooseBankListener?.onClick(adapter.getItem(position), view)
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(true) //设置点击外部是否消失
        // Window features must be requested before the dialog installs its content, which happens
        // during show, so this call has to stay above show.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE) //去标题
        // show runs the AlertDialog's own content setup, so the styling and setContentView below
        // come after it; this way they replace that setup instead of being overwritten by it.
        dialog.show()
        val window: Window = dialog.window!!
        window.setGravity(Gravity.BOTTOM)
        // A transparent background drops the default dialog frame, so only the inflated layout's
        // own background is drawn.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)
        )
        // Clearing the decor view's padding lets the MATCH_PARENT width reach the screen edges.
        window.decorView.setPadding(0, 0, 0, 0)
        val attributes = window.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = attributes
        dialog.window!!.setContentView(contentView)
    }

    /**
     * Shows the centered agreement prompt with two tappable links inside its text. Only the refuse
     * or agree buttons close it. The arguments are cancel then confirm, the reverse of the other
     * button dialogs.
     */
    fun showGuideDialog(context: Context?, cancelListener: TipsDialogBtnListener?, confirmListener: TipsDialogBtnListener?){
        val dialog = AlertDialog.Builder(context)
            .create()
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_guide, null, false)
        val tv_content1 = contentView.findViewById<TextView>(R.id.tv_content1)
        val btn_refuse = contentView.findViewById<TextView>(R.id.btn_refuse)
        val btn_agree = contentView.findViewById<TextView>(R.id.btn_agree)
        val str_content1 = context?.resources?.getString(R.string.agreement)
        val content1 = SpannableStringBuilder(
            str_content1
        )

        // Opens the service agreement in the routed web page and adds the running app version as
        // an appVersion query parameter.
        val clickServiceAgreement = object : ClickableSpan() {
            override fun onClick(view: View) {
                RouterManager.routerPare(pageRouter("/app/WebActivity", mutableMapOf<String, String?>().apply { put("url",H5WebUrl.ServiceAgreement+"?appVersion=${LogUtil.getBaseConfig().appVersion}"); put("title","服务协议")}))
            }

            // Draws the link in the accent color and removes the underline a ClickableSpan applies
            // by default.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ResourceUtils.getColorResource(R.color.colorAccent)
                ds.isUnderlineText = false
            }
        }
        // Works like the service link but opens the privacy agreement page with no query
        // parameter.
        val clickPrivacyAgreement = object : ClickableSpan() {
            override fun onClick(view: View) {
                RouterManager.routerPare(pageRouter("/app/WebActivity", mutableMapOf<String, String?>().apply { put("url",H5WebUrl.PrivacyAgreement); put("title","隐私协议")}))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ResourceUtils.getColorResource(R.color.colorAccent)
                ds.isUnderlineText = false
            }
        }
        // 链接覆盖以《服 / 《隐 开头的 6 个字符
        val indexStart = str_content1!!.indexOf("《服")
        val indexEnd = str_content1.indexOf("《隐")
        // For example, if the service marker starts at index 12, the span covers indices 12 to 17,
        // with the end at 18 exclusive. EXCLUSIVE_EXCLUSIVE keeps text inserted at either boundary
        // out of the link.
        content1.setSpan(clickServiceAgreement, indexStart, indexStart+6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        content1.setSpan(clickPrivacyAgreement, indexEnd, indexEnd+6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_content1.movementMethod = ScrollingMovementMethod.getInstance()
        // LinkMovementMethod is the value left set, and it is what passes taps on the text to the
        // ClickableSpans; without it the links would not respond.
        tv_content1.movementMethod = LinkMovementMethod.getInstance()
        tv_content1.text = content1
        // Hides the background highlight that LinkMovementMethod paints over a pressed link.
        tv_content1.highlightColor = Color.TRANSPARENT

        // Both listeners are optional; without one, a button only dismisses.
        btn_refuse.setOnClickListener { dialog.dismiss()
            cancelListener?.onClick(dialog,it)
        }
        btn_agree.setOnClickListener { dialog.dismiss()
            confirmListener?.onClick(dialog,it)
        }
        dialog.setCanceledOnTouchOutside(false) // 设置点击外部是否消失
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE) // 去标题
        dialog.show()
        val window: Window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT)
        )
        // Unlike the other dialogs, 40dp of side padding on the decor view keeps the full-width
        // content inset from both screen edges.
        window.decorView.setPadding(40.dpToPx(context), 0, 40.dpToPx(context), 0)
        val attributes = window.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = attributes
        dialog.window!!.setContentView(contentView)
    }

    /**
     * Shows the centered logout confirmation, whose text comes from its layout; only its two
     * buttons close it.
     */
    fun showLogoutDialog(context: Context?, confirmListener: TipsDialogBtnListener?, cancelListener: TipsDialogBtnListener?){
        val dialog = AlertDialog.Builder(context)
            .create()
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_logout, null, false)
        val btn_tips_cancel = contentView.findViewById<MediumBoldTextView>(R.id.btn_tips_cancel)
        val btn_submit = contentView.findViewById<MediumBoldTextView>(R.id.btn_submit)
        btn_tips_cancel.setOnClickListener { dialog.dismiss()
            cancelListener?.onClick(dialog,it)
        }
        btn_submit.setOnClickListener { dialog.dismiss()
            confirmListener?.onClick(dialog,it)
        }
        dialog.setCanceledOnTouchOutside(false) // 设置点击外部是否消失
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE) // 去标题
        dialog.show()
        val window: Window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT)
        )
        window.decorView.setPadding(0, 0, 0, 0)
        val attributes = window.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = attributes
        dialog.window!!.setContentView(contentView)
    }

    /**
     * Shows a centered message with a confirm button and an optional cancel button. A null title
     * or confirm string leaves that view empty.
     */
    fun showTipsDialog(context: Context?, title: String?, cancel: String?, confirm: String?, confirmListener: TipsDialogBtnListener?, cancelListener: TipsDialogBtnListener?){
        val dialog = AlertDialog.Builder(context)
            .create()
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_tips, null, false)
        val tv_tips_title = contentView.findViewById<MediumBoldTextView>(R.id.tv_tips_title)
        val btn_tips_cancel = contentView.findViewById<MediumBoldTextView>(R.id.btn_tips_cancel)
        val btn_tips_comfirm = contentView.findViewById<MediumBoldTextView>(R.id.btn_tips_comfirm)
        tv_tips_title.text = title
        // TextUtils.isEmpty treats null and "" alike, so either one hides the cancel button, and
        // cancelListener can then never fire.
        if(TextUtils.isEmpty(cancel)){
            btn_tips_cancel.visibility = View.GONE
        }else{
            btn_tips_cancel.text = cancel
        }
        btn_tips_comfirm.text = confirm
        btn_tips_cancel.setOnClickListener { dialog.dismiss()
            cancelListener?.onClick(dialog,it)
        }
        btn_tips_comfirm.setOnClickListener { dialog.dismiss()
            confirmListener?.onClick(dialog,it)
        }
        dialog.setCanceledOnTouchOutside(false) // 设置点击外部是否消失
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE) // 去标题
        dialog.show()
        val window: Window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT)
        )
        window.decorView.setPadding(0, 0, 0, 0)
        val attributes = window.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = attributes
        dialog.window!!.setContentView(contentView)
    }

    /**
     * Works like showLogoutDialog but puts caller-supplied body text in tvContent; its cancel
     * button uses the same id, btn_tips_cancel, as the other layouts.
     */
    fun showUnlockCardDialog(context: Context?, content: String,confirmListener: TipsDialogBtnListener?, cancelListener: TipsDialogBtnListener?) {
        val dialog = AlertDialog.Builder(context)
                .create()
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_unlock_card, null, false)
        val btn_cancel = contentView.findViewById<MediumBoldTextView>(R.id.btn_tips_cancel)
        val btn_submit = contentView.findViewById<MediumBoldTextView>(R.id.btn_submit)
        val tvContent = contentView.findViewById<TextView>(R.id.tvContent)
        tvContent.text = content
        btn_cancel.setOnClickListener { dialog.dismiss()
            cancelListener?.onClick(dialog,it)
        }
        btn_submit.setOnClickListener { dialog.dismiss()
            confirmListener?.onClick(dialog,it)
        }
        dialog.setCanceledOnTouchOutside(false) // 设置点击外部是否消失
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE) // 去标题
        dialog.show()
        val window: Window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawable(
                ColorDrawable(
                        Color.TRANSPARENT)
        )
        window.decorView.setPadding(0, 0, 0, 0)
        val attributes = window.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = attributes
        dialog.window!!.setContentView(contentView)
    }
}
