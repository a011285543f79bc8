/*
 * Screen for binding a bank card: the user enters holder name, certificate number, card number and
 * phone, the view model resolves the card number to a bank, and Next builds a BindCard from the
 * inputs. initView wires the listeners and requests the bank and certificate lists, and the
 * observers in initViewObservable store those lists and react to the card lookup. A successful
 * lookup goes through refreshBankInfoView, which sets mCurrentBank, tags tvCardTypeName with the
 * bank id and card type, and rebuilds the agreement text; Next later reads that tag back, and
 * payMoney decides between a bind dialog and another screen.
 */
package com.qx.box.ui.bank

import android.graphics.Color
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.qx.box.R
import com.qx.box.bean.AppUpdateBean
import com.qx.box.bean.BankCardCode
import com.qx.box.bean.BankInfo
import com.qx.box.bean.BindCard
import com.qx.box.bean.CertInfo
import com.qx.box.databinding.AddBankCardBinding
import com.qx.box.manager.RouterManager
import com.qx.box.manager.pageRouter
import com.qx.box.ui.bank.model.BankFactory
import com.qx.box.ui.bank.model.BaseBank
import com.qx.box.ui.base.MBBaseActivity
import com.qx.box.udesk.UdeskManager
import com.qx.box.util.DialogUtil
import com.qx.box.util.LogUtil
import com.xy.common.toast.ToastUtils

@Route(path = "/app/AddBankCardActivity")
class AddBankCardActivity :
    MBBaseActivity<AddBankCardBinding, AddBankCardViewModel>() {

    /**
     * Filled by the certListData observer; its first entry preselects the certificate type.
     */
    var certList: List<CertInfo>? = null
    /**
     * Filled by bankListData; stays null until that arrives, so the card type help button does
     * nothing before then.
     */
    var bankInfoList: List<BankInfo>? = null


    /**
     * 支付金额，为空时走绑卡弹窗流程
     */
    @Autowired(name = "payMoney")
    @JvmField
    var payMoney: String? = null

    var appUpdateBean: AppUpdateBean? = null

    override fun getLayoutId(): Int {
        return R.layout.add_bank_card
    }

    override fun getPageName(): String {
        return "添加银行卡"
    }

    override fun initView() {
        super.initView()
        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.ivKefu.setOnClickListener {
            UdeskManager.entryChat()
        }
        binding.tvKefy.setOnClickListener {
            UdeskManager.entryChat()
        }
        // Leaving the card number field triggers a lookup for whatever was typed, covering numbers
        // that are not 19 characters long.
        binding.editCardName.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                val cardNumber = binding.editCardName.text.toString()
                viewModel.getCardCode(cardNumber)
            }
        }
        binding.editCardName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val cardNumber = binding.editCardName.text.toString()
                // Only an exact length of 19 triggers a lookup while typing; a 16-digit number is
                // looked up only when the field loses focus.
                if (cardNumber.length == 19) {
                    viewModel.getCardCode(cardNumber)
                }
            }
        })
        // Validation runs top to bottom and stops at the first failure, so at most one new error
        // is shown per tap.
        binding.tvNext.setOnClickListener {
            val userName = binding.editUserName.text.toString()
            if (userName.isEmpty()) {
                ToastUtils.show("请输入持卡人本人的姓名")
                return@setOnClickListener
            }
            val certNum = binding.editCertNumName.text.toString()
            //证件号长度至少18位
            if (certNum.length !in 0..17) {
                binding.tvCertNumNameError.visibility = View.GONE
            } else {
                binding.tvCertNumNameError.visibility = View.VISIBLE
                return@setOnClickListener
            }
            val cardNumber = binding.editCardName.text.toString()

            if (cardNumber.isEmpty()) {
                binding.tvCardNameError.visibility = View.VISIBLE
                return@setOnClickListener
            } else {
                binding.tvCardNameError.visibility = View.GONE
            }

            // In this class the card type text is set only by refreshBankInfoView, so an empty
            // value means no successful lookup yet.
            val cardName = binding.tvCardTypeName.text.toString()

            if (cardName.isEmpty()) {
                ToastUtils.show("请选择卡类型")
                return@setOnClickListener
            }

            val phone = binding.editPhoneName.text.toString()
            // Same pattern as the certificate check: 11 or more characters pass, 0 to 10 show the
            // phone error.
            if (phone.length !in 0..10) {
                binding.tvPhoneNameError.visibility = View.GONE
            } else {
                binding.tvPhoneNameError.visibility = View.VISIBLE
                return@setOnClickListener
            }

            // The tag has the form bankId_cardType, written by refreshBankInfoView; a tag without
            // an underscore leaves both values null.
            val tag = binding.tvCardTypeName.tag
            var bankId: String? = null
            var cardType: String? = null
            if (tag != null && tag.toString().contains("_")) {
                val tagList = tag.toString().split("_")
                bankId = tagList[0]
                cardType = tagList[1]
            }

            val bindCard = BindCard().apply {
                cardUserName = userName
                // Uses the type tag set from the first certificate list entry, falling back to
                // "01" when no tag is set.
                certificateType = binding.tvCertTypeName.tag?.toString() ?: "01"
                certificateNumber = certNum
                this.cardNumber = cardNumber
                this.phone = phone
                this.cardType = cardType
                this.bankId = bankId
            }
            // A null or blank payMoney sends the card to the bind dialog on this activity's
            // fragment manager; otherwise the amount goes along to gotoBankActivity.
            if (payMoney.isNullOrBlank()) {
                viewModel.gotoBankDialog(
                    this@AddBankCardActivity.supportFragmentManager,
                    bindCard
                )
            } else {
                viewModel.gotoBankActivity(bindCard, payMoney!!)
            }
        }
        binding.tvCardTypeHelp.setOnClickListener {
            bankInfoList?.let {
                DialogUtil.showBankListDialog(this@AddBankCardActivity, it, object : DialogUtil.ChooseBankListener {
                    override fun onClick(bankInfo: BankInfo?, v: View?) {

                    }

                })
            }
        }
        // Builds the agreement text before any bank is known, so at first only the first link
        // appears.
        setPrivateView()
        viewModel.requestBankList()
        viewModel.requestCertList()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.bankListData.observe(this, Observer {
            bankInfoList = it
        })
        viewModel.certListData.observe(this, Observer {
            certList = it
            // Its name is shown and its type kept as the tag that Next reads for certificateType.
            binding.tvCertTypeName.text = certList?.first()?.name
            binding.tvCertTypeName.tag = certList?.first()?.type
        })
        viewModel.bankCardCodeData.observe(this, Observer {
            // A result without a bankId counts as a failed lookup: the card number error is shown
            // and the previous bank info stays in place.
            if (it != null && it.bankId != null) {
                binding.tvCardNameError.visibility = View.GONE
                refreshBankInfoView(it)
            } else {
                binding.tvCardNameError.visibility = View.VISIBLE
            }
        })
    }

    override fun showTitleBar(): Boolean {
        return false
    }

    /**
     * Bank from the latest successful card lookup; while null the second agreement link is left
     * out.
     */
    var mCurrentBank: BaseBank? = null


    /**
     * Builds the agreement tip as prefix, first link, then bank link, giving each link the same
     * color, a 12dp size and a click handler; the checkbox it wires gates the Next button.
     */
    private fun setPrivateView() {
        val color_key1 = resources.getString(R.string.add_bank_privacy_tips2_key1)
        val color_key2 = mCurrentBank?.getBankServiceLinkTitle()?:""

        //富文本设置功能

        var result = resources.getString(R.string.add_bank_privacy_tips2) + color_key1 + color_key2
        val start1: Int = result.indexOf(color_key1)
        // indexOf of an empty string returns 0, which is why every span for the bank link is
        // guarded by isNotEmpty below.
        val start2: Int = result.indexOf(color_key2)

        val mSpannableString = SpannableString(result)
        //第一个字符串颜色
        val colorSpan = ForegroundColorSpan(
            ContextCompat.getColor(
                this,
                R.color.color_333333
            )
        )
        // Span ends are start plus length; e.g. a 4-character key found at index 10 covers 10 up
        // to 14.
        mSpannableString.setSpan(colorSpan, start1, color_key1.length + start1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        val colorSpan2 = ForegroundColorSpan(
            ContextCompat.getColor(
                this,
                R.color.color_333333
            )
        )

        if(color_key2.isNotEmpty()){
            mSpannableString.setSpan(colorSpan2, start2, color_key2.length + start2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        //第一个字符串大小
        }
        val sizeSpan = AbsoluteSizeSpan(12, true)
        mSpannableString.setSpan(sizeSpan, start1, color_key1.length + start1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        val sizeSpan2 = AbsoluteSizeSpan(12, true)

        if(color_key2.isNotEmpty()){
            mSpannableString.setSpan(sizeSpan2, start2, color_key2.length + start2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }

        val mClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                RouterManager.routerPare(
                    pageRouter(
                        "/app/WebActivity",
                        mapOf(
                            "url" to "http://app.example/payAgreement.html?appVersion=${LogUtil.baseConfig.appVersion}",
                            "title" to "示例应用支付服务协议"
                        )
                    )
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                // 去掉下划线
                ds.isUnderlineText = false
            }
        }
        mSpannableString.setSpan(mClickableSpan, start1, color_key1.length + start1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        val mClickableSpan2: ClickableSpan = object : ClickableSpan() {
            // Reads mCurrentBank at tap time, so it follows the bank from the latest lookup.
            override fun onClick(widget: View) {
                RouterManager.routerPare(
                    pageRouter(
                        "/app/WebActivity",
                        mapOf( "url" to "${mCurrentBank?.getBankServiceLink()}?appVersion=${LogUtil.baseConfig.appVersion}",
                            "title" to  (mCurrentBank?.getBankServiceTitle()?:""))
                    )
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                // 去掉下划线
                ds.isUnderlineText = false
            }
        }
        if(color_key2.isNotEmpty()){
            mSpannableString.setSpan(mClickableSpan2, start2, color_key2.length + start2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }

        binding.tvTip1.highlightColor =
            Color.TRANSPARENT // 设置点击后的高亮颜色为透明
        binding.tvTip1.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTip1.text = mSpannableString
        // A tap that leaves the text with no selection, both ends -1, is treated as a tap on the
        // checkbox.
        binding.tvTip1.setOnClickListener {
            if (binding.tvTip1.selectionStart == -1 && binding.tvTip1.selectionEnd == -1) {
                binding.ivCheck.performClick()
            }
        }
        // After each toggle, Next is enabled exactly when the box is selected.
        binding.ivCheck.setOnClickListener {
            binding.ivCheck.isSelected = !binding.ivCheck.isSelected
            binding.tvNext.isEnabled = binding.ivCheck.isSelected
        }
    }

    /**
     * 刷新银行卡信息对应的view
     */
    fun refreshBankInfoView(bankInfo: BankCardCode) {
        // Replaces the current bank, writes its name and bankId_cardType tag for Next, and
        // rebuilds the agreement text so the bank link matches.
        mCurrentBank = BankFactory.decodeBank(bankInfo)
        binding.tvCardTypeName.text = mCurrentBank?.bankInfo?.bankName
        binding.tvCardTypeName.tag = "${mCurrentBank?.bankInfo?.bankId}_${mCurrentBank?.bankInfo?.cardType}"
        setPrivateView()
    }

}
