/*
 * Hosts the app's main screen: a ViewPager2 whose pages come from the configured tab list, above a
 * bottom grid with one column per tab. initView builds the tabs once and then selects the tab
 * named by the launch intent's "tabName" extra. onNewIntent repeats that selection for later
 * intents. Network and event-bus signals either re-run initTab or redraw the bottom tabs, and the
 * view model's update data opens the update dialog. Back must be pressed twice within two seconds
 * to exit.
 */
package com.qx.box.ui.main

import android.content.Intent
import android.widget.RadioButton
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qx.box.R
import com.qx.box.bean.TabBean
import com.qx.box.databinding.MainBinding
import com.qx.box.eventbus.EventString
import com.qx.box.manager.AppManager
import com.qx.box.manager.ConfigManager
import com.qx.box.push.PushSDK
import com.qx.box.udesk.UdeskManager
import com.qx.box.ui.base.MBBaseActivity
import com.qx.box.ui.main.adapter.TabListAdapter
import com.qx.box.util.AppUpdateUtil
import com.qx.box.view.WelcomeDialog
import com.xy.common.lifecycle.ActivityManager
import com.xy.network.NetworkManager
import com.xy.network.watch.NetworkType
import com.xy.xframework.base.XBaseApplication
import me.jessyan.autosize.internal.CancelAdapt

/**
 * @State: app首页activity
 */
@Route(path = "/app/MainActivity")
class MainActivity :
    MBBaseActivity<MainBinding, MainViewModel>(),
    CancelAdapt {

    lateinit var adapter: MainViewPagerAdapter
    /**
     * Time in milliseconds of the last back press that showed the toast. Starting at 0 makes the
     * first press always show the toast.
     */
    var exitTime: Long = 0

    var tabListAdapter: TabListAdapter? = null

    //底部tab radioBtn数组
    var radioArray: List<RadioButton>? = ArrayList()
    /**
     * Filled once by initTab and passed to both adapters, so index i is both pager page i and
     * bottom tab i, which switchTab relies on.
     */
    private val tabList: MutableList<TabBean> = ArrayList()

    override fun showTitleBar(): Boolean {
        return false
    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.main
    }

    override fun isSwipeBackClose(): Boolean {
        return true
    }

    /**
     * Only shows when AppManager reports the dialog has not been shown, and uses the fragment tag
     * "welcome".
     */
    private fun showWelcomeDialog() {
        if (!AppManager.isShowWelcomeDialog()) {
            val dialog = WelcomeDialog()
            dialog.show(supportFragmentManager,"welcome")
        }
    }

    /**
     * Selects the first tab whose linkUrl contains the extra's value; for example, "boxHome"
     * matches a linkUrl containing "boxHome". A missing extra, an empty tabList or no match leaves
     * the current page unchanged.
     */
    private fun switchTab(intent: Intent?) {
        val tabName = intent?.getStringExtra("tabName")
        if (tabName != null) {
            if (tabName == "boxHome") {
                showWelcomeDialog()
            }
            for ((index, tabBean) in tabList.withIndex()) {
                if (tabBean.linkUrl.contains(tabName)) {
                    binding.viewPager.setCurrentItem(index, false) //禁止页面切换滑动动画效果
                    tabListAdapter?.setSelector(index)
                    // A full refresh is done so that both the old and the new selected items
                    // redraw.
                    tabListAdapter?.notifyDataSetChanged()
                    return
                }
            }
        }

    }


    fun initTab(){
        // Once tabs are loaded this guard makes later calls, such as those from MAIN_TAB_CHANGE,
        // do nothing. If the config list is empty, adapter stays uninitialized and the next call
        // tries again.
        if(tabList.isEmpty()){
            tabList.addAll(ConfigManager.getTabList())
            if(tabList.size>0){
                //创建 ViewPager适配器
                adapter = MainViewPagerAdapter(this, tabList)
                binding.viewPager.adapter = adapter
                //禁止左右滑动预览下一页
                binding.viewPager.isUserInputEnabled = false  //参数false是禁用，true是启用
                //打开预加载
                binding.viewPager.offscreenPageLimit = 4
                //初始化 tab底部的listview
                binding.bottomView.layoutManager =
                    object : GridLayoutManager(this, tabList.size, RecyclerView.VERTICAL, false) {
                        override fun canScrollHorizontally(): Boolean {
                            return false
                        }
                    }
                tabListAdapter =
                    TabListAdapter(
                        tabList
                    )
                binding.bottomView.adapter = tabListAdapter
                binding.viewPager.setCurrentItem(0, false) //禁止页面切换滑动动画效果
                // Only the first tab is checked because page 0 was just selected.
                if(tabList[0].linkUrl.contains("boxHome")){
                    //首个tab为盲盒首页时展示欢迎弹窗
                    showWelcomeDialog()
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        //初始化底部tab
        initTab()
        //根据intent切换tab
        switchTab(intent)

        //获取app升级数据
        viewModel.getAppUpdate()

        PushSDK.jumpInvoke()

        //获取屏幕高度
        binding.layoutRoot.post { AppManager.screenHeight = binding.layoutRoot.height }

        //检测消息条数
        UdeskManager.checkIfHasUnReadMessage()
    }
    override fun initViewObservable() {
        //网络状态监听
        NetworkManager.observe(this, Observer { t: NetworkType ->
            if (t != NetworkType.NONE) {
                //刷新底部tab数据
                tabListAdapter?.notifyDataSetChanged()
            }
        })
        //tab信息变更
        LiveEventBus
            .get(EventString.MAIN_TAB_CHANGE, Boolean::class.java)
            .observe(this, Observer {
                //重新设置 tab
                initTab()
            })
        //tab刷新
        LiveEventBus
            .get(EventString.MAIN_TAB_REFRESH, Boolean::class.java)
            .observe(this, Observer {
                //刷新底部tab列表
                tabListAdapter?.notifyDataSetChanged()
            })
        //更新数据变更
        viewModel.appUpdateData.observe(this) {
            //检查更新对话框展示
            AppUpdateUtil.showUpdateDialog(it)
        }
    }

    //重写onBackPressed方法 双击退出
    override fun onBackPressed() {
        // Example: exitTime is 0 and a press at 10000 ms shows the toast and stores 10000. A press
        // at 11500 ms differs by 1500, which is not over 2000, so the app exits.
        if (System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(XBaseApplication.application, "再按一次退出程序", Toast.LENGTH_SHORT).show()
            exitTime = System.currentTimeMillis()
        } else {
            ActivityManager.exitApp()
        }
    }
    /**
     * Lets a new tab request reach this existing instance without rebuilding the tabs.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        //根据intent切换tab
        switchTab(intent)
    }

    override fun getPageName(): String {
        return "主页面"
    }
}
