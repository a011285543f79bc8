/*
 * Shows the user's profile screen and sends taps on its rows to other pages by path through
 * RouterManager. initView copies the cached UserManager user into the view model and wires the
 * click handlers. initViewObservable fills the avatar, name, ID, energy and order count each time
 * a USER_INFO event arrives, and shows or hides the red dot from a sticky unread-message event.
 * onResume asks for a user refresh through the view model, so the header text is set only by those
 * events, never directly in initView.
 */
package com.qx.box.ui.mine

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qx.box.R
import com.qx.box.bean.AMSecondLevel
import com.qx.box.bean.UserInfo
import com.qx.box.databinding.FragmentMineBinding
import com.qx.box.eventbus.EventString
import com.qx.box.manager.RouterManager
import com.qx.box.manager.UserManager
import com.qx.box.manager.itemClick
import com.qx.box.manager.pageRouter
import com.qx.box.udesk.UdeskManager
import com.qx.box.ui.base.MBBaseFragment
import com.qx.box.ui.base.loadCircleImg
import com.xy.xframework.extensions.setSingleClick

class MineFragment : MBBaseFragment<FragmentMineBinding, MineViewModel>() {

    override fun getLayoutId() = R.layout.fragment_mine

    override fun getPageName() = "我的页面"

    override fun initView() {
        viewModel.userInfo = UserManager.getUserInfo()
        binding.itemAboutus.setOnClickListener {
            RouterManager.routerPare(pageRouter("/app/AboutUsActivity"))
        }
        binding.itemMyAddress.setSingleClick {
            // Opens the address list with both the id and select route parameters set to "0".
            RouterManager.routerPare(pageRouter("/app/AddressListActivity", mapOf("id" to "0", "select" to "0")))
        }

        binding.bankManager.setSingleClick {
            RouterManager.routerPare(pageRouter("/app/BankCardListActivity"))
        }

        binding.llOrder.setSingleClick {
            RouterManager.routerPare(pageRouter("/app/GoodsOrder"))
        }
        binding.feedBack.setSingleClick {
            // Puts the current user token into the feedback page's query string, then opens it
            // through the web page route with its title.
            val url = "https://www.mall-site.example/feedback.html?token=${UserManager.getUserToken()}"
            RouterManager.routerPare(pageRouter("/app/WebActivity", mapOf("url" to url, "title" to "意见反馈")))
        }

        binding.tvKefu.setSingleClick {
            UdeskManager.entryChat()
            // Records the tap with position 0, this page's name, the class's simple name and an
            // item titled for customer service.
            itemClick(it, 0, this.pageName, this.javaClass.simpleName, AMSecondLevel().apply {
                item_title = "联系客服"
            })
        }
        binding.clUser.setSingleClick {
            RouterManager.routerPare(pageRouter("/app/UserDetailActivity"))
        }

        binding.clStone.setSingleClick {
            // Routes to the charge page only when isLoginOrShowDialog returns true; otherwise
            // nothing is opened here.
            if(UserManager.isLoginOrShowDialog()){
                RouterManager.routerPare(pageRouter("/app/ChargeActivity", hashMapOf("sources" to "1")))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initViewObservable() {
        // Plain observe does not replay an event posted before this fragment registered, unlike
        // the sticky unread observer below.
        LiveEventBus.get(EventString.USER_INFO, UserInfo::class.java).observe(this, Observer {
            viewModel.userInfo = it
            binding.ivHeader.loadCircleImg(it.avatarUrl)
            binding.tvName.text = it.nickname
            binding.tvId.text = "ID：${it.id}"
            binding.tvEnergy.text = it.energyAmount
            // The string template turns orderCount into text whatever its type.
            binding.tvOrder.text = "${it.orderCount}"
        })


        LiveEventBus.get<Boolean>("EVENT_UNREAD_MSG_KEY").observeSticky(this, Observer {
            binding.redDot.isVisible = it
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the fragment comes back to the foreground.
        viewModel.updateUserInfo()
    }
}
