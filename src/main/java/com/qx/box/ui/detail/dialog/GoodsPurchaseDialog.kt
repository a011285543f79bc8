/*
 * Shows a bottom-sheet purchase dialog for one goods item with a quantity stepper, then confirms
 * into an order page. initView takes the goods bean and goodsType from the fragment arguments,
 * binds the bean to the layout and disables the minus button. The stepper buttons keep the count
 * only as text in tvNumber, and the confirm button reads that text, sends a tracking event and
 * routes to the order detail page.
 */
package com.qx.box.ui.detail.dialog

import android.view.Gravity
import com.qx.box.R
import com.qx.box.bean.AMSecondLevel
import com.qx.box.bean.GoodsDetailBean
import com.qx.box.databinding.DialogGoodsPurchaseBinding
import com.qx.box.manager.RouterManager
import com.qx.box.manager.itemClick
import com.qx.box.manager.pageRouter
import com.qx.box.ui.base.MBBaseDialogFragment

class GoodsPurchaseDialog : MBBaseDialogFragment<DialogGoodsPurchaseBinding>() {
    /**
     * Set from the "goodsType" argument in initView; used both as the tracked menu name and as a
     * route parameter.
     */
    var goodsType: String? = null

    override fun initListener() {
        binding.btnMinus.setOnClickListener {
            var num = binding.tvNumber.text.toString().toInt()
            num--
            if (num < 1) num = 1
            binding.tvNumber.text = num.toString()
            binding.btnMinus.isEnabled = num != 1
        }
        binding.btnAdd.setOnClickListener {
            // Any increase leaves the count above 1, so minus becomes usable again.
            binding.btnMinus.isEnabled = true
            var num = binding.tvNumber.text.toString().toInt()
            num += 1
            binding.tvNumber.text = num.toString()
        }
        binding.btnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.btnSure.setOnClickListener {
            dismissAllowingStateLoss()
            val bean = AMSecondLevel()
            bean.item_title = "商品确定"
            bean.goods_id = binding.item?.id.toString()
            bean.goods_price = binding.item?.salePrice
            bean.manu_name = goodsType
            bean.goods_price_real = binding.item?.salePriceReal

            it.itemClick(0, bean)
            // Order type "2" and the current stepper text as goodsNum are passed to the order
            // page.
            val bundle = linkedMapOf<String, String>()
            bundle["orderType"] = "2"
            bundle["goodsId"] = binding.item?.id.toString()
            bundle["goodsType"] = goodsType.orEmpty()
            bundle["goodsNum"] = binding.tvNumber.text.toString()
            val routerBean = pageRouter("/app/OrderDetailActivity", bundle)
            RouterManager.routerPare(routerBean)
        }
    }

    override fun initView() {
        val item = arguments?.getParcelable<GoodsDetailBean>("goodsDetail")
        goodsType = arguments?.getString("goodsType")
        binding.item = item
        binding.btnMinus.isEnabled = false
    }

    override fun getLayoutId() = R.layout.dialog_goods_purchase

    override fun getGravity() = Gravity.BOTTOM

    override fun getAnimation() = R.style.recyclePop_popAnimation
}
