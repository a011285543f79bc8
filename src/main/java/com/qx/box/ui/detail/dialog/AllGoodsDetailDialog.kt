/*
 * Shows a bottom sheet with a blind box's goods grouped by type, using the list passed in
 * arguments under "typeList". initView builds both adapters, shows the first type's goods, and
 * fills in the per-type probability lines and the summary. initListener then wires the type tabs
 * to swap the goods list. It also makes each goods item open a GoodsDetailDialog in the child
 * fragment manager. clickTime is shared state that throttles those openings.
 */
package com.qx.box.ui.detail.dialog

import android.view.Gravity
import com.qx.box.R
import com.qx.box.bean.BlindBoxTypeBean
import com.qx.box.bean.GoodsBean
import com.qx.box.databinding.DialogAllGoodsDetailBinding
import com.qx.box.databinding.ItemAllGoodsBinding
import com.qx.box.ui.base.MBBaseDialogFragment
import com.qx.box.ui.base.MSimpleMvvmAdapter
import com.qx.box.ui.detail.adapter.GoodsTypeAdapter
import com.xy.xframework.utils.ScreenUtil

/**
 *@description 盲盒所有货物的详情页
 */
class AllGoodsDetailDialog : MBBaseDialogFragment<DialogAllGoodsDetailBinding>() {

    /**
     * Both adapters are created in initView. initListener reads them, so initView has to run first
     * or the lateinit access throws.
     */
    lateinit var typeAdapter: GoodsTypeAdapter
    lateinit var goodsAdapter: MSimpleMvvmAdapter<GoodsBean, ItemAllGoodsBinding>
    override fun getLayoutId(): Int = R.layout.dialog_all_goods_detail

    override fun getGravity(): Int = Gravity.BOTTOM

    /**
     * A fixed height of 648dp, converted to pixels for the current screen density.
     */
    override fun getHeight(): Int =
        ScreenUtil.dip2px(requireContext(), 648f)

    override fun getAnimation(): Int = R.style.recyclePop_popAnimation

    override fun initListener() {
        binding.btnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // 设置类型列表的点击事件
        typeAdapter.setOnItemClickListener { _, _, position ->
            val type = typeAdapter.data[position] as BlindBoxTypeBean
            // Marks the tapped tab, swaps in that type's goods, and scrolls back up so the new
            // list is seen from its start.
            typeAdapter.setSelect(position)
            goodsAdapter.setList(type.goodsList)
            // 将滚动条移动到顶部
            binding.scrollView.smoothScrollTo(0, 0)

        }
        // 设置货物列表的点击事件
        goodsAdapter.setOnItemClickListener { _, _, position ->
            if (System.currentTimeMillis() - clickTime > 500) {
                // Opens the detail only when more than 500 ms have passed since the last tap.
                // Every tap, accepted or not, resets clickTime, so taps at 0, 300 and 600 ms open
                // only the first.
                showGoodsDetailDialog(goodsAdapter.data[position].goodsId)
                clickTime = System.currentTimeMillis()
            } else {
                clickTime = System.currentTimeMillis()
            }
        }
    }

    /**
     * 显示货物详情
     */
    private fun showGoodsDetailDialog(id: String) {
        // Passing true makes the stacked detail dialog clear its dim-behind flag, so this sheet is
        // not darkened again under it.
        val dialog = GoodsDetailDialog.newInstance(id, true)
        dialog.show(childFragmentManager, "goodsDetail")
    }

    /**
     * Time of the last goods tap in milliseconds. Because it starts at 0, the first tap always
     * passes the 500 ms check.
     */
    var clickTime = 0L


    override fun initView() {
        // This may be null when no list was passed. The summary then reads 共0款(0个).
        val typeList: ArrayList<BlindBoxTypeBean>? = arguments?.getParcelableArrayList("typeList")
        typeAdapter = GoodsTypeAdapter(typeList)
        goodsAdapter = MSimpleMvvmAdapter(3, R.layout.item_all_goods)
        binding.rvType.adapter = typeAdapter
        binding.rvGoods.adapter = goodsAdapter
        // 数量
        var size = 0
        // 可出
        var number = 0
        // 类型
        var typeText = ""
        if (typeList?.isNotEmpty() == true) {
            // size is the goods count of the first type, which is also the list shown at first.
            size = typeList[0].goodsList.size
            goodsAdapter.setList(typeList[0].goodsList)
        }
        typeList?.forEach {
            when (it.type) {
                1 -> {
                    binding.tvDes4.text = "【青铜款】概率${it.rate}%;"
                    // number is size minus the goods count of a type 1 entry, and stays 0 when no
                    // entry has type 1. For example, size 10 with 4 type-1 goods gives 6.
                    number = size - it.goodsList.size
                    // 减去可出的数量
                }
                2 -> {
                    // Types 2 to 4 are appended in list order with a slash, so types 2 then 3 give
                    // 白银款/黄金款. Other type values add nothing.
                    typeText = if (typeText.isNotEmpty()) {
                        "$typeText/白银款"
                    } else {
                        "白银款"
                    }
                    binding.tvDes3.text = "【白银款】概率${it.rate}%;"
                }
                3 -> {
                    typeText = if (typeText.isNotEmpty()) {
                        "$typeText/黄金款"
                    } else {
                        "黄金款"
                    }
                    binding.tvDes2.text = "【黄金款】概率${it.rate}%;"
                }
                4 -> {
                    typeText = if (typeText.isNotEmpty()) {
                        "$typeText/王者款"
                    } else {
                        "王者款"
                    }
                    binding.tvDes1.text = "【王者款】概率${it.rate}%;"
                }
            }
        }
        // With the numbers above, this reads 共10款(6个白银款/黄金款).
        binding.tvDes.text = "共${size}款(${number}个$typeText)"
    }

}
