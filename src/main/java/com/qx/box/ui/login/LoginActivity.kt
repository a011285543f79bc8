/*
 * Runs the login screen: the user must tick the agreement checkbox before the button starts a
 * WeChat login. The resulting WeChat code comes back through the WECHAT_CODE event bus channel,
 * not as a return value. A non-empty code shows a loading state and is passed to
 * LoginViewModel.doLogin, whose TokenBean arrives through tokenBeanData. The success observer
 * stores the token and user info, broadcasts LOGIN_SUCCESS and closes the screen.
 */
package com.qx.box.ui.login

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qx.box.R
import com.qx.box.bean.AMSecondLevel
import com.qx.box.bean.TokenBean
import com.qx.box.databinding.ActivityLoginBinding
import com.qx.box.eventbus.EventString
import com.qx.box.manager.RouterManager
import com.qx.box.manager.itemClick
import com.qx.box.manager.pageRouter
import com.qx.box.manager.UserManager
import com.qx.box.ui.base.MBBaseActivity
import com.qx.box.util.LogUtil
import com.qx.box.util.WechatUtil
import com.xy.common.AdManager
import com.xy.common.toast.ToastUtils
import org.json.JSONObject

/**
 * 登录activity
 */
@Route(path = "/app/LoginActivity")
class LoginActivity : MBBaseActivity<ActivityLoginBinding, LoginViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    override fun showTitleBar(): Boolean {
        return false
    }

    override fun getPageName(): String {
        return "登录"
    }

    override fun initView() {
        super.initView()
        setLoginCheckView()
        binding.ivClose.setOnClickListener {
            finish()
        }
        binding.btnLogin.setOnClickListener {
            // The checkbox's selected state, toggled in setLoginCheckView, is the only gate; while
            // it is unselected, a tap only shows a toast.
            if (!binding.ivCheckBox.isSelected) {
                ToastUtils.show("请认真阅读协议并同意")
            } else {
                WechatUtil.login()
            }
            // The click is reported on every tap, whether or not login was started.
            it.itemClick(
                0, getPageName(), javaClass.simpleName, AMSecondLevel().apply {
                    item_title = "微信一键登录"
                }
            )

        }
        //监听微信登录结果
        LiveEventBus
            .get(EventString.WECHAT_CODE, String::class.java)
            .observe(this, Observer<String> { message ->
                if (TextUtils.isEmpty(message)) {
                    // An empty or null code is treated as a failed WeChat login, and no request is
                    // sent.
                    ToastUtils.show("登录失败")
                } else {
                    // The loading state started here is dismissed in the tokenBeanData observer in
                    // initViewObservable.
                    showLoading()
                    viewModel.doLogin(message)
                }
            })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Fires once the view model publishes a TokenBean; the token and user info are stored
        // before LOGIN_SUCCESS is posted, so they are already updated when listeners receive the
        // event.
        viewModel.tokenBeanData.observe(this, Observer { bean: TokenBean ->
            ToastUtils.show("登录成功")
            dismissLoading()
            AdManager.updateUserId(bean.userInfo.id.toString())
            //登录成功
            UserManager.updateUserToken(bean.token)
            UserManager.updateUserInfo(bean.userInfo)
            LiveEventBus
                .get(EventString.LOGIN_SUCCESS, String::class.java)
                .post("loginsuccess")
            finish()
            // finish() does not end this block, so the login event is still reported after it.
            AdManager.reportEvent("login", JSONObject())

        })
    }


    /**
     * Builds the agreement sentence with both key phrases styled and made tappable, and wires up
     * the checkbox toggling.
     */
    private fun setLoginCheckView() {
        val fullText: String = resources.getString(R.string.privacy_tips2)
        val keyText1 = resources.getString(R.string.privacy_tips_key1)
        val keyText2 = resources.getString(R.string.privacy_tips_key2)
        // Each key phrase must occur in fullText, because indexOf returns -1 otherwise and setSpan
        // throws on a negative start.
        val start1 = fullText.indexOf(keyText1)
        val start2 = fullText.indexOf(keyText2)
        val ss = SpannableString(fullText)
        ss.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_333333)),
            start1,
            start1 + keyText1.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        ss.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_333333)),
            start2,
            start2 + keyText2.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        //第二个参数为true表示字号单位为dp
        ss.setSpan(
            AbsoluteSizeSpan(13, true), start1, start1 + keyText1.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        ss.setSpan(
            AbsoluteSizeSpan(13, true), start2, start2 + keyText2.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // Tapping the first key phrase routes to the web page screen with the service agreement
        // URL, carrying the app version as a query parameter.
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                RouterManager.routerPare(
                    "/app/WebActivity".pageRouter(
                        mapOf(
                            Pair(
                                "url",
                                "http://www.app.example/serviceAgreement.html?appVersion=${LogUtil.baseConfig.appVersion}"
                            ),
                            Pair("title", "服务协议")
                        )
                    )
                )
            }

            // Not calling super skips ClickableSpan's default link color and underline, so the
            // ForegroundColorSpan color set above stays and no underline is drawn.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, start1, start1 + keyText1.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                RouterManager.routerPare(
                    "/app/WebActivity".pageRouter(
                        mapOf(
                            Pair(
                                "url",
                                "http://www.app.example/privacyPolicy.html?appVersion=${LogUtil.baseConfig.appVersion}"
                            ),
                            Pair("title", "隐私政策")
                        )
                    )
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, start2, start2 + keyText2.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // Clears the highlight that would otherwise be drawn over a link while it is pressed.
        binding.tvLoginTip2.highlightColor = Color.TRANSPARENT
        // Without LinkMovementMethod the ClickableSpans receive no touches, and their onClick
        // never runs.
        binding.tvLoginTip2.movementMethod = LinkMovementMethod.getInstance()
        binding.tvLoginTip2.text = ss
        // Tapping the tip label or the box flips the same selected state that btnLogin checks.
        binding.tvLoginTip.setOnClickListener {
            binding.ivCheckBox.isSelected = !binding.ivCheckBox.isSelected
        }
        binding.ivCheckBox.setOnClickListener {
            binding.ivCheckBox.isSelected = !binding.ivCheckBox.isSelected
        }
    }

}
