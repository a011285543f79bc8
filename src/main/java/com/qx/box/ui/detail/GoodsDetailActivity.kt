/*
 * Shows one goods item: it reads id, tab name and title from the launching intent, asks the view
 * model for the detail, and fills the top image banner and a list of detail images when
 * goodsDetailData emits. The buy button takes a logged-in user through itemClick and then the
 * purchase dialog, and sends anyone else to the login page. The banner field is set in initView
 * and read in initViewObservable's observer, so initView has to run first. goodsTypes is kept as a
 * field because both the click handler and the dialog arguments read it.
 */
package com.qx.box.ui.detail

import android.os.Bundle
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.android.arouter.facade.annotation.Route
import com.qx.box.R
import com.qx.box.bean.AMSecondLevel
import com.qx.box.databinding.ActivityGoodsDetailBinding
import com.qx.box.manager.RouterManager
import com.qx.box.manager.UserManager
import com.qx.box.manager.itemClick
import com.qx.box.manager.pageRouter
import com.qx.box.ui.base.MBBaseActivity
import com.qx.box.ui.detail.adapter.GoodsDetailAdapter
import com.qx.box.ui.detail.dialog.GoodsPurchaseDialog
import com.qx.box.ui.detail.viewmodel.GoodsDetailViewModel
import com.qx.box.view.FigureIndicatorView
import com.xy.xframework.extensions.setSingleClick
import com.xy.xframework.utils.ScreenUtil
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.zhpan.bannerview.BannerViewPager

@Route(path = "/app/GoodsDetailActivity")
class GoodsDetailActivity : MBBaseActivity<ActivityGoodsDetailBinding, GoodsDetailViewModel>() {

    /**
     * Assigned inside initView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var banner: BannerViewPager<String>
    var adapter: GoodsDetailAdapter? = null
    var goodsTypes: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_goods_detail
    }

    override fun getPageName(): String {
        return "商品详情"
    }

    //显示购买弹窗
    private fun showGoodsPurchaseDialog() {
        val dialog = GoodsPurchaseDialog()
        val bundle = Bundle()
        bundle.putString("goodsType", goodsTypes)
        // The dialog gets whatever goodsDetail holds at click time, which can be null if the
        // detail has not arrived yet.
        bundle.putParcelable("goodsDetail", viewModel.goodsDetail.get())
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "goodsPurchase")
    }

    override fun initView() {
        super.initView()
        val goodsId = intent?.getStringExtra("id")
        goodsTypes = intent?.getStringExtra("tabName")
        val title = intent?.getStringExtra("title") ?: ""
        titleBarView?.let {
            it.setTitle(title)
        }
        // A null id is passed on as null; an id string that is not a whole number makes toInt
        // throw.
        viewModel.getGoodsDetailById(goodsId?.toInt())
        binding.vm = viewModel
        adapter = GoodsDetailAdapter()
        //设置留白18dp
        adapter?.margin = ScreenUtil.dip2px(this, 18f)
        binding.recyclerView.adapter = adapter
        // Login is checked on each click, so a user who logs in later reaches the dialog on the
        // next tap.
        binding.btnBuy.setSingleClick {
            if (UserManager.isLogin()) {
                val level = AMSecondLevel()
                level.item_title = "商品购买"
                level.goods_id = goodsId
                level.manu_name = goodsTypes
                // Both prices come from the loaded detail and stay null until it has arrived.
                level.goods_price = viewModel.goodsDetail.get()?.salePrice
                level.goods_price_real = viewModel.goodsDetail.get()?.salePriceReal
                itemClick(it, 0, level)
                showGoodsPurchaseDialog()
            } else {
                RouterManager.routerPare(pageRouter("/app/LoginActivity"))
            }
        }
        //设置轮播图
        banner = findViewById<BannerViewPager<String>>(R.id.banner).apply {
            // Inside apply this sets the banner's own adapter, not the activity's adapter field.
            adapter = object : BaseBannerAdapter<String>() {
                override fun bindData(
                    holder: BaseViewHolder<String>?,
                    data: String?,
                    position: Int,
                    pageSize: Int
                ) {
                    holder?.findViewById<ImageView>(R.id.image)?.apply {
                        Coil.imageLoader(context).enqueue(
                            ImageRequest.Builder(context)
                                .data(data).target(this).build()
                        )
                    }
                }

                override fun getLayoutId(viewType: Int): Int {
                    return R.layout.item_banner
                }
            }
            setIndicatorGravity(4)
            setIndicatorView(FigureIndicatorView(context))
            setScrollDuration(600)
            setLifecycleRegistry(lifecycle)
            // create comes last so the adapter, indicator and timing settings are in place when
            // the pager is built.
            create()
        }
    }

    override fun initViewObservable() {
        viewModel.goodsDetailData.observe(this) {
            // Main images feed the banner and detail images feed the list, and each emission
            // replaces both.
            banner.refreshData(it.mainImageList)
            adapter?.setList(it.detailImageList)
        }
    }

}
