/*
 * Shows one good's detail images in a bottom sheet. newInstance packs the id and a clearDim flag
 * into arguments, and initView reads them, sets the adapter and asks GoodsDetailViewModel to load
 * that good. initViewObservable then hands each emitted detail's image list to the adapter.
 */
package com.qx.box.ui.detail.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.qx.box.R
import com.qx.box.databinding.DialogGoodsDetailBinding
import com.qx.box.ui.base.MBBaseDialogFragment
import com.qx.box.ui.detail.adapter.GoodsDetailAdapter
import com.qx.box.ui.detail.viewmodel.GoodsDetailViewModel
import com.xy.xframework.utils.ScreenUtil

/**
 *@description 盲盒货物的详情页
 */
class GoodsDetailDialog : MBBaseDialogFragment<DialogGoodsDetailBinding>() {

    /**
     * The viewModels delegate scopes this to the dialog, so the loaded detail outlives
     * configuration changes of this fragment.
     */
    private val viewModel by viewModels<GoodsDetailViewModel>()

    companion object {
        fun newInstance(id: String?, clearDim: Boolean = false): GoodsDetailDialog {
            val dialog = GoodsDetailDialog()
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putBoolean("clearDim", clearDim)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_goods_detail
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getHeight(): Int =
        ScreenUtil.dip2px(requireContext(), 648f)

    override fun getAnimation(): Int = R.style.recyclePop_popAnimation


    override fun initListener() {
        binding.btnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Created in initView. The observer uses a safe call, so an emission before that is dropped.
     */
    var adapter: GoodsDetailAdapter? = null

    override fun initView() {
        // A missing bundle or id falls back to "0", which is parsed as an integer for the request.
        val id = arguments?.getString("id")?:"0"
        if (arguments?.getBoolean("clearDim") == true) {
            // Only callers that pass clearDim true, such as AllGoodsDetailDialog, lose the dimming
            // behind this window.
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        adapter = GoodsDetailAdapter()
        binding.recyclerView.adapter = adapter

        viewModel.getGoodsDetailById(id.toInt())
    }

    override fun initViewObservable() {
        // Observes with the dialog itself as lifecycle owner, and each emission replaces the
        // adapter's whole list.
        viewModel.goodsDetailData.observe(this, Observer {
            adapter?.setList(it.detailImageList)
        })
    }

}
