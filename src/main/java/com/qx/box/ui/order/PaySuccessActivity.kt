/*
 * Shows a confirmation screen after payment and sends the user back to the main screen on one of
 * two tabs. Each button routes to /app/MainActivity with a tabName entry and then finishes this
 * activity, so Back does not return here.
 */
package com.qx.box.ui.order

import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qx.box.R
import com.qx.box.databinding.ActivityPaySuccessBinding
import com.qx.box.eventbus.EventString
import com.qx.box.manager.RouterManager
import com.qx.box.manager.pageRouter
import com.qx.box.ui.base.MBBaseActivity
import com.qx.box.ui.order.orderdetail.OrderDetailViewModel

// 支付成功页路由
@Route(path = "/app/PaySuccessActivity")
class PaySuccessActivity : MBBaseActivity<ActivityPaySuccessBinding, OrderDetailViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_pay_success

    override fun getPageName(): String = "支付成功"
    /**
     * The visible title is set here, separately from the name returned by getPageName.
     */
    override fun initView() {
        super.initView()
        titleBarView?.setTitle("申请成功")
        binding.run {
            tvGotoOrder.setOnClickListener {
                // Routing happens first. STORE_TAB_CHANGE then receives 1, and the activity
                // finishes last.
                RouterManager.routerPare(pageRouter("/app/MainActivity",
                    mutableMapOf("tabName" to "storeHome")))
                //切换到商城页面
                LiveEventBus.get(EventString.STORE_TAB_CHANGE, Int::class.java).post(1)
                finish()
            }
            // Same route with tabName boxHome, but no tab event is posted.
            tvGotoHome.setOnClickListener {
                RouterManager.routerPare(pageRouter("/app/MainActivity",
                    mutableMapOf("tabName" to "boxHome")))
                finish()
            }
        }
    }

    /**
     * Adds nothing beyond the base class observers.
     */
    override fun initViewObservable() {
        super.initViewObservable()
    }

    /**
     * titleBarView is reached with ?. in initView, so a missing bar skips setTitle.
     */
    override fun showTitleBar(): Boolean = true

}
