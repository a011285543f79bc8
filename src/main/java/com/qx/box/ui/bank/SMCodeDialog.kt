/*
 * Runs the SMS verification step of binding a bank card, in a centred dialog. initView parses the
 * JSON in param into bindCard and copies it into confirmBindCard. The view model resends the code
 * using bindCard and confirms using confirmBindCard plus the typed code. Its LiveData callbacks
 * either refresh the unique code and restart the resend countdown, or close the dialog and its
 * activity once a card id comes back.
 */
package com.qx.box.ui.bank

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.fastjson.JSON
import com.qx.box.R
import com.qx.box.bean.BindCard
import com.qx.box.bean.ConfirmBindCard
import com.qx.box.databinding.DialogSmCodeBinding
import com.qx.box.manager.hideSoftInput
import com.qx.box.manager.showSoftInput
import com.qx.box.ui.base.MBBaseDialogFragment
import com.qx.box.ui.detail.adapter.GoodsDetailAdapter
import com.xy.xframework.extensions.setSingleClick
import com.xy.xframework.utils.ResourceUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SMCodeDialog : MBBaseDialogFragment<DialogSmCodeBinding>() {
    private val viewModel: SMCodeViewModel by viewModels()
    /**
     * Set from the "bindCard" argument by the injector class in this package, or directly by
     * newInstance, and parsed in initView.
     */
    @JvmField
    @Autowired(name = "bindCard")
    var param: String? = null
    var bindCard: BindCard? = null
    /**
     * This is the confirmation request body: uniqueCode is replaced after each resend and
     * phoneVailCode is set on submit. It stays null when param is null or parses to null.
     */
    var confirmBindCard: ConfirmBindCard? = null
    var adapter: GoodsDetailAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_sm_code
    }

    override fun getAnimation(): Int {
        return R.style.recyclePop_popAnimation
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun initListener() {
        binding?.run {
            // Does nothing while confirmBindCard is null; afterTextChanged enables this button
            // only for non-empty text.
            this.tvCommit.setOnClickListener {
                confirmBindCard?.run {
                    this.phoneVailCode = binding!!.editCode.text.toString()
                    viewModel.confirmBind(this)
                }

            }
            // Only sends the request; the countdown restarts when bindCardCallback answers, not
            // here.
            tvSendCode.setSingleClick {
                sendSms()
            }

            showSoftInput(editCode)

            tvNoCode.setSingleClick { }
            editCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    binding!!.tvCommit.isEnabled = !TextUtils.isEmpty(s)
                }
            });
            tvCancel.setOnClickListener {
                hideSoftInput(binding!!.editCode)
                dismiss()
            }
        }
    }

    /**
     * Locks tvSendCode for 60 seconds: i runs 0 to 59, so the label counts 59 down to 0, one
     * second apart. After that the button is re-enabled with its normal text and accent colour.
     * The loop runs in lifecycleScope, so it stops with the fragment.
     */
    fun sendClickDisable() {
        lifecycleScope.launch(Dispatchers.Main) {
            for (i in 0 until 60) {
                binding!!.tvSendCode.text = "${60 - i - 1}秒后可重发"
                binding!!.tvSendCode.setTextColor(
                    ResourceUtils.getColorResource(R.color.color_999999)
                )
                binding!!.tvSendCode.isEnabled = false
                delay(1000)
            }
            binding!!.tvSendCode.isEnabled = true
            binding!!.tvSendCode.text = "发送验证码"
            binding!!.tvSendCode.setTextColor(
                ResourceUtils.getColorResource(R.color.colorAccent)
            )
        }
    }

    override fun initView() {
        param?.run {
            // The fields are copied one by one, so later changes to confirmBindCard leave bindCard
            // untouched.
            bindCard = JSON.parseObject(this, BindCard::class.java);
            bindCard?.run {
                val card = ConfirmBindCard()
                card.cardUserName = cardUserName
                card.certificateType = certificateType
                card.certificateNumber = certificateNumber
                card.cardNumber = cardNumber
                card.phone = phone
                card.uniqueCode = uniqueCode
                card.cardType = cardType
                card.bankId = bankId
                confirmBindCard = card
            }
        }
        bindCard?.let {
            // The string template turns a null phone into the text "null".
            var phone: String = "${it.phone}"
            try {
                // Replaces characters 3 to 6, for example "0123456789" becomes "012****789";
                // replaceRange throws for strings shorter than 7.
                phone = phone.replaceRange(3, 7, "****")
            } catch (e: Exception) {
                // numbers too short to mask are shown as they are
            }
            binding!!.tvPhone.text = "发送验证码至手机号${phone}"
        }
        // The countdown starts as soon as the dialog opens, so resending is blocked for the first
        // 60 seconds.
        sendClickDisable()
    }

    fun sendSms() {
        bindCard?.let {
            viewModel.requestBindCard(it)
        }
    }


    override fun initViewObservable() {
        super.initViewObservable()
        // Each successful resend brings a new uniqueCode that the confirmation must carry, and
        // restarts the countdown; nothing happens while confirmBindCard is null.
        viewModel.bindCardCallback.observe(this, Observer {
            confirmBindCard?.apply {
                this.uniqueCode = it.uniqueCode
                sendClickDisable()
            }
        })

        viewModel.confirmBindCallback.observe(this, Observer {
            // Only a non-null userCardId counts as success: it closes the dialog and finishes the
            // host activity.
            it.userCardId?.run {
                dismiss()
                activity?.finish()
            }
        })
    }
    companion object {
        /**
         * Sets param directly rather than through arguments, so initView sees it without the
         * injector.
         */
        fun newInstance(params: String): SMCodeDialog {
            val fragment = SMCodeDialog()
            fragment.param = params
            return fragment
        }
    }
}
