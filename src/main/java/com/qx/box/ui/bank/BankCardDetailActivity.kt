/*
 * Shows one bank card handed over as a JSON string under the router key "cardInfo" and lets the
 * user unbind it. initView decodes that string into bankcardInfo, fills the labels and icon, and
 * wires the unbind button to a confirmation dialog. Confirming asks the view model to unbind, and
 * the observer set up in initViewObservable closes the page once unlockCard changes.
 */
package com.qx.box.ui.bank

import android.app.AlertDialog
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.qx.box.R
import com.qx.box.bean.BankCardInfo
import com.qx.box.databinding.BankCardDetailBinding
import com.qx.box.ui.base.MBBaseActivity
import com.qx.box.util.DialogUtil
import com.xy.xframework.extensions.setSingleClick

@Route(path = "/app/BankCardDetailActivity")
class BankCardDetailActivity : MBBaseActivity<BankCardDetailBinding, BankCardDetailViewModel>() {

    /**
     * Set by router injection from the "cardInfo" extra; it is left as it was when that extra is
     * missing.
     */
    @JvmField
    @Autowired(name = "cardInfo")
    var params: String? = null
    /**
     * While null, no view is filled and the unbind button does nothing.
     */
    var bankcardInfo: BankCardInfo? = null

    val adapter = BankCardListAdapter()

    override fun getLayoutId(): Int {
        return R.layout.bank_card_detail
    }
    override fun getPageName(): String {
        return "银行卡详情"
    }
    override fun initView() {
        super.initView()
        titleBarView?.setTitle("银行卡")
        bankcardInfo = JSON.parseObject(params, BankCardInfo::class.java)

        binding?.tvUnLockBank?.setSingleClick {
            bankcardInfo?.let {
                var cardNumber =  it.cardNumber
                // Keeps what follows the first seven characters, so a 16-digit number leaves 9
                // digits in the dialog title; numbers of seven characters or fewer are shown
                // whole.
                if (!cardNumber.isNullOrEmpty() && cardNumber.length > 7) {
                   cardNumber = cardNumber.substring(7)
                }
                DialogUtil.showUnlockCardDialog(this@BankCardDetailActivity,
                    "解绑银行卡****" + cardNumber,
                    object : DialogUtil.TipsDialogBtnListener {
                        override fun onClick(alertDialog: AlertDialog?, view: View?) {
                            // Without a card id, confirming sends no request.
                            it.id?.let { it1 ->
                                viewModel.requestUnlockCard(
                                    it1
                                )
                            }
                        }
                    }, null
                )
            }
        }

        bankcardInfo?.let {
            binding?.tvName?.text = it.name
            binding?.tvDes?.text = it.cardTypeName
            binding?.tvCardNum?.text = "****  ****  ****  " + it.cardNumber

            // Only the digits after the first seven are shown
            var phone = it.phone
            if (!phone.isNullOrEmpty() &&  phone.length > 7) {
                // For 12345678901 this leaves 8901.
                phone = phone.substring(7)
            }
            binding?.tvPhone?.text = "手机尾号" +  phone
            val viewBg = binding?.tvName?.findViewById<View>(R.id.viewBg)
            Glide.with(this).load(it.imgUrl).into(binding?.bankIcon!!)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.unlockCard.observe(this, Observer {
           finish()
        })
    }
}
