/*
 * Collects an SMS verification code to confirm a payment, and hands sending and confirming to
 * PayCodeViewModel. The caller builds the dialog through newInstance, and initView copies those
 * fields into the view model before marking the first code as already sent. Each value on
 * requestSendMSCallback starts a 60-second resend countdown. The text watcher enables the commit
 * button only while the input is non-empty. A confirmPayCallback value is rebroadcast on
 * LiveEventBus before the dialog closes.
 */
package com.qx.box.ui.bank

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSONObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qx.box.R
import com.qx.box.databinding.DialogSmCodeBinding
import com.qx.box.eventbus.EventString
import com.qx.box.manager.hideSoftInput
import com.qx.box.manager.showSoftInput
import com.qx.box.ui.base.MBBaseDialogFragment
import com.qx.box.ui.detail.adapter.GoodsDetailAdapter
import com.xy.xframework.extensions.setSingleClick
import com.xy.xframework.utils.ResourceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PayCodeDialog : MBBaseDialogFragment<DialogSmCodeBinding>() {
    private val viewModel: PayCodeViewModel by viewModels()
    override fun getLayoutId() = R.layout.dialog_sm_code
    override fun getGravity() = Gravity.CENTER

    override fun getAnimation(): Int {
        return R.style.recyclePop_popAnimation
    }
    var mParam: JSONObject? = null
    var mPhone: String? = null
    var mReqId: String? = null
    var mReadyPayCode: String = ""

    override fun initListener() {
        binding.tvCommit.setOnClickListener {

            viewModel.confirmPay(binding.editCode.text.toString())
        }
        binding.tvSendCode.setSingleClick {
           sendSms()
        }
        showSoftInput(binding.editCode)
        binding.tvNoCode.setSingleClick {

        }
        binding.editCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.tvCommit.isEnabled = !TextUtils.isEmpty(s)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })
        binding.tvCancel.setOnClickListener {
            hideSoftInput(binding.editCode)
            dismiss()
        }

    }

    override fun initView() {
        try {
            // Masks the middle of the number, so 13812345678 becomes 138****5678; a number shorter
            // than seven characters throws, and the catch leaves it unmasked.
            mPhone = mPhone?.replaceRange(3, 7, "****")?.toString()
        } catch (e: Exception) {

        }
        binding.tvPhone.text = "发送验证码至手机号$mPhone"
        // The first code was sent by the caller's request: confirm with its reference.
        viewModel.mReqId = mReqId
        viewModel.bfReadyPayCode = mReadyPayCode
        // LiveData hands its latest value to an observer once it is active, so the countdown
        // starts whether this runs before or after initViewObservable registers the observer.
        viewModel.requestSendMSCallback.value = true
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.requestSendMSCallback.observe(this, Observer {
            sendClickDisable()
        })
        viewModel.confirmPayCallback.observe(this, Observer {
            // Forwards the confirmation result to other subscribers of CONFIRM_PAY_SUCCESS, then
            // the dialog closes itself.
            LiveEventBus.get<Any>(EventString.CONFIRM_PAY_SUCCESS).post(it)
            dismiss()
        })
    }

    fun sendClickDisable() {
        // 60-second countdown before the code can be resent
        lifecycleScope.launch(Dispatchers.Main) {
            // The label counts down from 59 to 0, one step per second, with the button disabled;
            // the coroutine runs in the fragment's lifecycleScope, so it stops with that
            // lifecycle.
            for (i in 0 until 60) {
                binding.tvSendCode.text = "${60 - i - 1}秒后可重发"
                binding.tvSendCode.setTextColor(ResourceUtils.getColorResource(R.color.color_999999))
                binding.tvSendCode.isEnabled = false
                delay(1000)
            }
            binding.tvSendCode.isEnabled = true
            binding.tvSendCode.text = "发送验证码"
            binding.tvSendCode.setTextColor(ResourceUtils.getColorResource(R.color.colorAccent))
        }
    }

    fun sendSms() {
        // Sending only requests a code; the countdown restarts when the view model emits on
        // requestSendMSCallback.
        viewModel.requestSendMS(mParam)
    }

    var adapter: GoodsDetailAdapter? = null

    companion object {
        /**
         * The arguments are kept in plain fields that initView reads, so they must be set here
         * before the dialog is shown.
         */
        fun newInstance(params: JSONObject, phone: String, reqId: String?, readyPayCode: String): PayCodeDialog {
            val dialog = PayCodeDialog()
            dialog.mParam = params
            dialog.mPhone = phone
            dialog.mReqId = reqId
            dialog.mReadyPayCode = readyPayCode
            return dialog
        }
    }
}
