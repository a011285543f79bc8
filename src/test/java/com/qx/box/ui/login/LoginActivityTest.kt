/*
 * Plays WeChat's side of the login. weChatInstalled replaces the app's IWXAPI with a proxy that
 * reports WeChat installed and records each request in sentToWeChat instead of sending it. Every
 * other call is forwarded to the replaced object. weChatAnswers builds the answer intent and opens
 * WXEntryActivity with it. The first test calls weChatInstalled before tapping login and answers
 * with the recorded request's state and transaction. The second test feeds cancelled, denied and
 * code-less answers and checks that the stored token is unchanged.
 */
package com.qx.box.ui.login

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qx.box.MyApplication
import com.qx.box.R
import com.qx.box.Run
import com.qx.box.eventbus.EventString
import com.qx.box.host.server.StubServer
import com.qx.box.manager.UserManager
import com.qx.box.ui.main.MainActivity
import com.qx.box.ui.mine.MineFragment
import com.qx.box.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.Duration
import com.tencent.mm.opensdk.channel.a.a as MMessageChecksum

/**
 * WeChat login. The WeChat app is absent: the test plays its part. It reports WeChat installed to
 * the app's IWXAPI and takes the request the app sends, then hands WXEntryActivity WeChat's answer
 * intent; the stub server turns the code into a user and a token.
 */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    /**
     * Requests the app sent through the proxy, in order. The proxy's sendReq returns the Boolean
     * result of add.
     */
    private val sentToWeChat = mutableListOf<BaseReq>()

    private fun weChatInstalled() {
        // The IWXAPI the app set up, kept so that calls other than the two faked ones still reach
        // it.
        val sdk = MyApplication.wxapi
        // args is null for methods without parameters, hence the empty array when forwarding.
        val weChat = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, m, args ->
            when (m.name) {
                "isWXAppInstalled" -> true
                "sendReq" -> sentToWeChat.add(args[0] as BaseReq)
                else -> m.invoke(sdk, *(args ?: emptyArray()))
            }
        }
        // The app's IWXAPI is set once in onCreate (private setter).
        MyApplication::class.java.getDeclaredField("wxapi").apply { isAccessible = true }.set(null, weChat)
    }

    /** WeChat's answer, in the intent WeChat starts `<package>.wxapi.WXEntryActivity` with. */
    private fun weChatAnswers(resp: BaseResp): WXEntryActivity {
        val app = RuntimeEnvironment.getApplication()
        val content = "weixin://sendresp"
        // Addresses WXEntryActivity by class name under the app's package. resp.toBundle writes
        // the answer's fields into the extras.
        val intent = Intent().setClassName(app.packageName, app.packageName + ".wxapi.WXEntryActivity")
            .putExtras(Bundle().also { resp.toBundle(it) })
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_checksum", MMessageChecksum.a(content, Build.SDK_INT, "com.tencent.mm"))
        // setup() delivers the answer.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup()
        // An entry page that finished while handling the answer is taken through pause, stop and
        // destroy. The returned activity still reports isFinishing.
        if (entry.get().isFinishing) entry.pause().stop().destroy()
        return entry.get()
    }

    @Test
    fun topUpFromTheMineTabLogsInWithWeChat() {
        Run.started()
        weChatInstalled()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("tabName", "myHome")).setup().get()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        mine.requireView().findViewById<View>(R.id.cl_stone).performClick()
        val toLogin = Run.nextPage(main)
        assertEquals(LoginActivity::class.java.name, toLogin.component!!.className)

        val loginPage = Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup()
        val login = loginPage.get()
        login.findViewById<View>(R.id.btn_login).performClick()
        // Without the agreement ticked, login only shows a toast and nothing goes to WeChat.
        assertEquals("请认真阅读协议并同意", Run.toast())
        assertTrue(sentToWeChat.isEmpty())
        login.findViewById<View>(R.id.iv_check_box).performClick()
        login.findViewById<View>(R.id.btn_login).performClick()
        // Exactly one request was sent: an authorization request with the userinfo scope.
        val req = sentToWeChat.single() as SendAuth.Req
        assertEquals("snsapi_userinfo", req.scope)

        var loggedIn: String? = null
        // observeForever needs no lifecycle owner, and loggedIn stays null until LOGIN_SUCCESS is
        // posted.
        LiveEventBus.get(EventString.LOGIN_SUCCESS, String::class.java).observeForever { loggedIn = it }
        val entry = weChatAnswers(SendAuth.Resp().apply {
            // Echoes the request's state and transaction, with a code the stub server exchanges
            // for a user.
            errCode = BaseResp.ErrCode.ERR_OK; code = "wx-code-mine"; state = req.state; transaction = req.transaction
        })
        assertTrue(entry.isFinishing)
        // The login page finishes only after the server's answer, so this waits, while the entry
        // page was already finishing on return.
        Run.until { login.isFinishing }
        loginPage.pause().stop().destroy()
        assertEquals("登录成功", Run.toast())
        assertNotNull(loggedIn)
        // The server holds the user of the token the app stored; the new user's balance is there.
        assertEquals(StubServer.stones(UserManager.getUserToken()), UserManager.getUserInfo().energyAmount)
        assertTrue(UserManager.getUserInfo().nickname.isNotEmpty())

        // Back on the Mine tab a while later, top-up now opens the charge page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        mine.requireView().findViewById<View>(R.id.cl_stone).performClick()
        val toCharge = Run.nextPage(main)
        // From the Mine tab the charge page gets sources 1.
        assertEquals("1", toCharge.getStringExtra("sources"))
        assertEquals("com.qx.box.ui.pay.ChargeActivity", toCharge.component!!.className)
    }

    @Test
    fun weChatRefusedOrEmptyLogsNobodyIn() {
        Run.started()
        // The token before any answer; none of the three answers below may change it.
        val token = UserManager.getUserToken()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        // This test never calls weChatInstalled or sends a request, so each answer simply names
        // the transaction login.
        val cancelled = weChatAnswers(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL; transaction = "login" })
        assertEquals("微信登录失败", Run.toast())
        assertTrue(cancelled.isFinishing)
        weChatAnswers(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_AUTH_DENIED; transaction = "login" })
        assertEquals("请同意使用微信登录", Run.toast())
        // An answer with no code: the login page does not ask the server.
        weChatAnswers(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = ""; transaction = "login" })
        // The code-less answer's toast is awaited, unlike the two error answers, which are checked
        // directly.
        Run.until { Run.toast() == "登录失败" }

        assertEquals(token, UserManager.getUserToken())
        // The login page stays open after all three failed answers.
        assertFalse(login.isFinishing)
    }
}
