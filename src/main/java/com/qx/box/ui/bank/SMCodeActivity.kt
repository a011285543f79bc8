/*
 * Drives the SMS step of binding a bank card. The routed card JSON is parsed into a BindCard and
 * copied into a ConfirmBindCard. The user types the received code, and commit sends the
 * confirmation through the view model. A resend calls requestBindCard again, and its reply swaps
 * in a new uniqueCode and restarts the 60-second send lock. A confirmation reply with a userCardId
 * is posted on the CHARGE_TO_PAY bus and closes this screen and AddBankCardActivity.
 */
package com.qx.box.ui.bank

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qx.box.R
import com.qx.box.bean.BindCard
import com.qx.box.bean.ConfirmBindCard
import com.qx.box.databinding.SmCodeBinding
import com.qx.box.eventbus.EventString
import com.qx.box.manager.showSoftInput
import com.qx.box.ui.base.MBBaseActivity
import com.xy.common.lifecycle.ActivityManager
import com.xy.xframework.extensions.setSingleClick
import com.xy.xframework.utils.ResourceUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/app/SMCodeActivity")
class SMCodeActivity : MBBaseActivity<SmCodeBinding, SMCodeViewModel>() {
    @Autowired(name = "payMoney")
    @JvmField
    var payMoney: String? = null

    @Autowired(name = "bindCard")
    @JvmField
    var param: String? = null
    /**
     * Parsed from param in initView; it stays null when param is missing, and then sendSms does
     * nothing.
     */
    var bindCard: BindCard? = null
    /**
     * Built from bindCard and filled with the typed code at commit; while null, the commit click
     * does nothing.
     */
    var confirmBindCard: ConfirmBindCard? = null


    override fun initView() {
        super.initView()
        titleBarView?.setTitle("输入短信验证码")
        if (param != null) {
            // Only these eight fields are carried over. phoneVailCode is set at commit time, and
            // uniqueCode may later be replaced by a resend reply.
            bindCard = JSON.parseObject(param, BindCard::class.java)
            bindCard?.let {
                confirmBindCard = ConfirmBindCard()
                confirmBindCard?.cardUserName = it.cardUserName
                confirmBindCard?.certificateType = it.certificateType
                confirmBindCard?.certificateNumber = it.certificateNumber
                confirmBindCard?.cardNumber = it.cardNumber
                confirmBindCard?.uniqueCode = it.uniqueCode
                confirmBindCard?.phone = it.phone
                confirmBindCard?.cardType = it.cardType
                confirmBindCard?.bankId = it.bankId
            }
        }

        binding.editCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Commit stays disabled until at least one character is entered, and is disabled
                // again if the field is cleared.
                binding.tvCommit.isEnabled=!TextUtils.isEmpty(s)
            }

        })

        binding.tvSendCode.setSingleClick {
            sendSms()
        }

        binding.tvMoney.text = "¥$payMoney"

        binding.tvNoCode.setSingleClick {

        }
        binding.tvCommit.setOnClickListener {
            confirmBindCard?.let { it1 ->
                it1.phoneVailCode=binding.editCode.text.toString()
                viewModel.confirmBind(it1)
            }

        }
        showSoftInput(binding.editCode)

        // The send lock starts as soon as the screen opens, before any resend is requested.
        sendClickDisable()
    }


    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.bindCardCallback.observe(this) {
            // The resend reply carries a fresh uniqueCode that the confirmation must use, so it
            // overwrites the copied one before the countdown restarts.
            confirmBindCard?.let { card ->
                card.uniqueCode = it.uniqueCode
                sendClickDisable()
            }
        }
        viewModel.confirmBindCallback.observe(this) {
            // Without a userCardId nothing happens and the screen stays open.
            if(it.userCardId!=null)
            {
                LiveEventBus.get(EventString.CHARGE_TO_PAY, String::class.java).post(it.userCardId)
                // The add-card screen and this one are finished 500 ms after the event is posted.
                binding.tvCommit.postDelayed({
                    ActivityManager.finishActivity("AddBankCardActivity")
                    finish()
                },500L)
            }
        }
    }

    // 60-second countdown before the code can be resent
    fun sendClickDisable() {
        // Each call launches its own coroutine in the activity's lifecycleScope, which is
        // cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            for (i in 0 until 60) {
                // Shows 59 at i = 0, counting down to 0 at i = 59. The button is re-enabled after
                // the last one-second delay, about 60 s after the call.
                binding.tvSendCode.text = (60 - i - 1).toString() + "秒后可重发"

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
        bindCard?.let {
            viewModel.requestBindCard(it)
            // The phone label is updated when the request is issued, not when its reply arrives.
            binding.tvPhone.text = "发送验证码至手机号${it.phone}"
        }

    }

    override fun getPageName(): String = "输入短信验证码"

    override fun getLayoutId(): Int = R.layout.sm_code
}
