/*
 * Runs the launch flow. initView hides the system bars, then the privacy agreement stored in
 * AppManager decides whether to continue at once or show the guide dialog first. Refusing closes
 * the activity, and agreeing saves the choice and continues. On API 23 and above a phone-state
 * permission request is made, and the app is initialized and MainActivity opened from its
 * callback; below 23 this happens directly. The class implements CancelAdapt so AutoSize skips
 * this screen.
 */
package com.qx.box.ui.splash

import android.Manifest
import android.app.AlertDialog
import android.os.Build
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.qx.box.MyApplication
import com.qx.box.R
import com.qx.box.databinding.SplashBinding
import com.qx.box.manager.AppManager
import com.qx.box.ui.base.MBBaseActivity
import com.qx.box.util.DialogUtil
import me.jessyan.autosize.internal.CancelAdapt

@Route(path = "/app/SplashActivity")
class SplashActivity : MBBaseActivity<SplashBinding, SplashViewModel>(), CancelAdapt {
    override fun getLayoutId(): Int {
        return R.layout.splash
    }

    override fun getPageName(): String {
        return "开屏页"
    }

    override fun fitsSystemWindows(): Boolean {
        return true
    }

    override fun showTitleBar(): Boolean {
        return false
    }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this).transparentBar().hideBar(BarHide.FLAG_HIDE_STATUS_BAR).hideBar(BarHide.FLAG_HIDE_BAR).init()
        showGuiOrGoMain()
    }

    private fun showGuiOrGoMain() {
        if (AppManager.isAgreeFirstRule()) {
            //已经同意隐私协议
            init()
        } else {
            showGuideDialog()
        }
    }

    private fun showGuideDialog() {
        DialogUtil.showGuideDialog(this, object : DialogUtil.TipsDialogBtnListener {
            override fun onClick(alertDialog: AlertDialog?, view: View?) {
                //拒绝同意
                finish()
            }
        }, object : DialogUtil.TipsDialogBtnListener {
            override fun onClick(alertDialog: AlertDialog?, view: View?) {
                //同意
                AppManager.saveAgreeFirstRule()
                init()
            }
        })
    }

    private fun init() {
        checkPermission()
        // Below API 23 no runtime request is made and no callback arrives, so initialization and
        // navigation happen here instead of in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT < 23) {
            MyApplication.getInstance().init()
            goMain()
        }
    }

    private fun checkPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            val mPermissionList = ArrayList<String>()
            mPermissionList.add(Manifest.permission.READ_PHONE_STATE)
            requestPermissions(mPermissionList.toTypedArray(), 1024)
        }
    }

    /**
     * Continues whatever the request code or grant result, so a denied permission still
     * initializes the app and opens the main page.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        MyApplication.getInstance().init()
        goMain()
    }

    private fun goMain() {
        ARouter.getInstance().build("/app/MainActivity").navigation()
        // Finishing after navigation keeps the splash screen out of the back stack.
        finish()
    }
}
