/*
 * Shows the user's nickname on the route /app/UserDetailActivity and handles logout. Confirming
 * the logout dialog clears the login through UserManager, then posts LOGIN_EXIT on LiveEventBus.
 * It then opens MainActivity with the mallHome tab and reports a loginout event with an empty JSON
 * body.
 */
package com.qx.box.ui.mine

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qx.box.R
import com.qx.box.databinding.ActivityUserDetailBinding
import com.qx.box.eventbus.EventString
import com.qx.box.manager.UserManager
import com.qx.box.ui.base.MBBaseActivity
import com.qx.box.ui.base.MBBaseViewModel
import com.qx.box.ui.main.MainActivity
import com.qx.box.util.DialogUtil
import com.xy.common.AdManager
import org.json.JSONObject

@Route(path = "/app/UserDetailActivity")
class UserDetailActivity : MBBaseActivity<ActivityUserDetailBinding, MBBaseViewModel>() {

    override fun getLayoutId() = R.layout.activity_user_detail

    override fun getPageName() = "个人资料"

    override fun initView() {
        super.initView()
        titleBarView?.setTitle("个人资料")
        // Read once when the view is built, so a later nickname change is not shown until the page
        // opens again.
        binding.tvNickname.text = UserManager.getUserInfo().nickname
        binding.btnLogout.setOnClickListener {
            DialogUtil.showLogoutDialog(this, object : DialogUtil.TipsDialogBtnListener {
                override fun onClick(alertDialog: AlertDialog?, view: View?) {
                    // quitLogin runs before the LOGIN_EXIT post, so any observer of that event
                    // runs after the login is cleared.
                    UserManager.quitLogin()
                    LiveEventBus.get(EventString.LOGIN_EXIT, String::class.java).post("login_exit")
                    startActivity(Intent(this@UserDetailActivity, MainActivity::class.java).apply {
                        putExtra("tabName", "mallHome")
                    })
                    //埋点
                    AdManager.reportEvent("loginout", JSONObject())
                }
            }, null)
        }
    }

}
