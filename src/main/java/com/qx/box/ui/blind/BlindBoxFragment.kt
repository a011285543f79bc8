/*
 * Builds the blind-box home page: a top toolbar with the user's avatar, name and balance, a header
 * list, and a tab strip bound to a view pager. loadData asks the view model to refresh, and the
 * headEvent, tabEvent and backGroundEvent observers then rebuild the header, the pager and the
 * background. Event-bus messages for login, logout, draws and user info call loadData or redraw
 * the toolbar. The AppBarLayout offset listener is added in onResume and removed in onPause. That
 * listener switches pull-to-refresh on or off and fades the toolbar background as the header
 * collapses.
 */
package com.qx.box.ui.blind

import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.penfeizhou.animation.webp.WebPDrawable
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qx.box.R
import com.qx.box.bean.AMSecondLevel
import com.qx.box.bean.UserInfo
import com.qx.box.databinding.FragmentHeadTabViewpagerBinding
import com.qx.box.databinding.MainHeadRecycleviewBinding
import com.qx.box.eventbus.EventString
import com.qx.box.listener.LoadWebpListener
import com.qx.box.manager.AppManager
import com.qx.box.manager.RouterManager
import com.qx.box.manager.UserManager
import com.qx.box.manager.itemClick
import com.qx.box.manager.pageRouter
import com.qx.box.udesk.UdeskManager
import com.qx.box.ui.base.MBBaseFragment
import com.qx.box.ui.base.loadAWebp
import com.qx.box.ui.base.loadCircleImg
import com.qx.box.ui.blind.adapter.BlindBoxViewPagerAdapter
import com.qx.box.ui.list.adapter.MbHeadListAdapter
import com.qx.box.ui.list.model.BaseMBItemView
import com.qx.box.util.LogUtil
import com.qx.box.view.NewGuideDialog
import com.xy.common.ext.dpToPx
import com.xy.common.ext.networkAvailable
import com.xy.xframework.extensions.setSingleClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CancelAdapt

class BlindBoxFragment : MBBaseFragment<FragmentHeadTabViewpagerBinding, BlindBoxViewModel>(),
    CancelAdapt {

    /**
     * Replaced with a new adapter each time tabEvent delivers a tab list.
     */
    private var mAdapter: BlindBoxViewPagerAdapter? = null
    /**
     * Coordinator scrollY seen at the previous one-second check in isScroll.
     */
    private var lastScrollY = 0
    /**
     * Set by the loadAWebp callback in initNewGuide and cleared in onDestroy.
     */
    var mLottieDrawable: WebPDrawable? = null
    /**
     * Recreated by each createHeadView call; the HEAD_REFRESH event redraws it without fetching
     * new data.
     */
    private var mHeadAdapter: MbHeadListAdapter? = null

    /**
     * Stays true until a resume finds the network available and starts the first load, so later
     * resumes retry while offline.
     */
    private var isFirst = true

    /**
     * Mirrors the swipe layout's enabled state, so setEnableRefresh is only called when the state
     * actually changes.
     */
    private var canDoRefresh = true
    /**
     * Name of the tab selected when a refresh began; the tabEvent observer uses it to reselect
     * that tab.
     */
    private var mCurrentTabName = ""

    override fun getLayoutId(): Int = R.layout.fragment_head_tab_viewpager

    override fun getPageName(): String = "盲盒首页"

    /**
     * Fills the toolbar from UserManager, or with logged-out defaults, and assigns the click
     * handlers; updateMoney calls it again on every user-info event, so the handlers are
     * reassigned each time.
     */
    private fun initTopView(){
        binding.topToolBar.visibility = View.VISIBLE
        if (UserManager.isLogin()) {
            UserManager.getUserInfo().run {
                binding.topView.ivHeader.loadCircleImg(
                    avatarUrl
                )
                binding.topView.tvName.text = nickname
                binding.topView.tvMoney.text = this.energyAmount
            }
        } else {
            binding.topView.ivHeader.setImageResource(R.drawable.pic_b)
            binding.topView.tvName.text = "去登录"
            binding.topView.tvMoney.text = "0"
        }

        // The result of isLoginOrShowDialog is ignored here, whereas the stone button routes only
        // when that call returns true.
        binding.topView.layoutHeaderTop.setSingleClick {
            UserManager.isLoginOrShowDialog()
        }

        binding.topView.layoutUdesk.setSingleClick {
            UdeskManager.entryChat()
            it.itemClick(
                0, getPageName(), javaClass.simpleName, AMSecondLevel().apply {
                    this.item_title = "联系客服"
                }
            )
        }

        binding.topView.layoutStone.setSingleClick {
            if (UserManager.isLoginOrShowDialog()){
                val map = mutableMapOf<String, String>()
                map["sources"] = "2"
                // Opens the charge page with sources=2 through the router.
                RouterManager.routerPare(pageRouter("/app/ChargeActivity", map))
            }
        }

        // The retry button reloads this page and also posts MAIN_TAB_REFRESH so other observers
        // can refresh too.
        binding.netError.rvRefresh.setSingleClick {
            loadData()
            LiveEventBus.get(EventString.MAIN_TAB_REFRESH, Boolean::class.java).post(true)
        }
    }

    /**
     * verticalOffset is 0 when the app bar is fully expanded and negative as it collapses.
     * Example: with totalScrollRange 400 and offset -100, alpha is 0.25; doubled that is 0.5,
     * giving 127. The toolbar reaches full opacity (255) at offset -200, half the range.
     */
    private var offsetChangedListener: AppBarLayout.OnOffsetChangedListener =
        AppBarLayout.OnOffsetChangedListener { _, verticalOffset -> // 判断当前的状态(是折叠还是展开) 和 获取渐变的Alpha值
            val doRefresh = verticalOffset >= 0
            if (canDoRefresh != doRefresh) {
                canDoRefresh = doRefresh
                binding.swipelayout.setEnableRefresh(canDoRefresh)
            }

            //设置渐变的Alpha值 - 需要把verticalOffset转成正数
            val distanceRange = (Math.abs(binding.appBarLayout.totalScrollRange)) * 1f
            val distanceY = Math.abs(verticalOffset).toFloat() //verticalOffset是负数
            val alpha = distanceY / Math.abs(binding.appBarLayout.totalScrollRange).toFloat()
            binding.topToolBar.background.alpha = (255 * (alpha * 2).coerceAtMost(1f)).toInt()
        }

    /**
     * After starting a pull-to-refresh, the current tab name is saved so the rebuilt tab list can
     * select the same tab again.
     */
    override fun initView() {
        binding.swipelayout.setOnRefreshListener {
            viewModel.refreshList()
            mCurrentTabName = binding.tabLayout.currentTabName
        }

        initTopView()
    }

    /**
     * Checks the coordinator's scrollY once a second. If it moved since the last check, it stores
     * the new value and checks again. Once two reads one second apart match, it calls showBoxAnim.
     * The loop runs in lifecycleScope.
     */
    private fun isScroll() {
        lifecycleScope.launch {
            delay(1000)
            val lastY = lastScrollY
            //停留1秒后滚动位置不变则显示，否则继续检测
            val currY = binding.coordinator.scrollY
            if (lastY != currY) {
                lastScrollY = binding.coordinator.scrollY
                isScroll()
            } else {
                showBoxAnim()
            }
        }
    }

    private var boxShown = true

    override fun initViewObservable() {
        super.initViewObservable()

        // An empty header list shows the network-error layout. The header view is rebuilt from
        // scratch each time, after the old one is removed.
        viewModel.headEvent.observe(this) { datas ->
            //头布局完成
            dismissLoading()
            binding.swipelayout.finishRefresh()
            binding.netError.layoutRoot.visibility = if (datas.size > 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.layoutHeadview.removeAllViews()
            binding.layoutHeadview.addView(createHeadView(datas).root)
        }

        viewModel.tabEvent.observe(this) { datas ->
            dismissLoading()
            // An empty tab list leaves the existing pager untouched; only the loading indicator is
            // dismissed.
            if (datas.size <= 0) {
                return@observe
            }
            val tabArray = mutableListOf<String>()
            datas.forEach {
                tabArray.add(it.name)
            }
            // Because the test is "> 0", both index 0 and "not found" (-1) select the first tab.
            // Example: with tabs [A,B,C], a saved "C" gives 2 and a saved "X" gives 0.
            binding.tabLayout.currentTab =
                if (tabArray.indexOf(mCurrentTabName) > 0) tabArray.indexOf(mCurrentTabName) else 0
            mAdapter = BlindBoxViewPagerAdapter(this, datas)
            binding.tabViewpager.adapter = mAdapter
            // Keeps every tab page alive off screen instead of recreating pages on swipe.
            binding.tabViewpager.offscreenPageLimit = datas.size
            binding.tabLayout.setViewPager(binding.tabViewpager, tabArray)
        }

        viewModel.backGroundEvent.observe(this) {
            // Color.parseColor throws IllegalArgumentException if the string is not a valid color.
            binding.root.setBackgroundColor(Color.parseColor(it))
        }

        //更新用户信息
        LiveEventBus.get(EventString.USER_INFO, UserInfo::class.java).observe(this) {
            updateMoney()
        }

        LiveEventBus.get(EventString.LUCKY_DRAW, Int::class.java).observe(this) {
            //抽签状态改变
            loadData()
        }

        LiveEventBus.get(EventString.HEAD_REFRESH, Boolean::class.java).observe(this) {
            mHeadAdapter?.notifyDataSetChanged()
        }

        // A value of 0 calls showBoxAnim; any other value calls hideBoxAnim.
        LiveEventBus.get(EventString.HOME_BOX_SCROLL, Int::class.java).observe(this) {
            //上下滑动盲盒显示效果 0：需要显示，其他：需要隐藏
            if (it == 0) {
                showBoxAnim()
            } else {
                hideBoxAnim()
            }
        }

        // Login and logout both reload the page, so the content matches the current user.
        LiveEventBus.get(EventString.LOGIN_SUCCESS, String::class.java).observe(this) {
            loadData()
        }

        LiveEventBus.get(EventString.LOGIN_EXIT, String::class.java).observe(this) {
            loadData()
        }

        // initNewGuide runs only when the system config event arrives, so the guide icon depends
        // on AppManager.sysConfig being loaded.
        LiveEventBus.get(EventString.SYS_CONFIG, Int::class.java).observe(this) {
            initNewGuide()
        }

        //消息红点 (粘性广播 @AF)
        LiveEventBus.get<Boolean>("EVENT_UNREAD_MSG_KEY").observeSticky(this) {
            binding.topView.redDot.visibility = if (it) View.VISIBLE else View.GONE
            LogUtil.watchLog.debug("@AF it=${it}")
        }

    }

    /**
     * The loading indicator shown here is dismissed by the headEvent and tabEvent observers.
     */
    private fun loadData() {
        showLoading()
        viewModel.refreshList()
        mCurrentTabName = binding.tabLayout.currentTabName
    }

    private fun updateMoney() {
        initTopView()
    }

    /**
     * Inflates the header detached from any parent. Its LayoutManager refuses vertical scrolling,
     * so the list never scrolls by itself and vertical drags go to the surrounding coordinator.
     */
    fun createHeadView(data: List<BaseMBItemView>): MainHeadRecycleviewBinding {
        val binding =
            MainHeadRecycleviewBinding.inflate(LayoutInflater.from(context), null, false)
        binding.recyclerview.layoutManager =
            object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        mHeadAdapter = MbHeadListAdapter(context, data)
        binding.recyclerview.adapter = mHeadAdapter
        return binding
    }

    /**
     * 新手指引
     */
    fun initNewGuide() {
        val sysConfig = AppManager.sysConfig
        // When the flag is "1", the icon is loaded and the click handler is set. On click,
        // url_type "1" opens NewGuideDialog; any other value routes to the video URL. Both values
        // are read from sysConfig again at click time.
        if (sysConfig.novice_guidance_flag == "1") {
            binding.ivNewGuide.visibility = View.GONE
            binding.ivNewGuide.setSingleClick {
                if (AppManager.sysConfig.novice_guidance_url_type == "1") {
                    NewGuideDialog().show(parentFragmentManager, "newGuide")
                } else {
                    RouterManager.routerPare(AppManager.sysConfig.novice_guidance_video_url)
                }
                it.itemClick(
                    0, getPageName(), javaClass.simpleName, AMSecondLevel().apply {
                        this.item_title = "教程悬浮窗"
                    }
                )
            }
            binding.ivNewGuide.loadAWebp(sysConfig.novice_guidance_icon,-1,false,object : LoadWebpListener {
                override fun loadDrawable(drawable: WebPDrawable) {
                    mLottieDrawable = drawable
                }
            })
        } else {
            binding.ivNewGuide.visibility = View.GONE
        }
        if (context != null) {
            translationX_ = 50.dpToPx(requireContext())
        }
        // Every touch calls hideBoxAnim. Each finger-up or cancel starts a new isScroll polling
        // loop. Returning false leaves the event unconsumed, so the coordinator still scrolls.
        binding.coordinator.setOnTouchListener { _, event ->
            hideBoxAnim()
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                //手指抬起后检测滚动是否停止
                isScroll()
            }
            false
        }
    }

    private fun hideBoxAnim() {
    }

    private var translationX_ = 100

    private fun showBoxAnim() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the reference to the WebP drawable.
        mLottieDrawable = null
    }

    override fun onPause() {
        super.onPause()
        // Pairs with addOnOffsetChangedListener in onResume, so the listener is never registered
        // twice.
        binding.appBarLayout.removeOnOffsetChangedListener(offsetChangedListener)
    }

    override fun onResume() {
        super.onResume()
        // The first load happens only with a network connection; otherwise the error layout stays
        // visible and isFirst stays true.
        if (isFirst) {
            if (requireContext().networkAvailable()) {
                binding.netError.layoutRoot.visibility = View.GONE
                loadData()
                isFirst = false
                updateMoney()
            }else{
                binding.netError.layoutRoot.visibility = View.VISIBLE
            }
        }
        // Requests fresh user info on every resume, not only the first one.
        UserManager.updateUserInfoByInternet()
        binding.appBarLayout.addOnOffsetChangedListener(offsetChangedListener)
    }

}
