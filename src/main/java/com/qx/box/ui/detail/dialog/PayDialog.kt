/*
 * Shows a bottom-sheet payment dialog for a box purchase, starts the purchase request and reacts
 * to its result. initView copies the fragment arguments into map, which is the shared state: the
 * pay button sends it to PayViewModel.purchaseGoods and reads it for tracking, and the orderNos
 * observer reads it again to extend the returned link and report success. Paying is blocked until
 * the agreement box is checked, and the checkbox state is stored through AppManager so the next
 * dialog opens with it. The pay handler's price rule is repeated in the observer as a Float.
 */
package com.qx.box.ui.detail.dialog

import android.view.Gravity
import androidx.fragment.app.viewModels
import coil.load
import com.qx.box.R
import com.qx.box.bean.AMBoxPay
import com.qx.box.bean.AMSecondLevel
import com.qx.box.bean.PrePay
import com.qx.box.databinding.DialogPayBinding
import com.qx.box.manager.AppManager
import com.qx.box.manager.RouterManager
import com.qx.box.manager.boxPaySuccess
import com.qx.box.manager.itemClick
import com.qx.box.manager.pageRouter
import com.qx.box.ui.base.MBBaseDialogFragment
import com.qx.box.ui.detail.viewmodel.PayViewModel
import com.qx.box.util.LogUtil
import com.xy.common.toast.ToastUtils
import com.xy.xframework.extensions.setSingleClick

class PayDialog : MBBaseDialogFragment<DialogPayBinding>() {

    val viewModel by viewModels<PayViewModel>()
    /**
     * Holds the purchase parameters taken from the arguments; a value is null when its argument is
     * absent.
     */
    val map = hashMapOf<String, String?>()
    var boxType: String? = null
    var strategyType: String? = null
    var tabName: String? = null
    var listener: ((payCheck: String) -> Unit)? = null

    override fun initListener() {
        binding.btnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        //需知
        binding.tvNeedKnow.setOnClickListener {
            // Opens the purchase notice page in the web activity, with the current app version
            // added as a query parameter.
            val dataMap = linkedMapOf<String, String>()
            dataMap["url"] = "http://www.notice-host.example/notice.html?appVersion=${LogUtil.getBaseConfig().appVersion}"
            dataMap["title"] = "示例盒购买须知"
            val router = pageRouter("/app/WebActivity", dataMap)
            RouterManager.routerPare(router)
        }
        binding.btnPay.setSingleClick {
            // Nothing is tracked or requested until the agreement is checked; a toast asks the
            // user to read it.
            if(!binding.btnAgree.isChecked){
                ToastUtils.show(R.string.please_read_agree_need_know)
                return@setSingleClick
            }
            val bean = AMSecondLevel()
            bean.item_title = "盲盒支付"
            bean.box_id = map["reId"]
            // For pucType "2" the tracked price is per draw, the total divided by 5: price "50"
            // gives "10.0". A null price there throws on !! and is caught, giving "0", as does a
            // non-numeric price; in the other branch a null price becomes the text "null".
            bean.box_price = if (map["pucType"] == "2") {
                try {
                    (map["price"]?.toFloat()!! / 5F).toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                    "0"
                }
            } else {
                try {
                    (map["price"]?.toFloat()).toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                    "0"
                }
            }
            bean.box_price_real = map["price"]
            bean.manu_name = tabName
            bean.box_type = boxType
            bean.strategy_type = strategyType

            it.itemClick(0, bean)

            // The request result arrives through viewModel.orderNos, observed in
            // initViewObservable.
            viewModel.purchaseGoods(map)
        }
        binding.btnAgree.setOnCheckedChangeListener { _, isChecked ->
            AppManager.savePayAgreementBtnCheck(isChecked)
        }
    }

    override fun initView() {
        val reId = arguments?.getString("reId")
        val reType = arguments?.getString("reType")
        boxType = arguments?.getString("boxType")
        strategyType = arguments?.getString("strategyType")
        tabName = arguments?.getString("tabName")
        val pucType = arguments?.getString("pucType")
        val currencyType = arguments?.getString("currencyType")
        val price = arguments?.getString("price")
        val mainImg = arguments?.getString("mainImg")
        val title = arguments?.getString("title")
        val isJump = arguments?.getString("isJump")
        map.clear()
        map["reId"] = reId
        map["reType"] = reType
        map["pucType"] = pucType
        map["currencyType"] = currencyType
        map["price"] = price
        map["isJump"] = isJump
        // Restores the last saved agreement choice.
        binding.btnAgree.isChecked = AppManager.getPayAgreementBtnCheck()
        binding.ivGoods.load(mainImg)
        binding.tvTitle.text = title
        binding.tvPrice.text = price
    }

    override fun initViewObservable() {
        viewModel.orderNos.observe(this) {
            // Any returned link is routed; only a ChargeActivity link gets box parameters
            // appended, joined with "?" or "&" depending on whether it already has a query.
            it.linkUrl?.run {
                val builder = StringBuilder(this)
                if (startsWith("energybox://app/ChargeActivity")) {
                    if (!contains("?")) {
                        builder.append("?")
                    } else {
                        builder.append("&")
                    }
                    // With reId "7", price "50", tabName "A" and pucType "2", a bare
                    // ChargeActivity link becomes
                    // ...ChargeActivity?boxId=7&boxPrice=50&tabName=A&sources=3&buyNum=5.
                    builder.append("boxId")
                    builder.append("=")
                    builder.append(map["reId"])
                    builder.append("&")
                    builder.append("boxPrice")
                    builder.append("=")
                    builder.append(map["price"])
                    builder.append("&")
                    builder.append("tabName")
                    builder.append("=")
                    builder.append(tabName)
                    builder.append("&")
                    builder.append("sources")
                    builder.append("=")
                    builder.append("3")
                    builder.append("&")
                    if (map["pucType"] == "1") {
                        //单抽
                        builder.append("buyNum")
                        builder.append("=")
                        builder.append("1")
                    } else {
                        builder.append("buyNum")
                        builder.append("=")
                        builder.append("5")
                    }
                }
                RouterManager.routerPare(builder.toString())
            }
            // Success is reported only when the result marks isEnoughMoney as "1"; this runs after
            // any routing above.
            if (it.isEnoughMoney == "1") {
                binding.btnPay.boxPaySuccess(AMBoxPay().apply {
                    box_id = map["reId"]
                    // Same per-draw rule as the pay tracking, but kept as a Float with 0F on
                    // failure.
                    box_price = if (map["pucType"] == "2") {
                        try {
                            (map["price"]?.toFloat()!! / 5F)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            0F
                        }
                    } else {
                        try {
                            (map["price"]?.toFloat())
                        } catch (e: Exception) {
                            e.printStackTrace()
                            0F
                        }
                    }
                    order_no = it.orderNos
                    box_price_real = map["price"]?.toFloat() ?: 0F
                })
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_pay
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getAnimation(): Int {
        return R.style.recyclePop_popAnimation
    }
}
