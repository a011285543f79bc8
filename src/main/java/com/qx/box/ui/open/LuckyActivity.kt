/*
 * Shows the outcome of opening a blind box, either one draw or a batch, and offers further draws,
 * recycling, sharing and jumps to other pages. Route extras fill goodsId, goodsPrice, orderNos and
 * isFive. initView copies them into the view model, wires the clicks and requests the box detail,
 * and a touch on the opening area starts the animation model's path. showSingleResult and
 * showFiveResult draw the results and run a timed upgrade sequence for items that carry a
 * luckDraw, keeping goodsIds equal to the ids on screen for sharing. A re-buy sets isFive and asks
 * for the box detail; each goodsList emission then fills payMap and calls purchaseGoods, and
 * prePayOrder either routes to a charge link built from payMap or finishes, while a matching
 * CHARGE_SUCCESS event retries the purchase with the same payMap.
 */
package com.qx.box.ui.open

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qx.box.R
import com.qx.box.bean.AMBoxPay
import com.qx.box.bean.AMSecondLevel
import com.qx.box.bean.BlindBoxDetailBean
import com.qx.box.bean.LuckyBean
import com.qx.box.bean.OrderBean
import com.qx.box.bean.ShareBean
import com.qx.box.bean.UserInfo
import com.qx.box.databinding.ActivityOpenBinding
import com.qx.box.eventbus.EventString
import com.qx.box.manager.RouterManager
import com.qx.box.manager.boxPaySuccess
import com.qx.box.manager.itemClick
import com.qx.box.udesk.UdeskManager
import com.qx.box.ui.base.MBBaseActivity
import com.qx.box.ui.order.RecyclePop
import com.qx.box.util.SoundUtil
import com.qx.box.view.GoodLuckDialog
import com.qx.box.view.ShareDialog
import com.xy.xframework.extensions.setSingleClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CancelAdapt

@Route(path = "/app/LuckyActivity")
class LuckyActivity : MBBaseActivity<ActivityOpenBinding, LuckyViewModel>(), CancelAdapt {

    /**
     * Sent as reId in payMap and as box_id in analytics; the detail requests use toIntOrNull, so a
     * non-numeric value reaches them as null.
     */
    @JvmField
    @Autowired
    var goodsId = ""

    /**
     * Used only for analytics here; the five-draw button reports it divided by 5 as the per-draw
     * price.
     */
    @JvmField
    @Autowired
    var goodsPrice = ""

    /**
     * Empty means a try run: showSingleResult shows the try panel, skips the upgrade and store
     * refresh, and onResume skips the store refresh too.
     */
    @JvmField
    @Autowired
    var orderNos = ""

    /**
     * Starts from the route, then each "again" button overwrites it before the detail request, and
     * the goodsList observer reads it to pick the single or five-draw price.
     */
    @JvmField
    @Autowired()
    var isFive = false

    /**
     * Lets onResume skip its store-count refresh on the first resume, which follows initView.
     */
    var isFirst = true

    var recyclePop: RecyclePop? = null

    /**
     * Set by the boxDetailData observer; while it is still null, showPayDialog's box_type and
     * strategy_type become the text "null", because toString is called on a null value.
     */
    var boxDetailBean: BlindBoxDetailBean? = null

    /**
     * Appended to the charge link and compared with the CHARGE_SUCCESS payload, so the purchase is
     * retried only when the payload equals "2".
     */
    val chargeType = "2"

    var downTime: Long = 0

    // 抽卡结果列表
    var resultList: List<LuckyBean.LuckyOrder>? = null

    // 开箱动画
    var mLuckAnimationModel = LuckAnimationModel()

    // 第一段路径动画是否结束
    var isPath1Finish = false

    // 是否正在动画中
    var isRunning = false

    /**
     * Comma-joined drawGoodsId values of the goods on screen, sent with share requests and copied
     * into ShareBean.
     */
    var goodsIds = ""

    // 将抽中的商品转换为回收订单列表
    fun getRecycleList(list: List<LuckyBean.LuckyOrder>): List<OrderBean.Order> {
        val recycleOrderList = mutableListOf<OrderBean.Order>()
        for (luckyOrder1 in list) {
            // An item with hasLuckDraw "1" and a luckDraw holding a non-empty goodsId is swapped
            // for that luckDraw; e.g. two items where only the second is upgraded give the first
            // item's order and the second item's luckDraw order. Null orderNo, energyPrice and
            // recoverPrice become "".
            val luckyOrder =
                if (luckyOrder1?.hasLuckDraw == "1" && luckyOrder1.luckDraw != null && luckyOrder1.luckDraw!!.goodsId.isNotEmpty()) luckyOrder1.luckDraw!! else luckyOrder1!!
            var order = OrderBean.Order()
            order.orderNo = luckyOrder.orderNo ?: ""
            order.goodsName = luckyOrder.drawGoodsName
            order.energyPrice = luckyOrder.energyPrice ?: ""
            order.recoverPrice = luckyOrder.recoverPrice ?: ""
            order.mainImage = luckyOrder.picUrl
            recycleOrderList.add(order)
        }
        return recycleOrderList
    }

    private fun initFiveLuckyView(
        view: View,
        luckyBean: LuckyBean.LuckyOrder,
        isUpgrade: Boolean = false
    ) {
        // The item view's root layout is handed to the animation model, and the second pass in
        // showFiveResult reuses the same view for the upgraded item.
        val root = view.findViewById<RelativeLayout>(R.id.root)
        mLuckAnimationModel.startUpgrade(isUpgrade, luckyBean, root)
    }

    private fun initOneLuckyView(luckyBean: LuckyBean.LuckyOrder, isUpgrade: Boolean = false) {
        loge(TAG)
        val root = binding.flResult
        // flResult has to be made visible here because showFiveResult hides it.
        root.visibility = View.VISIBLE
        val parent = binding.llResult
        mLuckAnimationModel.startUpgrade(isUpgrade, luckyBean, parent)
    }

    private fun openShareDialog(item: ShareBean) {
        val mShareDialog = ShareDialog()
        val bundle = Bundle()
        // ShareDialog reads its ShareBean from the arguments under the key "shareBean".
        bundle.putParcelable("shareBean", item)
        mShareDialog.arguments = bundle
        mShareDialog.show(this.supportFragmentManager, "share")
    }

    private fun showBuffTip() {
        // The tip appears one second after the call and hides two seconds later; lifecycleScope
        // cancels this if the activity is destroyed first.
        lifecycleScope.launch {
            delay(1000)
            binding.ivBuffTip.setVisibility(View.VISIBLE)
            delay(2000)
            binding.ivBuffTip.setVisibility(View.GONE)
        }
    }

    fun showFiveResult(list: List<LuckyBean.LuckyOrder>) {
        binding.apply {

            viewResult.visibility = View.VISIBLE

            llBuyerTip.visibility = View.GONE

            // Clearing both rows stops a repeated result from stacking on earlier item views.
            llFive1.removeAllViews()
            llFive2.removeAllViews()
            flResult.visibility = View.GONE

            val inflater = LayoutInflater.from(this@LuckyActivity)
            val childViews = arrayListOf<View>()
            // Built up into goodsIds; ids a, b and c give "a,b,c".
            var mStringBuffer = StringBuffer()
            var isHasLuckDraw = false
            var isConsole = false
            var isShare = false
            list.forEachIndexed { index, luckyOrder ->

                if (luckyOrder.hasLuckDraw == "1" && luckyOrder.luckDraw != null && luckyOrder.luckDraw!!.goodsId.isNotEmpty()) {
                    isHasLuckDraw = true
                }

                if (index < list.size - 1) {
                    mStringBuffer.append(luckyOrder.drawGoodsId + ",")
                } else {
                    mStringBuffer.append(luckyOrder.drawGoodsId)
                }

                // Both flags can be set within one batch, and then the non-upgrade branch shows
                // both the tip and the good luck dialog.
                if (luckyOrder.drawGroupType == 0) isConsole = true
                if (luckyOrder.drawGroupType > 0) isShare = true

                val view = inflater.inflate(R.layout.item_open_five, null)
                initFiveLuckyView(view, luckyOrder)
                // Indices 0 and 1 go to the first row and every later index to the second, so five
                // items split into two and three.
                if (index <= 1) {
                    llFive1.addView(view)
                } else {
                    llFive2.addView(view)
                }
                childViews.add(view)
            }
            goodsIds = mStringBuffer.toString()
            if (isHasLuckDraw) {
                // Order of events: the buff dialog shows for two seconds, then the sound plays,
                // the upgraded views start, and after four more seconds the good luck dialog
                // opens.
                lifecycleScope.launch {
                    val luckyDialog = LuckyBuffDialog()
                    luckyDialog.show(this@LuckyActivity.supportFragmentManager, "luckyDialog")
                    delay(2000)
                    luckyDialog.dismissAllowingStateLoss()
                    SoundUtil.playUpgradeSound(this@LuckyActivity)
                    mStringBuffer = StringBuffer()
                    // This is a second pass over the same list. childViews[index] lines up with
                    // list order because the first pass added exactly one view per item. goodsIds
                    // is rebuilt from the upgraded luckDraw ids, keeping the original ids of items
                    // not upgraded, so that sharing reports the goods shown.
                    list.forEachIndexed { index, luckyOrder ->
                        val childView = childViews[index]
                        // Starts as the original id and is replaced only for an upgraded item.
                        var drawGoodsId = luckyOrder.drawGoodsId
                        if (luckyOrder.luckDraw != null) {
                            if (luckyOrder.hasLuckDraw == "1" && luckyOrder.luckDraw != null && luckyOrder.luckDraw!!.goodsId.isNotEmpty()) {
                                initFiveLuckyView(childView, luckyOrder.luckDraw!!, true)
                                drawGoodsId = luckyOrder.luckDraw!!.drawGoodsId
                            }
                        }

                        // Every item adds one id, so the string has no trailing comma.
                        if (index < list.size - 1) {
                            mStringBuffer.append(drawGoodsId + ",")
                        } else {
                            mStringBuffer.append(drawGoodsId)
                        }
                    }
                    goodsIds = mStringBuffer.toString()
                    delay(4000)
                    showGoodLuckDialog()
                }
            } else {
                if (isConsole) {
                    showBuffTip()
                }
                if (isShare) {
                    showGoodLuckDialog()
                }
            }
            // Refreshes the locker count shown by the storeCount observer; unlike the single
            // result, this runs even when orderNos is empty.
            viewModel.getStoreNum()
        }
    }

    /**
     * 展示好运弹窗
     */
    private fun showGoodLuckDialog() {
        val goodLuckDialog = GoodLuckDialog()
        // The share request's reply comes back through shareData, whose observer opens the
        // ShareDialog.
        goodLuckDialog.listener = {
            //get Share Text
            viewModel.userShare(goodsIds, goodsId.toInt())
        }
        goodLuckDialog.show(supportFragmentManager, "goodLuck")
    }

    // 购买参数
    private val payMap = hashMapOf<String, String?>()

    // 再来一发
    private fun showPayDialog(isFive: Boolean) {
        // Cleared first, so that no key from an earlier purchase survives.
        payMap.clear()
        payMap["reId"] = goodsId
        payMap["reType"] = "2"
        // "2" marks a five-draw purchase and "1" a single; prePayOrder reads it to pick buyNum and
        // the per-draw price.
        payMap["pucType"] = if (isFive) "2" else "1"
        payMap["currencyType"] = "2"
        val price = if (isFive) {
            // Null when the box data is not loaded yet, and then the price entry is null too.
            viewModel.blindBoxData.get()?.multipleSalePrice
        } else {
            viewModel.blindBoxData.get()?.salePrice
        }
        payMap["price"] = price
        binding.btnSingleAgain.itemClick(
            0,
            AMSecondLevel().apply {
                item_title = "盲盒支付"
                box_id = goodsId
                // Per-draw price for analytics: a five-draw price of "50" gives "10.0"; a failed
                // parse is caught and gives "0".
                box_price = if (payMap["pucType"] == "2") try {
                    (payMap["price"]!!.toFloat() / 5).toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                    "0"
                } else try {
                    payMap["price"]?.toFloat().toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                    "0"
                }
                box_price_real = payMap["price"]
                box_type = boxDetailBean?.serialDrawType.toString()
                strategy_type = boxDetailBean?.serialDrawStrategy.toString()
            }
        )
        // The server reply arrives at the prePayOrder observer.
        viewModel.purchaseGoods(payMap)
    }

    fun showSingleResult(luckyBean: LuckyBean.LuckyOrder) {
        binding.apply {
            viewResult.visibility = View.VISIBLE
            llBuyerTip.visibility = View.GONE
            // Try mode: the real-play button just closes the page and the top-right bar is hidden.
            if (orderNos.isEmpty()) {
                llSingle.visibility = View.GONE
                llTry.visibility = View.VISIBLE
                btnPlayReal.setOnClickListener {
                    finish()
                }
                topRightLy.root.visibility = View.GONE
            } else {
                llSingle.visibility = View.VISIBLE
                llTry.visibility = View.GONE
            }
            // Starts as the drawn id and is replaced by the luckDraw id once the upgrade runs.
            goodsIds = luckyBean.drawGoodsId
            initOneLuckyView(luckyBean)
            if (orderNos.isNotEmpty()) {
                if (luckyBean.hasLuckDraw == "1" && luckyBean.luckDraw != null && luckyBean.luckDraw!!.goodsId.isNotEmpty()) {
                    loge(TAG)
                    // Same two-second dialog, sound, upgrade and four-second wait as the batch
                    // flow in showFiveResult.
                    lifecycleScope.launch {
                        val luckyDialog = LuckyBuffDialog()
                        luckyDialog.show(this@LuckyActivity.supportFragmentManager, "luckyDialog")
                        delay(2000)
                        luckyDialog.dismissAllowingStateLoss()
                        SoundUtil.playUpgradeSound(this@LuckyActivity)
                        luckyBean.luckDraw?.let {
                            initOneLuckyView(it, true)
                            goodsIds = it.drawGoodsId
                        }
                        delay(4000)
                        showGoodLuckDialog()
                    }
                } else {
                    // Type 0 shows the buff tip; any other value, negative ones included, opens
                    // the good luck dialog.
                    if (luckyBean.drawGroupType == 0) {
                        showBuffTip()
                    } else {
                        showGoodLuckDialog()
                    }
                }
                viewModel.getStoreNum()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the animation model together with the activity.
        mLuckAnimationModel.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
        } else {
            if (orderNos.isNotEmpty()) {
                viewModel.getStoreNum()
            }
        }
        // Resumes the media player that onStop paused.
        mLuckAnimationModel.mediaPlayer?.start()
    }

    override fun onStop() {
        super.onStop()
        mLuckAnimationModel.mediaPlayer?.pause()
    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_open
    }

    /**
     * Also passed as the page name in the customer-service click report.
     */
    override fun getPageName(): String {
        return "开箱页"
    }

    override fun showTitleBar(): Boolean {
        return false
    }

    override fun initView() {
        super.initView()
        loge("goodsId=$goodsId")
        loge("goodsPrice=$goodsPrice")
        loge("orderNos=$orderNos")
        loge("isFive=$isFive")

        // Set before any request, so the view model's calls carry these values.
        viewModel.orderNos = orderNos
        viewModel.goodsId = goodsId

        binding.btnShare.setSingleClick {
            viewModel.userShare(goodsIds, goodsId.toInt())
        }
        binding.ivBack.setSingleClick {
            finish()
        }
        // Only ACTION_DOWN acts, and returning true consumes every event; isRunning stops a second
        // start while it is set, and isPath1Finish is reset at each start.
        binding.flOpening.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.lottieClick.visibility = View.GONE
                    // 添加动画
                    if (!isRunning) {
                        isPath1Finish = false
                        mLuckAnimationModel.startPath()
                        isRunning = true
                    }
                }
            }
            true
        }
        binding.btnSingleAgain.setSingleClick {
            // The flag set here is read later by the goodsList observer, once the detail request
            // has led to a goodsList emission.
            isFive = false
            it.itemClick(
                0,
                AMSecondLevel().apply {
                    item_title = "再来一发"
                    box_id = goodsId
                    box_price = goodsPrice
                }
            )
            viewModel.blindBoxDetail(goodsId.toIntOrNull())
        }
        binding.btnFiveAgain.setSingleClick {
            isFive = true
            it.itemClick(
                0,
                AMSecondLevel().apply {
                    item_title = "再来五发"
                    box_id = goodsId
                    // goodsPrice is parsed with toFloat, so a non-numeric route price throws here.
                    box_price = (goodsPrice.toFloat() / 5).toString()
                }
            )
            viewModel.blindBoxDetail(goodsId.toIntOrNull())
        }
        binding.toBoxOrder.setSingleClick(listener = OpenStoreClick)
        binding.toBoxOrder2.setSingleClick(listener = OpenStoreFirstTabClick)
        binding.btnRecycleOnce.setSingleClick(listener = RecycleClick(this))
        binding.btnRecycleFive.setSingleClick(listener = RecycleClick(this))
        binding.topRightLy.layoutLocker.setSingleClick(listener = OpenLockerClick)
        binding.topRightLy.layoutStone.setSingleClick(listener = ChargeStonesClick)
        binding.topRightLy.layoutUdesk.setSingleClick {
            UdeskManager.entryChat()
            it.itemClick(
                0,
                getPageName(),
                this.javaClass.simpleName,
                AMSecondLevel().apply {
                    item_title = "联系客服"
                    box_id = goodsId
                    box_price = goodsPrice
                }
            )
        }
        binding.tvBuyerTip.setSingleClick(listener = BuyerNoticeClick)

        // Prepared before any touch can call startPath.
        mLuckAnimationModel.prepare(this, binding, viewModel)

        viewModel.getBoxDetail(goodsId.toIntOrNull())

    }

    override fun initViewObservable() {
        super.initViewObservable()
        //share
        viewModel.shareData.observe(this) {
            // The share payload is stamped with the current box id and the ids on screen before
            // the dialog opens.
            it.blindBoxId = goodsId
            it.goodsIds = goodsIds
            openShareDialog(it)
        }

        // 储物柜数量
        viewModel.storeCount.observe(this) {
            // A count of zero or less hides the badge.
            if (it > 0) {
                binding.topRightLy.tvStoreNumber.visibility = View.VISIBLE
                binding.topRightLy.tvStoreNumber.text = it.toString()
            } else {
                binding.topRightLy.tvStoreNumber.visibility = View.GONE
            }
        }

        // 抽卡列表
        viewModel.luckyList.observe(this, LuckyResultObserver(this@LuckyActivity))

        // 商品列表返回后发起购买
        viewModel.goodsList.observe(this) {
            // Reads isFive at emission time, so the last "again" button pressed decides the
            // purchase size.
            showPayDialog(isFive)
        }

        // 购买提示
        viewModel.buyTipsNumber.observe(this) {
            // INVISIBLE keeps the space of the tips in the layout while they are hidden.
            if (it <= 0) {
                binding.llBuymoreTip.visibility = View.INVISIBLE
                binding.llBuymoreTipFive.visibility = View.INVISIBLE
            } else {
                binding.llBuymoreTip.visibility = View.VISIBLE
                binding.llBuymoreTipFive.visibility = View.VISIBLE
                binding.tvBuymoreTip.text = it.toString()
                binding.tvBuymoreTipFive.text = it.toString()
            }
        }

        // 盲盒详情
        viewModel.boxDetailData.observe(this) {
            this.boxDetailBean = it
        }

        viewModel.prePayOrder.observe(this) { order ->
            val linkUrl = order.linkUrl
            linkUrl?.let {
                val sb = StringBuilder(linkUrl)
                // Only the charge page link gets the extras, joined with ? or & depending on
                // whether a query is already there; a five-draw of box 12 at 50 adds
                // ?boxId=12&boxPrice=50&sources=3&chargeType=2&buyNum=5.
                if (sb.startsWith("energybox://app/ChargeActivity")) {
                    if (!sb.contains("?")) {
                        sb.append("?")
                    } else {
                        sb.append("&")
                    }
                    sb.append("boxId").append("=").append(payMap["reId"]).append("&")
                    sb.append("boxPrice").append("=").append(payMap["price"]).append("&")
                    sb.append("sources").append("=").append("3").append("&")
                    sb.append("chargeType").append("=").append(chargeType).append("&")
                    if (payMap["pucType"] == "1") {
                        sb.append("buyNum").append("=").append("1")
                    } else {
                        sb.append("buyNum").append("=").append("5")
                    }
                }
                // Any other link is routed unchanged.
                RouterManager.routerPare(sb.toString())
            }
            // With enough balance the payment is reported and the page closes.
            if (order.isEnoughMoney == "1") {
                //支付数据回传
                binding.btnSingleAgain.boxPaySuccess(
                    AMBoxPay().apply {
                        box_id = payMap["reId"]
                        // The five-draw price is divided by 5 as in showPayDialog, and a failed
                        // parse gives 0.0f.
                        box_price = if (payMap["pucType"] == "2") try {
                            payMap["price"]!!.toFloat() / 5
                        } catch (e: Exception) {
                            e.printStackTrace()
                            0.0f
                        } else try {
                            payMap["price"]?.toFloat()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            0.0f
                        }
                        order_no = order.orderNos
                        // A null price is reported as 0.0f.
                        box_price_real = payMap["price"]?.toFloat() ?: 0.0f
                    }
                )
                finish()
            }
        }

        // After a charge the same payMap is sent again, so the purchase keeps the size and price
        // chosen before the charge.
        LiveEventBus.get(EventString.CHARGE_SUCCESS, String::class.java).observe(this) {
            if (chargeType == it) {
                //充值成功后 调用接口
                viewModel.purchaseGoods(payMap)
            }
        }
        // 余额
        LiveEventBus.get(
            EventString.USER_INFO,
            UserInfo::class.java
        ).observe(this) { userInfo ->
            binding.topRightLy.tvMoney.text = userInfo.energyAmount
        }
        //未读消息
        LiveEventBus.get<Boolean>("EVENT_UNREAD_MSG_KEY")
            .observeSticky(this) { aBoolean: Boolean ->
                binding.topRightLy.redDot.visibility =
                    if (aBoolean) View.VISIBLE else View.GONE
            }
    }

}
