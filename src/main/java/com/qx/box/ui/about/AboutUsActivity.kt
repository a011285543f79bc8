/*
 * Shows the about screen: it sets the title, shows the installed version on the update row, and
 * asks the view model to check for an app update. The update result is kept in appUpdateBean. It
 * decides whether tapping the update row opens the update dialog or shows a toast, and it reveals
 * the tvNew marker. Each click handler routes to the "/app/WebActivity" page with a document URL
 * and a title.
 */
package com.qx.box.ui.about

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.qx.box.R
import com.qx.box.bean.AppUpdateBean
import com.qx.box.databinding.AboutUsBinding
import com.qx.box.manager.RouterManager
import com.qx.box.manager.pageRouter
import com.qx.box.ui.base.MBBaseActivity
import com.qx.box.util.AppUpdateUtil
import com.qx.box.util.LogUtil
import com.xy.common.toast.ToastUtils
import com.xy.xframework.extensions.setSingleClick

@Route(path = "/app/AboutUsActivity")
class AboutUsActivity : MBBaseActivity<AboutUsBinding, AboutUsViewModel>() {

    /**
     * Null until the update request delivers a non-null result, so tapping the update row before
     * or without one only shows the toast.
     */
    var appUpdateBean: AppUpdateBean? = null

    override fun getLayoutId(): Int {
        return R.layout.about_us
    }

    override fun getPageName(): String {
        return "关于我们"
    }

    override fun initView() {
        super.initView()
        titleBarView?.setTitle(getString(R.string.about_us))
        binding.itemUpdate.setSingleClick {
            // The bean is read when the row is tapped, not when the listener is set, so a result
            // that arrives later is still used.
            appUpdateBean?.let {
                AppUpdateUtil.showUpdateDialog(it)
            } ?: ToastUtils.show("已经是最新版本！")
        }
        // Looks up this app's own package; if that fails, the end text stays unset and the screen
        // carries on. For example, versionName "1.2.0" is shown as "v1.2.0".
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            binding.itemUpdate.setEndTxt("v${packageInfo.versionName}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The result comes back through appUpdateData, which is observed in initViewObservable.
        viewModel.getAppUpdate()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.appUpdateData.observe(this) {
            appUpdateBean = it
            // A null result leaves tvNew as it was, so once it is shown it is not hidden again
            // here.
            if (it != null)
                binding.tvNew.visibility = View.VISIBLE
        }
    }


    /**
     * The current app version from LogUtil.baseConfig is added to the URL as the appVersion query
     * parameter, as in the other three handlers.
     */
    fun clickUserAgreement(view: View) {
        RouterManager.routerPare(
            pageRouter(
                "/app/WebActivity", mutableMapOf(
                    "url" to "http://www.company-site.example/userAgreement.html?appVersion=${LogUtil.baseConfig.appVersion}",
                    "title" to "用户协议"
                )
            )
        )
    }

    fun clickServiceAgreement(view: View) {
        RouterManager.routerPare(
            pageRouter(
                "/app/WebActivity", mutableMapOf(
                    "url" to "http://www.company-site.example/serviceAgreement.html?appVersion=${LogUtil.baseConfig.appVersion}",
                    "title" to "服务协议"
                )
            )
        )
    }

    fun clickPrivacyPolicy(view: View) {
        RouterManager.routerPare(
            pageRouter(
                "/app/WebActivity", mutableMapOf(
                    "url" to "http://www.company-site.example/privacyPolicy.html?appVersion=${LogUtil.baseConfig.appVersion}",
                    "title" to "隐私政策"
                )
            )
        )
    }

    fun clickPayAgreement(view: View) {
        RouterManager.routerPare(
            pageRouter(
                "/app/WebActivity", mutableMapOf(
                    "url" to "http://pay.vendor-site.example/payAgreement.html?appVersion=${LogUtil.baseConfig.appVersion}",
                    "title" to "充值服务协议"
                )
            )
        )
    }
}
