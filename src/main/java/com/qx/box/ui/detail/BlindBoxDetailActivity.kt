/*
 * Shows one blind box's detail screen. It reads the box id, category id and tab name from the
 * launching intent, wires a goods pager, an auto-scrolling type list, an icon list, a paged list
 * of other boxes and a barrage view, and fills them from the view model's LiveData in
 * initViewObservable. Each onResume refreshes the data and the balance. The buy buttons go through
 * showPayDialog, which fills the shared payMap and asks the view model to purchase. The
 * CHARGE_SUCCESS and prePayOrder observers reuse that same payMap later. Most taps also send an
 * AMSecondLevel record through itemClick, built from the current blindBoxData and tabName.
 */
package com.qx.box.ui.detail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.penfeizhou.animation.webp.WebPDrawable
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orient.tea.barragephoto.ui.BarrageView
import com.qx.box.R
import com.qx.box.bean.AMSecondLevel
import com.qx.box.bean.BuffLevelTipsBeen
import com.qx.box.bean.GoodsBean
import com.qx.box.bean.UserInfo
import com.qx.box.databinding.ActivityBlindBoxDetailBinding
import com.qx.box.eventbus.EventString
import com.qx.box.manager.AppManager
import com.qx.box.manager.DataStoreConfig
import com.qx.box.manager.RouterManager
import com.qx.box.manager.UserManager
import com.qx.box.manager.itemClick
import com.qx.box.manager.pageRouter
import com.qx.box.ui.base.MBBaseActivity
import com.qx.box.ui.base.loadAWebpAssets
import com.qx.box.ui.base.loadAWebp
import com.qx.box.ui.detail.adapter.BarragesAdapter
import com.qx.box.ui.detail.adapter.BlindBoxGoodsAdapter
import com.qx.box.ui.detail.adapter.BlindBoxTypeAdapter
import com.qx.box.ui.detail.adapter.IconAdapter
import com.qx.box.ui.detail.dialog.AllGoodsDetailDialog
import com.qx.box.ui.detail.dialog.GoodsDetailDialog
import com.qx.box.ui.detail.viewmodel.BlindBoxDetailViewModel
import com.qx.box.ui.list.adapter.MBBlindListAdapter
import com.qx.box.util.launchCatch
import com.qx.box.view.LooperLayoutManager
import com.qx.box.udesk.UdeskManager
import com.qx.box.util.LogUtil
import com.qx.box.view.NewGuideDialog
import com.qx.box.listener.LoadWebpListener
import com.xy.xframework.extensions.setSingleClick
import com.zhpan.bannerview.BannerViewPager
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import me.jessyan.autosize.internal.CancelAdapt
import androidx.viewpager2.widget.ViewPager2

/**
 * Callers open this screen by this route path and may pass the "id", "categoryId" and "tabName"
 * extras that initView reads.
 */
@Route(path = "/app/BlindBoxDetailActivity")
class BlindBoxDetailActivity : MBBaseActivity<ActivityBlindBoxDetailBinding, BlindBoxDetailViewModel>(),
    CancelAdapt {
    /**
     * Compared with the CHARGE_SUCCESS payload and passed to the pre-pay tracking, so only a
     * charge event carrying "1" retries the purchase here.
     */
    val chargeType = "1"
    var goodsAdapter: MBBlindListAdapter? = null
    /**
     * Time in milliseconds of the last pager page tap, used by the 500 ms debounce in
     * initListener.
     */
    var clickTime = 0L
    /**
     * Box id from the "id" extra, or null when it is absent. It is put into payMap, routes and
     * tracking, and converted to Int for load-more.
     */
    var goodsId: String? = null
    var categoryId: String? = null
    var isLoginFlag = false
    var blindBoxDetailUtil = BlindBoxDetailUtil()
    /**
     * Purchase parameters for the last attempt. showPayDialog rewrites them, and the
     * CHARGE_SUCCESS and prePayOrder observers read them afterwards, so they must outlive a single
     * click.
     */
    val payMap = HashMap<String, String?>()
    var tabName: String? = null
    /**
     * The job that restarts the goods animation after a page change; it is cancelled before each
     * new one starts.
     */
    var mGoodAnimJob: Job? = null
    /**
     * Set by the webp load callback in the goodsList observer. Until that callback runs it stays
     * null, and the page-change code then does nothing.
     */
    var mGoodAnimDrawable: WebPDrawable? = null

    /**
     * These are assigned in initView and initBarrage. Any listener or observer that touches them
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var looperLayoutManager: LooperLayoutManager
    lateinit var blindBoxTypeAdapter: BlindBoxTypeAdapter
    lateinit var iconAdapter: IconAdapter
    lateinit var barragesAdapter: BarragesAdapter
    lateinit var viewPager: BannerViewPager<GoodsBean>

    override fun initView() {
        super.initView()

        blindBoxDetailUtil.updateHeight(binding)

        // Extras are read before the listeners are wired, and the click and refresh lambdas read
        // these fields each time they run.
        goodsId = intent?.getStringExtra("id")
        categoryId = intent?.getStringExtra("categoryId")
        tabName = intent?.getStringExtra("tabName")
        binding.vm = viewModel
        goodsAdapter = MBBlindListAdapter(mutableListOf())
        looperLayoutManager = LooperLayoutManager()
        blindBoxTypeAdapter = BlindBoxTypeAdapter()
        iconAdapter = IconAdapter()
        binding.rvAuto.layoutManager = looperLayoutManager
        binding.rvAuto.adapter = blindBoxTypeAdapter
        binding.rvGoods.adapter = goodsAdapter
        binding.rvIcon.adapter = iconAdapter

        // attachToRoot is false so that the adapter, not the RecyclerView, inserts the footer as
        // its last item.
        goodsAdapter?.addFooterView(
            layoutInflater.inflate(
                R.layout.view_goods_foot,
                binding.rvGoods,
                false
            )
        )

        // This is the same view as binding.viewPager under data binding's id naming. It is held
        // typed as a BannerViewPager so that data, refreshData and setOnPageClickListener are
        // available.
        viewPager = findViewById(R.id.view_pager)
        viewPager.adapter = BlindBoxGoodsAdapter()
        viewPager.setAutoPlay(false)
        viewPager.setIndicatorVisibility(View.GONE)
        viewPager.setLifecycleRegistry(lifecycle)
        // create() runs only after the adapter and options are set. The pages arrive later through
        // refreshData in the goodsList observer.
        viewPager.create()

        // If wiring fails part-way, the stack trace is printed and initView carries on. Listeners
        // that come after the failing line are then never registered.
        try {
            initListener()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        initBarrage()

        if (AppManager.sysConfig.novice_guidance_flag == "1") {
            binding.btnOpenBox.visibility = View.GONE
        } else {
            binding.btnOpenBox.visibility = View.GONE
        }

        isLoginFlag = UserManager.isLogin()

        binding.topRightLy.layoutUdesk.setBackgroundResource(R.drawable.shape_black_a10)
        binding.topRightLy.layoutStone.setBackgroundResource(R.drawable.shape_black_a10)
        binding.topRightLy.layoutLocker.setBackgroundResource(R.drawable.shape_black_a10)
        binding.topRightLy.ivKefu.setImageResource(R.drawable.ic_kf_black)
        blindBoxDetailUtil.setOnScrollChangeListener(binding)
    }


    private fun initBarrage() {
        val options = BarrageView.Options().setGravity(1)
            .setInterval(200).setSpeed(250, 29).setModel(1)
            .setRepeat(-1).setBarrageDistance(5)
            .setClick(false)
        binding.barrageView.setOptions(options)
        // The barrage shows entries that the userDrawList observer appends to this adapter;
        // onDestroy destroys the view.
        barragesAdapter = BarragesAdapter(this)
        binding.barrageView.setAdapter(barragesAdapter)
    }

    private fun initListener() {
        // The refresh spinner is stopped only in the goodsList observer, so it keeps spinning
        // until goodsList emits again.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refreshData(goodsId, categoryId)
        }

        binding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Keeps the view model's current goods in step with the visible page, using
                    // the pager's own data list at that position.
                    viewModel.currentGoods.set(viewPager.data[position])
                    // Cancelling the pending job and stopping the drawable first means quick
                    // swipes give only one restart. For example, two page changes 50 ms apart
                    // cancel the first job before its 100 ms delay ends.
                    mGoodAnimJob?.cancel()
                    mGoodAnimDrawable?.stop()
                    mGoodAnimJob = lifecycleScope.launchCatch(Dispatchers.Main) {
                        delay(100)
                        mGoodAnimDrawable?.reset()
                        mGoodAnimDrawable?.start()
                    }
                }
            }
        )
        binding.btnSeeMore.setSingleClick {
            seeAllGoodsDetail(it)
        }
        binding.viewAuto.setSingleClick {
            seeAllGoodsDetail(it)
        }

        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.btnBuyOne.setSingleClick {
            val level = AMSecondLevel().apply {
                item_title = "一发入魂"
                box_id = goodsId
                // 盲盒金额
                box_price = viewModel.blindBoxData.get()?.salePrice
                // On a null blindBoxData or null field, toString() on the nullable yields the text
                // "null", not an empty value.
                box_type = viewModel.blindBoxData.get()?.serialDrawType.toString()
                strategy_type = viewModel.blindBoxData.get()?.serialDrawStrategy.toString()
                manu_name = tabName
            }

            itemClick(it, 0, level)
            // Single draw sends pucType "1" with salePrice. The five-draw button below sends "2"
            // with multipleSalePrice.
            showPayDialog("1", viewModel.blindBoxData.get()?.salePrice)
        }

        binding.btnBuyFive.setSingleClick {
            val level = AMSecondLevel().apply {
                item_title = binding.tvBuyFive.text.toString()
                box_id = goodsId
                // 盲盒金额
                box_price = viewModel.blindBoxData.get()?.salePrice
                box_type = viewModel.blindBoxData.get()?.serialDrawType.toString()
                strategy_type = viewModel.blindBoxData.get()?.serialDrawStrategy.toString()
                manu_name = tabName
            }

            itemClick(it, 0, level)
            showPayDialog("2", viewModel.blindBoxData.get()?.multipleSalePrice)
        }

        binding.btnTryPlay.setSingleClick {
            // Try-play opens the lucky-draw screen only when goodsId is present. It passes no
            // order numbers and isFive "false". The tracking below is sent either way.
            goodsId?.let { id ->
                val blindBoxDetailBean = viewModel.blindBoxData.get()
                RouterManager.routerPare(
                    pageRouter<String?>(
                        "/app/LuckyActivity",
                        mapOf("goodsId" to id, "orderNos" to "", "goodsPrice" to blindBoxDetailBean?.salePrice!!, "isFive" to false.toString())
                    )
                )
            }
            val pName = pageName
            // The binding class's simple name serves as the activity name in this tracking record.
            val activityName = binding::class.java.simpleName
            val level = AMSecondLevel().apply {
                item_title = "试玩悬浮窗"
                box_id = goodsId
                // 盲盒金额
                box_price = viewModel.blindBoxData.get()?.salePrice
                box_type = viewModel.blindBoxData.get()?.serialDrawType.toString()
                strategy_type = viewModel.blindBoxData.get()?.serialDrawStrategy.toString()
                manu_name = tabName
            }
            itemClick(it, 0, pName, activityName, level)
        }

        binding.btnOpenBox.setSingleClick {
            // A novice_guidance_url_type of "1" shows the guide dialog; any other value routes to
            // the configured video url.
            if (AppManager.sysConfig.novice_guidance_url_type == "1") {
                NewGuideDialog().show(supportFragmentManager, "newGuide")
            } else {
                RouterManager.routerPare(AppManager.sysConfig.novice_guidance_video_url)
            }
            val pName = pageName
            val activityName = binding::class.java.simpleName
            val level = AMSecondLevel().apply {
                item_title = "教程悬浮窗"
                box_id = goodsId
                // 盲盒金额
                box_price = viewModel.blindBoxData.get()?.salePrice
                box_type = viewModel.blindBoxData.get()?.serialDrawType.toString()
                strategy_type = viewModel.blindBoxData.get()?.serialDrawStrategy.toString()
                manu_name = tabName
            }
            itemClick(it, 0, pName, activityName, level)
        }

        binding.topRightLy.layoutUdesk.setSingleClick {
            UdeskManager.entryChat()
            val pName = pageName
            val activityName = binding::class.java.simpleName
            val level = AMSecondLevel().apply {
                item_title = "联系客服"
                box_id = goodsId
                // 盲盒金额
                box_price = viewModel.blindBoxData.get()?.salePrice
                box_type = viewModel.blindBoxData.get()?.serialDrawType.toString()
                strategy_type = viewModel.blindBoxData.get()?.serialDrawStrategy.toString()
                manu_name = tabName
            }
            itemClick(it, 0, pName, activityName, level)
        }

        binding.topRightLy.layoutStone.setSingleClick {
            //充值
            if (UserManager.isLoginOrShowDialog()) {
                RouterManager.routerPare(pageRouter<String?>("/app/ChargeActivity", hashMapOf("sources" to "4")))
            }
        }

        goodsAdapter?.loadMoreModule?.setOnLoadMoreListener {
            // The view model owns paging. The blindBoxList observer checks its pageNo to choose
            // between replacing and appending.
            viewModel.loadBlindBoxData(goodsId?.toInt(), categoryId?.toInt())
        }

        viewPager.setOnPageClickListener { view: View?, i: Int ->
            clickTime = if (System.currentTimeMillis() - clickTime > 500) {
                showGoodsDetailDialog(view!!, viewPager.data[i].goodsId)
                System.currentTimeMillis()
            } else {
                System.currentTimeMillis()
            }
        }

        binding.ivBuffBall.setSingleClick {
            // Opens an in-app web page for the buff explanation, with the current app version
            // appended to its query.
            RouterManager.routerPare(
                pageRouter<String?>(
                    "/app/WebActivity", mapOf(
                        "url" to "http://www.appsite.example/vitalityBlessing.html?appVersion=${LogUtil.baseConfig.appVersion}",
                        "title" to "千音加持说明"
                    )
                )
            )
        }
    }


    /**
     * Both btnSeeMore and viewAuto use this path, so they share one tracking title.
     */
    private fun seeAllGoodsDetail(it: View) {
        val level = AMSecondLevel().apply {
            item_title = "盲盒交互"
            box_id = goodsId
            // 盲盒金额
            box_price = viewModel.blindBoxData.get()?.salePrice
            box_type = viewModel.blindBoxData.get()?.serialDrawType.toString()
            strategy_type = viewModel.blindBoxData.get()?.serialDrawStrategy.toString()
            manu_name = tabName
        }

        itemClick(it, 0, level)
        showAllGoodsDetailDialog()
    }


    private fun showAllGoodsDetailDialog() {
        val dialog = AllGoodsDetailDialog()
        val bundle = Bundle().apply {
            // The dialog gets a new ArrayList built from the view model's typeList, passed as
            // parcelables under "typeList".
            putParcelableArrayList("typeList", ArrayList(viewModel.typeList))
        }
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "allGoodsDetail")
    }

    /**
     * id is the goodsId of the tapped pager page. The tracking still reports this activity's
     * goodsId as box_id.
     */
    private fun showGoodsDetailDialog(view: View, id: String) {
        val level = AMSecondLevel().apply {
            item_title = "盲盒交互"
            box_id = goodsId
            // 盲盒金额
            box_price = viewModel.blindBoxData.get()?.salePrice
            box_type = viewModel.blindBoxData.get()?.serialDrawType.toString()
            strategy_type = viewModel.blindBoxData.get()?.serialDrawStrategy.toString()
            manu_name = tabName
        }

        itemClick(view, 0, level)

        val dialog = GoodsDetailDialog.newInstance(id)
        dialog.show(supportFragmentManager, "goodsDetail")
    }


    /**
     * 购买盲盒，未登录时跳转登录页
     * @param pucType 商品购买数量类型 1:单发；2:5连抽
     * @param price 货币价格
     */
    fun showPayDialog(pucType: String, price: String?) {
        // A logged-out user is sent to login and payMap is left unchanged. A later CHARGE_SUCCESS
        // would then resend whatever the previous attempt stored.
        if (UserManager.isLogin()) {
            val blindBoxDetailBean = viewModel.blindBoxData.get()

            // Clearing first leaves no keys from an earlier attempt.
            payMap.clear()
            payMap["reId"] = goodsId
            payMap["reType"] = "2"
            payMap["pucType"] = pucType
            payMap["currencyType"] = "2"
            payMap["price"] = price
            payMap["isJump"] = "1"

            val level = AMSecondLevel().apply {
                item_title = "盲盒支付"
                box_id = payMap["reId"]
                // 盲盒金额
                if (payMap["pucType"] == "2") {
                    box_price = try {
                        (payMap["price"]?.toFloat()!! / 5).toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        "0"
                    }

                } else {
                    // A single draw gives "5" as "5.0". A null price yields the text "null" with
                    // no exception, while a non-numeric one gives "0".
                    box_price = try {
                        payMap["price"]?.toFloat().toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        "0"
                    }
                }
                // 实际付款金额
                box_price_real = payMap["price"]
                box_type = blindBoxDetailBean?.serialDrawType.toString()

                strategy_type = blindBoxDetailBean?.serialDrawStrategy.toString()
                manu_name = tabName
            }

            // The record is attached to btnBuyOne even when the five-draw button started the
            // purchase.
            itemClick(binding.btnBuyOne, 0, level)
            viewModel.purchaseGoods(payMap)
        } else {
            RouterManager.routerPare(pageRouter<String?>("/app/LoginActivity"))
        }
    }


    private fun updateMoney() {
        // Called from onResume and on each USER_INFO event, so the balance follows login and
        // charge changes.
        binding.topRightLy.tvMoney.text = UserManager.userInfo.energyAmount
    }


    override fun initViewObservable() {
        // Each emission feeds the same list to the pager and the type list, loads the icons from
        // blindBoxData, reruns the guidance check and ends the refresh. It also reloads the goods
        // webp, which replaces mGoodAnimDrawable.
        viewModel.goodsList.observe(this) {
            viewPager.refreshData(it)
            blindBoxTypeAdapter.setList(it)
            iconAdapter.setList(viewModel.blindBoxData.get()?.headImgList)
            checkIfShowNoviceGuidance()

            binding.refreshLayout.finishRefresh(true)

            binding.lottieView.loadAWebp(AppManager.sysConfig.webp_goods,  listener = object : LoadWebpListener {
                override fun loadDrawable(drawable: WebPDrawable) {
                    mGoodAnimDrawable = drawable
                }
            })
        }

        viewModel.blindBoxList.observe(this) {
            // Page 1 replaces the list and later pages append. An empty page turns load-more off,
            // and a non-empty one just ends the current load.
            if (viewModel.pageNo == 1) {
                goodsAdapter?.setList(it)
            } else {
                goodsAdapter?.run {
                    addData(it)
                }
            }

            if (it.size <= 0) {
                goodsAdapter?.loadMoreModule?.isEnableLoadMore = false
            } else {
                goodsAdapter?.loadMoreModule?.loadMoreComplete()
            }
        }

        viewModel.userDrawList.observe(this) {
            barragesAdapter.addList(it)
        }

        viewModel.bufferNumber.observe(this) {
            // A negative buff hides the ball. Level 2 picks the middle animation and level 3 the
            // strong one with an extra tip; any other level picks the low one.
            if (it.buff < 0) {
                binding.ivBuffBall.visibility = View.GONE
            } else {
                val buffStatus = mutableListOf("获得青铜款后有几率升级", "升级后青铜款变为白银款", "获得青铜款可提高buff")

                binding.ivBuffBall.visibility = View.VISIBLE

                val webPRes = when (it.level) {
                    2 -> "buff/buff_middle.webp"
                    3 -> {
                        buffStatus.add("获得白银款概率已提高")
                        "buff/buff_strong.webp"
                    }

                    else -> "buff/buff_low.webp"
                }
                buffBallDrawable = binding.ivBuffBall?.loadAWebpAssets(webPRes)

                // An existing tips object has its list replaced in place. That does not re-emit
                // buffTipText, so its observer runs only when a new BuffLevelTipsBeen is assigned.
                viewModel.buffTipText.value?.run {
                    tipTexts.clear()
                    tipTexts.addAll(buffStatus)

                } ?: run {
                    viewModel.buffTipText.value = BuffLevelTipsBeen().also {
                        it.tipTexts.addAll(buffStatus)
                    }
                }
            }
        }

        viewModel.buyTipsNumber.observe(this) {
            if (it <= 0) {
                binding.tvBuyTips.visibility = View.GONE
            } else {
                binding.tvBuyTips.visibility = View.VISIBLE
                // Every "%d" in the configured text becomes the count. For example, 3 turns "%d
                // left" into "3 left".
                binding.tvBuyTips.text =
                    AppManager.sysConfig.user_max_draw_number_txt.replace("%d", it.toString())
            }
        }

        viewModel.buffTipText.observe(this, Observer {
            blindBoxDetailUtil.buffTipAnimate(binding.tvBollTips, viewModel, it)
        })


        viewModel.prePayOrder.observe(this) {
            blindBoxDetailUtil.prePayOrderBuriedPoint(binding.btnBuyOne, it, payMap, chargeType, tabName, viewModel.blindBoxData.get()?.boxType?.toString())
        }

        // A user-info event reloads the page data for goodsId and repaints the balance.
        LiveEventBus.get(EventString.USER_INFO, UserInfo::class.java).observe(this) {
            viewModel.onUserLoginAndPageResume(goodsId)
            updateMoney()
        }

        LiveEventBus.get(EventString.CHARGE_SUCCESS, String::class.java).observe(this) {
            // Retries the last purchase with the same payMap after a charge with type "1"
            // succeeds. Other payloads are ignored.
            if (chargeType == it) {
                viewModel.purchaseGoods(payMap)
            }
        }

        // This is a sticky observer, so an unread state posted before this screen existed still
        // sets the red dot on start.
        LiveEventBus.get<Boolean>("EVENT_UNREAD_MSG_KEY")
            .observeSticky(this, Observer { hasUnReadMag ->
                binding.topRightLy.redDot.visibility =
                    if (hasUnReadMag) View.VISIBLE else View.GONE
            })


    }

    override fun showTitleBar(): Boolean {
        return false
    }

    /**
     * The first time a logged-in user reaches this method, it stops the auto-scroll, saves the
     * flag and shows the guide 300 ms later. Saving the flag first keeps the guide from showing
     * again. In every other case the list restarts after 2500 ms if it is not running.
     */
    fun checkIfShowNoviceGuidance() {
        if (UserManager.isLogin() && !DataStoreConfig.instance.boxDetailNoviceGuidance) {
            if (binding.rvAuto.running) binding.rvAuto.stop()
            DataStoreConfig.instance.boxDetailNoviceGuidance = true
            lifecycleScope.launchCatch(Dispatchers.Main) {
                delay(300)
                blindBoxDetailUtil.showNoviceGuidance(this@BlindBoxDetailActivity, binding, viewModel)
            }
        } else {
            if (!binding.rvAuto.running) {
                binding.rvAuto.postDelayed({
                    binding.rvAuto.start()}, 2500)
            }
        }
    }

    /**
     * Holds the drawable from loadAWebpAssets for the buff ball; it is dropped in onDestroy.
     */
    var buffBallDrawable: WebPDrawable? = null

    /**
     * Stops the auto-scroll, tears down the barrage and recycles the list adapter. The adapter
     * field is then nulled, so later safe calls on it do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.rvAuto.stop()
        binding.barrageView.destroy()
        buffBallDrawable = null


        goodsAdapter?.recycle()
        goodsAdapter = null
    }

    override fun getLayoutId(): Int =  R.layout.activity_blind_box_detail


    /**
     * Also read as pName in the tracking records built in initListener.
     */
    override fun getPageName(): String = "盲盒详情"

    override fun onResume() {
        super.onResume()
        updateMoney()
        // The data and balance are refreshed every time the screen comes to the front.
        viewModel.refreshData(goodsId, categoryId)

    }


    override fun fitsSystemWindows(): Boolean {
        return false
    }
}
