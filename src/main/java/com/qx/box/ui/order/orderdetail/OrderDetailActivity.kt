/*
 * Shows one order's detail screen in a mode chosen by orderType, and drives payment of its freight
 * or price. The view model delivers order, price, address, pay-type, bank-card, pay-info and
 * submit results as LiveData, and the observers here turn each result into view state and the next
 * request. A pay click goes through prePay to a payInfo result and then to toPay, or hands off to
 * a WeChat or Alipay mini program. Mini-program launches, bank-card pay and the
 * CONFIRM_PAY_SUCCESS event set isSubmit, which makes onResume poll the order status every 500 ms
 * on a single-thread executor until a positive result or the fifth result. Address selection,
 * edits and deletions arrive over LiveEventBus and trigger a price recalculation or an address
 * reload.
 */
package com.qx.box.ui.order.orderdetail

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.pay.NedPay
import com.zalrotia.pay.PayCallback
import com.qx.box.MyApplication
import com.qx.box.R
import com.qx.box.bean.AMBoxPay
import com.qx.box.bean.AMBoxPaySuc
import com.qx.box.bean.AMGoodsPay
import com.qx.box.bean.AMSecondLevel
import com.qx.box.bean.AddressDetailBean
import com.qx.box.bean.OrderDetailBean
import com.qx.box.bean.OrderDetailItemBean
import com.qx.box.bean.PayInfoBean
import com.qx.box.bean.PayTypeBean
import com.qx.box.bean.PayTypeTipBean
import com.qx.box.databinding.ActivityOrderDetailBinding
import com.qx.box.eventbus.EventString
import com.qx.box.manager.AppManager
import com.qx.box.manager.RouterManager
import com.qx.box.manager.UserManager
import com.qx.box.manager.freightPaySuccess
import com.qx.box.manager.itemClick
import com.qx.box.manager.mallPaySuccess
import com.qx.box.manager.pageRouter
import com.qx.box.network.HeadInterceptor
import com.qx.box.udesk.UdeskManager
import com.qx.box.ui.base.MBBaseActivity
import com.qx.box.ui.base.adjustTextSize
import com.qx.box.ui.pay.adapter.PayTypeAdapter
import com.qx.box.util.ClipboardUtil
import com.qx.box.util.Md5Util
import com.qx.box.util.PayUtil
import com.qx.box.view.EmptyPayDialog
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.xy.common.AdManager
import com.xy.common.toast.ToastUtils
import com.xy.xframework.dialog.loading.LoadingDialogProvider
import com.xy.xframework.extensions.setSingleClick
import com.xy.xframework.utils.ResourceUtils
import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

@Route(path = "/app/OrderDetailActivity")
class OrderDetailActivity : MBBaseActivity<ActivityOrderDetailBinding, OrderDetailViewModel>() {

    /**
     * Numeric string that selects the layout in setLayoutView and gates several observers; every
     * use calls toInt(), so a non-numeric value throws.
     */
    @Autowired(name = "orderType")
    @JvmField
    var orderType: String = "0"

    /**
     * Passed to getOrderDetail as an Int and sent as "id" in the pay request, so it must parse as
     * an integer.
     */
    @Autowired(name = "id")
    @JvmField
    var id: String = "0"

    /**
     * Null or blank means no order number exists yet: the cancel button only closes the screen and
     * the order-number row shows a placeholder.
     */
    @Autowired(name = "orderNos")
    @JvmField
    var orderNos: String? = ""

    @Autowired(name = "orderTime")
    @JvmField
    var orderTime: String? = ""

    @Autowired(name = "goodsId")
    @JvmField
    var goodsId: String? = ""

    @Autowired(name = "goodsNum")
    @JvmField
    var goodsNum: String? = ""

    @Autowired(name = "goodsType")
    @JvmField
    var goodsType: String? = null

    /**
     * "0" means no shipping address is chosen: the pay click refuses to go on and tvIsBy stays
     * hidden. It is replaced by the selected, default or first address, and in modes 0 and 1 by
     * the order's own address.
     */
    @Autowired(name = "addressId")
    @JvmField
    var addressId: String = "0"

    var orderDetailBean: OrderDetailBean? = null
    /**
     * Total as a plain string without trailing zeros, e.g. 10.50 becomes "10.5" and 100 stays
     * "100"; the exact string "0" sends every step down the free path with no payment SDK.
     */
    var totalPrice: String = ""

    /**
     * False until the first onResume finishes, so the address reload in onResume skips the first
     * resume.
     */
    private var isFirst = false
    /**
     * Card id received from CHARGE_TO_PAY; while it is non-empty, the next bank-card list selects
     * that card and starts payment at once.
     */
    var newUserCardId: String = ""

    private fun initListener() {
        // Opens the explanation dialog only when the current pay-type tip carries a message.
        binding.tvPayTip.setSingleClick {
            if (payTypeBean != null && !payTypeBean!!.payErrExplainMsg.isNullOrEmpty()) {
                val emptyPayDialog = EmptyPayDialog(1, payTypeBean!!.payErrExplainMsg!!)
                emptyPayDialog.show(supportFragmentManager, "empty_pay1")
            }
        }
        binding.tvOrderNoCopy.setSingleClick {
            ClipboardUtil.copy(binding.tvOrderNo.text.toString())
        }
        binding.btnToPay.setSingleClick {
            // A shipping address is required before any payment path, including the free one.
            if (addressId == "0") {
                ToastUtils.show("请选择发货地址")
                return@setSingleClick
            }
            // Request body shared by prePay, the confirm-charge flow and both mini-program links;
            // nullable extras go through toString(), so a null is sent as the text "null".
            var data = JSONObject()
            data.put("id", id)
            data.put("payType", payType.toString())
            data.put("orderNos", orderNos.toString())
            data.put("goodsId", goodsId.toString())
            data.put("goodsNum", goodsNum.toString())
            data.put("addressId", addressId)
            data.put("price", totalPrice)
            // userCardId comes from the selected bank-card item; a value that does not parse as
            // Int is dropped rather than sent.
            if (userCardId.isNotBlank()) {
                try {
                    data.put("userCardId", userCardId.toInt())
                } catch (e: Exception) {
                }
            }
            // Marks a payment that was started automatically after binding a new card; the flag is
            // cleared right away, so later manual clicks send 0.
            data.put("bfIsBindCardPay", if (issBindCardPay) 1 else 0)
            issBindCardPay = false
            data.put(
                "note", if (TextUtils.isEmpty(binding.etNote.text.toString())) {
                    ""
                } else {
                    binding.etNote.text.toString()
                }
            )

            // Common request headers plus the app secret, converted to a JSON object so they embed
            // as JSON text in the mini-program query.
            val headers = HeadInterceptor().commonHead()
            headers["appSecret"] = AppManager.APP_SECRET
            val jsonCommon = JSON.toJSONString(headers)
            val head = JSON.parseObject(jsonCommon)

            // A zero total skips every payment channel and goes straight to prePay; toPay then
            // submits its result directly.
            if (totalPrice == "0") {
                viewModel.prePay(data)
            } else {
                when (payType) {
                    // WeChat mini program: isSubmit and a fresh uuid are set before launch, so
                    // when the user comes back, onResume polls submitXcxOrderList with that uuid.
                    3 -> {
                        isSubmit = true
                        uuid = getUUid()
                        val path =
                            "/pages/pay/pay?uuid=${uuid}&orderType=1&appSecret=${AppManager.APP_SECRET}&data=$data&head=$head"
                        val req = WXLaunchMiniProgram.Req()
                        req.userName = payAppId
                        req.path =
                            "/pages/pay/pay?uuid=${uuid}&orderType=1&appSecret=${AppManager.APP_SECRET}&data=${data}&head=$head"
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                        MyApplication.wxapi.sendReq(req)
                    }
                    4 -> {
                        // Alipay mini program, opened through the alipays scheme; the whole query
                        // is URL-encoded as UTF-8 so the embedded JSON travels as one parameter.
                        if (!PayUtil.isAliPayInstalled(this)) {
                            ToastUtils.show("您还未安装支付宝客户端！")
                            return@setSingleClick
                        }
                        isSubmit = true
                        uuid = getUUid()

                        val url =
                            "alipays://platformapi/startapp?appId=$payAppId&page=pages/pay/index${
                                URLEncoder.encode(
                                    "?uuid=${uuid}&orderType=1&appSecret=${AppManager.APP_SECRET}&data=${data}&head=$head",
                                    "UTF-8"
                                )
                            }"


                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                    }
                    5 -> {
                        // Bank-card pay: when the extra confirmation check is needed, the view
                        // model runs a confirm flow with the card's phone; otherwise it prepays
                        // like the SDK channels.
                        if (isNeedSmCheckPay) {
                            viewModel.gotoChargeByConfirm(supportFragmentManager, data, userPhone)
                        } else {
                            viewModel.prePay(data)
                        }
                    }
                    else -> {
                        viewModel.prePay(data)
                    }
                }
            }

            // Analytics for the click, sent on every path once the request has started; payType 5
            // and other values leave item_title unset.
            val amSecondLevel = AMSecondLevel()
            amSecondLevel.freight_amount = orderDetailBean?.expressCost.toString()
            when (payType) {
                1 -> amSecondLevel.item_title = "运费微信支付"
                2 -> amSecondLevel.item_title = "运费支付宝支付"
                3 -> amSecondLevel.item_title = "运费微信小程序支付"
                4 -> amSecondLevel.item_title = "运费支付宝小程序支付"
            }
            amSecondLevel.recharge_way = payType.toString()
            amSecondLevel.order_no = orderNos.toString()
            amSecondLevel.box_id = id
            amSecondLevel.goods_id = goodsId.toString()
            binding.btnToPay.itemClick(0, amSecondLevel)
        }
        binding.btnCancel.setOnClickListener {
            // Without an order number there is nothing to cancel, so the screen just closes.
            if (orderNos.isNullOrBlank()) {
                finish()
            } else {
                OrderDetailActivityCancelClick(this).onClick(it)
            }
        }
        // Opens the address list in selection mode; the choice comes back through SELECT_ADDRESS.
        binding.clAddress.setOnClickListener {
            val map = mutableMapOf<String, String>()
            map["id"] = addressId
            map["select"] = "1"
            RouterManager.routerPare(pageRouter("/app/AddressListActivity", map))
        }

        binding.ivBack.setSingleClick(OrderDetailActivityBackClick(this))
        //联系客服
        binding.lyUdesk.setSingleClick {
            // The chat title carries the order number when there is one, and is empty otherwise.
            val tile = if (!orderNos.isNullOrBlank()) "订单号：${orderNos}" else ""
            UdeskManager.entryChat(tile)
            val amSecondLevel = AMSecondLevel()
            amSecondLevel.item_title = "联系客服"
            amSecondLevel.order_no = orderNos
            it.itemClick(0, pageName, this::class.java.simpleName, amSecondLevel)
        }

        // These texts come only from the route extras, so they are set once here and not from the
        // detail response.
        binding.tvOrderNo.text =
            if (orderNos.isNullOrBlank()) ResourceUtils.getStringResource(R.string.ready_send_tip) else orderNos.toString()
        binding.tvOrderNoCopy.visibility = if (!orderNos.isNullOrBlank()) View.VISIBLE else View.INVISIBLE
        binding.tvOrderTime.text = orderTime
    }

    private fun registerEventBus() {
        // A picked address replaces the add-address prompt, becomes addressId and triggers a price
        // recalculation, because the price request depends on the address.
        LiveEventBus
            .get(EventString.SELECT_ADDRESS, AddressDetailBean::class.java)
            .observe(this, Observer {
                binding.clAddress.visibility = View.GONE
                binding.clMsg.visibility = View.VISIBLE

                binding.tvName.text = it.username
                binding.tvPhone.text = it.phone
                binding.tvAddress.text = it.province + "-" + it.city + "-" + it.district + it.address
                binding.ivDefault.visibility = if (it.isDefault == 1) View.VISIBLE else View.GONE
                addressId = "${it.id}"
                viewModel.recalculatePrice(orderNos, goodsId, goodsNum, addressId.toInt())
            })
        // Starts status polling for the given order number: setting isSubmit and calling onResume
        // directly schedules the poll without waiting for a real resume.
        LiveEventBus
            .get<String>(EventString.CONFIRM_PAY_SUCCESS)
            .observe(this) { str ->
                isSubmit = true
                orderPayNum = str
                showLoading()
                onResume()
            }

        // Only an edit to the current address matters; the reload refreshes the shown fields
        // through addressListData.
        LiveEventBus
            .get(EventString.ADDRESS_EDIT, String::class.java)
            .observe(this, Observer {
                if (addressId == it) {
                    viewModel.getAddressList()
                }
            })
        // Deleting the current address resets addressId to "0", shows the add prompt and
        // recalculates with address 0.
        LiveEventBus
            .get(EventString.DEL_ADDRESS_SUC, String::class.java)
            .observe(this, Observer {
                if (addressId == it) {
                    binding.clAddress.visibility = View.VISIBLE
                    binding.clMsg.visibility = View.GONE
                    addressId = "0"
                    viewModel.recalculatePrice(orderNos, goodsId, goodsNum, addressId.toInt())
                }
            })
    }

    private fun setLayoutView() {
        // Mode 2 also lets the filled address panel reopen the address list; any orderType other
        // than 0, 1 or 2 keeps the layout defaults.
        when (orderType.toInt()) {
            /*
            1:待付款
            2:确认订单（添加发货地址支付运费）
            0:我的订单列表（只显示详情，无其他功能按键）
             */
            0 -> {
                binding.clAddress.visibility = View.GONE
                binding.ivArrow.visibility = View.GONE
                binding.clPay.visibility = View.GONE
                binding.rvPayType.visibility = View.GONE
                binding.etNote.isEnabled = false
                binding.clOrder.visibility = View.VISIBLE
            }
            1 -> {
                binding.clAddress.visibility = View.GONE
                binding.ivArrow.visibility = View.GONE
                binding.clPay.visibility = View.VISIBLE
                binding.btnCancel.visibility = View.VISIBLE
                binding.clOrder.visibility = View.GONE
                binding.btnToPay.text = "付款"
            }
            2 -> {
                binding.clPay.visibility = View.VISIBLE
                binding.clOrder.visibility = View.GONE
                binding.clMsg.setOnClickListener {
                    val map = mutableMapOf<String, String>()
                    map["id"] = addressId
                    map["select"] = "1"
                    RouterManager.routerPare(pageRouter("/app/AddressListActivity", map))
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_detail
    }

    override fun getPageName(): String {
        return "订单详情"
    }

    override fun showTitleBar(): Boolean {
        return false
    }

    /**
     * Its orderType is set at the end of initView, and its itemCount feeds the tvIsBy check after
     * a recalculation.
     */
    val adapter: OrderDetailAdapter = OrderDetailAdapter()

    internal var mPayAdapter: PayTypeAdapter? = null

    /**
     * Order number that submitOrderList polls when uuid is empty; set by toPay and by
     * CONFIRM_PAY_SUCCESS.
     */
    internal var orderPayNum = ""
    /**
     * Selected channel, as the branches use it: 1 WeChat SDK payload, 2 Alipay order string, 3
     * WeChat mini program, 4 Alipay mini program, 5 bank card. It stays 2 until a pay item is
     * chosen.
     */
    var payType = 2
    /**
     * App id of the mini program for types 3 and 4, copied from the selected pay item.
     */
    var payAppId = ""

    /**
     * Tip data from payTypeData; it must be set for the pay-tip dialog to open and for bank cards
     * to be added.
     */
    var payTypeBean: PayTypeTipBean? = null

    override fun initView() {
        super.initView()
        initListener()
        binding.rvOrder.layoutManager = LinearLayoutManager(this)
        binding.rvOrder.adapter = adapter

        binding.rvPayType.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mPayAdapter = PayTypeAdapter(0)
        // Tapping a pay item copies its channel, app id, card id and phone into the fields the pay
        // click reads; a null item leaves them unchanged but still moves the selection.
        mPayAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = (adapter.getItem(position) as PayTypeBean?)
            if (item != null) {
                payType = item.type ?: 0
                payAppId = item.appId ?: ""
                userCardId = item.bankcardId ?: ""
                userPhone = item.userPhone ?: ""
            }
            mPayAdapter?.setSelect(position)
        }
        binding.rvPayType.adapter = mPayAdapter


        registerEventBus()

        // The detail request starts the observer chain: the detail result asks for pay types and,
        // in mode 2, for the address list. Listeners and observers are in place before any of this
        // data arrives.
        viewModel.getOrderDetail(
            id.toInt(), orderNos, goodsId, goodsNum, addressId.toInt()
        )
        setLayoutView()
        adapter.orderType = orderType
    }

    /**
     * True only between the automatic performClick after binding a card and the pay click that
     * uses it.
     */
    var issBindCardPay = false

    override fun initViewObservable() {
        super.initViewObservable()


        // A newly bound card reloads the pay types; the bank-card observer then selects that card
        // and pays.
        LiveEventBus.get(EventString.CHARGE_TO_PAY, String::class.java).observe(this) { str ->
            newUserCardId = str
            viewModel.getPayTypeList()
        }

        // Pay types: the first is chosen, the bank-card type becomes the add-card footer and an
        // empty list shows the empty-pay panel.
        viewModel.payTypeData.observe(this, OrderDetailActivityPayTypeObserver<PayTypeTipBean>(this))
        viewModel.orderDetailListData.observe(this, Observer {
            orderDetailBean = it
            // Every mode except 0 needs pay types, so the list is requested on each detail result.
            if (orderType != "0") {
                viewModel.getPayTypeList()
            }
            // In modes 0 and 1 the order already has its receiver and address, and these override
            // the route's addressId.
            if (orderType.toInt() == 0 || orderType.toInt() == 1) {
                binding.tvName.text = it.receiverName
                binding.tvPhone.text = it.receiverPhone
                binding.tvAddress.text = it.receiverDetailAddress
                binding.ivDefault.visibility = if (it.isDefault == 1) View.VISIBLE else View.GONE
                if (!TextUtils.isEmpty(it.note)) {
                    binding.etNote.setText(it.note)
                }
                addressId = it.addressId.toString()

                // Only a pending-payment order that has both times shows the countdown; both must
                // be numeric strings.
                if (orderType.toInt() == 1 && it.currentTime != null && it.expireTime != null) {
                    startCountTimer(it.currentTime!!, it.expireTime!!)
                }
                // Read-only mode hides the note and receiver panels when they are empty.
                if (orderType.toInt() == 0) {
                    if (TextUtils.isEmpty(it.note)) {
                        binding.clNote.visibility = View.GONE
                    }
                    if (TextUtils.isEmpty(it.receiverName)) {
                        binding.clMsg.visibility = View.GONE
                    }
                }
            }
            totalPrice = it.totalPrice.stripTrailingZeros().toPlainString()
            binding.tvPayMoney.adjustTextSize(it.totalPrice.stripTrailingZeros().toPlainString())
            binding.tvFreight.text = "${it.expressCost.stripTrailingZeros().toPlainString()}元"
            adapter.setList(it.list)
            // tvIsBy shows only for 3 or more items with zero freight, an address chosen, outside
            // mode 0; e.g. 3 items, freight 0 and address 12 in mode 2 show it.
            if (it.list.size < 3 || it.expressCost.stripTrailingZeros().toPlainString() != "0" || orderType.toInt() == 0 || addressId == "0") {
                binding.tvIsBy.visibility = View.GONE
            } else {
                binding.tvIsBy.visibility = View.VISIBLE
            }
            binding.tvTitleCount.text = "商品列表(共${it.list.size}件产品)"
            // Confirm mode picks an address from the user's list, and that choice then
            // recalculates the price.
            if (orderType.toInt() == 2) {
                viewModel.getAddressList()
            }
        })
        viewModel.payInfoData.observe(this, Observer {
            // Builds comma-joined ids in item order for the analytics events, e.g. boxIds 11 and
            // 12 give "11,12"; an empty or missing order skips the reporting but still pays.
            orderDetailBean?.let { order ->
                if (!order.list.isNullOrEmpty()) {
                    var boxIds = ""
                    var goodsIds = ""
                    for (i in 0 until order.list.size) {
                        if (i == order.list.size - 1) {
                            boxIds += "${order.list[i].boxId}"
                            goodsIds += "${order.list[i].goodsId}"
                        } else {
                            boxIds += "${order.list[i].boxId},"
                            goodsIds += "${order.list[i].goodsId},"
                        }
                    }

                    // A free order gets no SDK callback, so its freight success event is reported
                    // here.
                    if (totalPrice == "0") {
                        val amBoxPay = AMBoxPay()
                        amBoxPay.recharge_way = payType.toString()
                        amBoxPay.freight_amount = totalPrice
                        amBoxPay.order_no = it.orderNum
                        amBoxPay.box_id = boxIds
                        binding.btnToPay.freightPaySuccess(amBoxPay)
                    }

                    val amSecondLevel = AMSecondLevel()
                    amSecondLevel.freight_amount = orderDetailBean?.expressCost.toString()
                    when (payType) {
                        1 -> amSecondLevel.item_title = "运费微信支付"
                        2 -> amSecondLevel.item_title = "运费支付宝支付"
                        3 -> amSecondLevel.item_title = "运费微信小程序支付"
                        4 -> amSecondLevel.item_title = "运费支付宝小程序支付"
                    }
                    amSecondLevel.recharge_way = payType.toString()
                    amSecondLevel.order_no = it.orderNum
                    amSecondLevel.box_id = boxIds
                    amSecondLevel.goods_id = goodsIds
                    binding.btnToPay.itemClick(0, amSecondLevel)
                }
            }
            // toPay runs even when orderDetailBean is null.
            toPay(it)
        })
        // Any cancel result closes the screen.
        viewModel.cancelOrderData.observe(this, Observer {
            finish()
        })
        // Recalculation updates only the totals and tvIsBy; it uses the adapter's itemCount
        // because the item list does not change.
        viewModel.recalculatePriceData.observe(this, Observer {
            totalPrice = it.totalPrice.stripTrailingZeros().toPlainString()
            binding.tvPayMoney.adjustTextSize(it.totalPrice.stripTrailingZeros().toPlainString())
            binding.tvFreight.text = "${it.expressCost.stripTrailingZeros().toPlainString()}元"
            if (adapter.itemCount < 3 || it.expressCost.stripTrailingZeros().toPlainString() != "0" || orderType.toInt() == 0 || addressId == "0") {
                binding.tvIsBy.visibility = View.GONE
            } else {
                binding.tvIsBy.visibility = View.VISIBLE
            }
        })
        viewModel.addressListData.observe(this, Observer {
            // The default address wins, and without one the first address is used; both set
            // addressId and recalculate.
            if (it.isNotEmpty()) {
                var isfind = false
                for (bean in it) {
                    if (bean.isDefault != 1) continue
                    isfind = true
                    binding.tvName.text = bean.username
                    binding.tvPhone.text = bean.phone
                    binding.tvAddress.text = bean.province + "-" + bean.city + "-" + bean.district + bean.address
                    binding.ivDefault.visibility = if (bean.isDefault == 1) View.VISIBLE else View.GONE
                    addressId = bean.id.toString()
                    viewModel.recalculatePrice(orderNos, goodsId, goodsNum, addressId.toInt())
                    break
                }
                if (!isfind) {
                    val bean = it[0]
                    binding.tvName.text = bean.username
                    binding.tvPhone.text = bean.phone
                    binding.tvAddress.text = bean.province + "-" + bean.city + "-" + bean.district + bean.address
                    binding.ivDefault.visibility = if (bean.isDefault == 1) View.VISIBLE else View.GONE
                    addressId = bean.id.toString()
                    viewModel.recalculatePrice(orderNos, goodsId, goodsNum, addressId.toInt())
                }

                binding.clAddress.visibility = View.GONE
                binding.clMsg.visibility = View.VISIBLE
            } else {//没有地址时显示添加地址
                binding.clAddress.visibility = View.VISIBLE
                binding.clMsg.visibility = View.GONE
            }
        })
        // Each poll result lands here; a value above 0 means the order went through.
        viewModel.submitOrderData.observe(this, Observer {
            if (it > 0) {
                dismissLoadDialog()
                isSubmit = false
                uuid = ""
                // Per-item purchase events are sent only for paid orders: items of type "1" report
                // a goods purchase and all others a box freight payment.
                if (totalPrice != "0") {
                    dismissLoadDialog()
                    cancelTimeTask()
                    orderDetailBean?.let { order ->
                        if (!order.list.isNullOrEmpty()) {
                            for (bean in order.list) {
                                if (bean.type == "1") {
                                    val amGoodsPay = AMGoodsPay()
                                    amGoodsPay.freight_amount = orderDetailBean?.expressCost.toString()
                                    amGoodsPay.box_price_real = totalPrice
                                    amGoodsPay.recharge_way = payType.toString()
                                    amGoodsPay.order_no = bean.orderNo
                                    amGoodsPay.goods_id = bean.goodsId.toString()
                                    amGoodsPay.goods_num = bean.goodsNum.toString()
                                    var goodsNumFloat = 0.0f
                                    try {
                                        // Unit price is price / goodsNum, e.g. "30" over 3 gives
                                        // 10.0; an unparsable price or a null goodsNum leaves 0.
                                        goodsNumFloat = bean.price.toFloat() / bean.goodsNum!!
                                    } catch (e: Exception) {
                                        e.toString()
                                    }
                                    amGoodsPay.goods_price = goodsNumFloat
                                    binding.btnToPay.mallPaySuccess(amGoodsPay)
                                } else {
                                    val amBoxPay = AMBoxPay()
                                    amBoxPay.recharge_way = payType.toString()
                                    amBoxPay.freight_amount = totalPrice
                                    amBoxPay.order_no = bean.orderNo
                                    amBoxPay.box_id = bean.boxId.toString()
                                    amBoxPay.box_price = bean.boxPrice?.toFloat()
                                    binding.btnToPay.freightPaySuccess(amBoxPay)
                                }
                            }
                        }
                    }
                }
                // Delivery success is reported for each item, whether or not the order was free.
                val list: List<OrderDetailItemBean>? = orderDetailBean?.list
                if (orderDetailBean != null && !list.isNullOrEmpty()) {
                    for (data in list) {
                        val data2 = AMBoxPaySuc()
                        data2.boxId = data.boxId
                        data2.boxPrice = data.boxPrice
                        data2.boxPriceReal = data.boxPriceReal
                        data2.recharge_way = payType
                        data2.goodsId = data.goodsId?.toString()
                        data2.boxDrawType = data.boxDrawType
                        data2.strategyType = data.strategyType
                        val jsonData = JSON.toJSONString(data2)
                        AdManager.reportEvent(
                            "deliver_goods_sucess", org.json.JSONObject(jsonData)
                        )
                    }
                }
                // On success the pay-success screen opens and this one closes.
                ARouter.getInstance().build("/app/PaySuccessActivity").navigation()
                finish()
            }
            // Every result counts, positive or not; the fifth result since the last cancelTimeTask
            // stops polling and clears the submit state, so five non-positive replies end the
            // wait.
            submitCount++
            if (submitCount == 5) {
                dismissLoadDialog()
                cancelTimeTask()
                isSubmit = false
                uuid = ""
            }
        })
        // Sticky observation delivers the last posted unread flag right away.
        LiveEventBus.get<Boolean>("EVENT_UNREAD_MSG_KEY").observeSticky(this) { isUnRead ->
            binding.redDot.visibility = if (isUnRead) View.VISIBLE else View.GONE
        }
        viewModel.bankCardListData.observe(this, Observer { bankCardList ->
            if (bankCardList.isNotEmpty() && payTypeBean != null) {
                val bankCardPayList = mutableListOf<PayTypeBean>()
                for (index in bankCardList.indices) {
                    val nIndex = index
                    val item = bankCardList[nIndex]
                    val bankCardTypeBean = PayTypeBean(5, item.name + "(${item.cardNumber})", item.imgUrl)
                    bankCardTypeBean.bankcardId = item.id
                    bankCardTypeBean.userPhone = item.phone
                    if (nIndex == 0) {
                        bankCardTypeBean.showSpace = true
                    }
                    bankCardTypeBean.showLine = true
                    bankCardPayList.add(bankCardTypeBean)
                }

                // Once cards are listed, the footer header is hidden.
                if (footView != null) {
                    footView!!.findViewById<View>(R.id.footHead).visibility = View.GONE
                }
                mPayAdapter?.addData(bankCardPayList)

                // For a freshly bound card, the last item whose bankcardId matches is selected, or
                // index 0 if none matches, and its fields are copied just as a tap would copy
                // them.
                if (newUserCardId.isNotEmpty() && !mPayAdapter?.data.isNullOrEmpty()) {
                    var selectIndex = 0
                    mPayAdapter!!.data.forEachIndexed { index, it ->
                        if ((it as PayTypeBean).bankcardId == newUserCardId) {
                            selectIndex = index
                        }
                    }
                    mPayAdapter?.setSelect(selectIndex)
                    mPayAdapter?.notifyDataSetChanged()
                    val item = (mPayAdapter?.getItem(selectIndex) as PayTypeBean?)
                    if (item != null) {
                        payType = item.type ?: 0
                        payAppId = item.appId ?: ""
                        userCardId = item.bankcardId ?: ""
                        userPhone = item.userPhone ?: ""
                    }

                    //用新绑定的卡直接发起支付
                    issBindCardPay = true
                    // performClick runs the full pay handler, including the address check, and
                    // sends bfIsBindCardPay as 1.
                    binding.btnToPay.performClick()
                }

            }
        })
    }

    private var dialog: Dialog? = null

    /**
     * 显示加载框
     */
    internal fun showLoadDialog() {
        // The dialog is created once and reused; nothing is shown after the activity is destroyed.
        if (!isDestroyed) {
            if (dialog == null) {
                dialog = LoadingDialogProvider.createLoadingDialog(this, "")
            }
            dialog?.setCancelable(true)
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.show()
        }
    }

    /**
     * 隐藏加载框
     */
    internal fun dismissLoadDialog() {
        // The reference is cleared only when the dialog was showing, so the next show creates a
        // fresh one.
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
                dialog = null
            }
        }
    }

    private fun startCountTimer(currentTime: String, expireTime: String) {
        val nowSeconds = currentTime.toLong()
        val endSeconds = expireTime.toLong()
        // The duration is the difference of the two parsed values, with ticks every 1000; e.g.
        // 1000 and 61000 give 60000.
        val millisInFuture = endSeconds - nowSeconds
        val countDownInterval = 1000L
        OrderDetailActivityCountDownTimer(this, millisInFuture, millisInFuture, countDownInterval).start()
    }

    override fun onResume() {
        super.onResume()
        // While a payment is pending, any earlier poll is cancelled and a new one runs every 500
        // ms after a 500 ms delay on the executor thread. It polls the mini-program uuid when set,
        // and orderPayNum otherwise.
        if (isSubmit) {
            showLoadDialog()
            cancelTimeTask()
            mFuture =
                mExecutor.scheduleWithFixedDelay({
                    if (!TextUtils.isEmpty(uuid)) {
                        viewModel.submitXcxOrderList(uuid)
                    } else {
                        viewModel.submitOrderList(orderPayNum)
                    }
                }, 500, 500, TimeUnit.MILLISECONDS)
        }
        // Coming back with no address shown reloads the list, which picks up an address added in
        // the meantime; the first resume is skipped.
        if (binding.clMsg.visibility == View.GONE && orderType.toInt() != 0 && isFirst) {
            viewModel.getAddressList()
        }
        isFirst = true
    }

    /**
     * SDK payload: the WeChat fields as JSON for type 1, or the Alipay order string for type 2.
     */
    private var payInfoString: String = ""
    /**
     * Poll results counted since the last cancelTimeTask; the fifth one stops polling.
     */
    private var submitCount = 0

    /**
     * True while waiting for payment confirmation; onResume polls only when it is set.
     */
    var isSubmit = false
    var isSubmitSuc = false
    /**
     * When true, bank-card pay goes through gotoChargeByConfirm instead of prePay.
     */
    var isNeedSmCheckPay = false

    /**
     * Footer of the pay list; its footHead is hidden once bank cards are added.
     */
    var footView: View? = null

    private fun toPay(it: PayInfoBean) {

        // The server's order number is kept so that polling can query it.
        orderPayNum = it.orderNum
        if (totalPrice == "0") {
            // Free orders submit once right away, with no payment UI.
            viewModel.submitOrderList(orderPayNum)
        } else {

            when (payType) {
                1 -> {
                    val json = JSONObject()
                    json.put("appid", it.appid)
                    json.put("partnerid", it.partnerid)
                    json.put("prepay_id", it.prepayId)
                    json.put("noncestr", it.noncestr)
                    json.put("timestamp", it.timestamp)
                    json.put("sign", it.sign)
                    payInfoString = json.toString()
                }
                2 -> {
                    if (!it.alipayOrderStr.isNullOrEmpty()) {
                        payInfoString = it.alipayOrderStr!!
                    }
                }
                // Bank-card pay needs no SDK: polling starts at once through a direct onResume
                // call.
                5 -> {
                    isSubmit = true
                    onResume()
                    return
                }
            }


            // When no payload has been built, the flow stops here with an error toast.
            if (payInfoString.isEmpty()) {
                ToastUtils.show("支付参数错误")
                return
            }

            showLoadDialog()
            // The loading dialog stays up while the pay SDK runs; its result goes to the listener
            // together with the pay info.
            NedPay.get().pay(this, payType, payInfoString, OrderDetailActivityToPayListener(this, it))
        }

    }

    internal class ToPay2 : PayCallback {
        override fun onSuccess(obj: Map<String, String>) {
        }

        override fun onCancel(bundle: Map<String, String>?) {
        }

        override fun onError(errorCode: Int, bundle: Map<String, String>?) {
        }
    }

    /**
     * cancel(true) may interrupt a poll that is running; the counter resets so the next polling
     * run gets five fresh results.
     */
    internal fun cancelTimeTask() {
        if (mFuture != null) {
            if (!mFuture!!.isCancelled) {
                mFuture!!.cancel(true)
            }
        }
        submitCount = 0
    }

    internal fun countTimeOver() {
        // The timeout panel replaces the amount and both buttons, so no payment can be started.
        binding.flTimeOut.visibility = View.VISIBLE
        binding.tvPayTitle.visibility = View.INVISIBLE
        binding.tvPayMoney.visibility = View.INVISIBLE
        binding.tvPayUnit.visibility = View.INVISIBLE
        binding.btnToPay.visibility = View.INVISIBLE
        binding.btnCancel.visibility = View.INVISIBLE
    }

    override fun onDestroy() {
        // shutdownNow stops any polling before the activity goes away; the executor cannot be
        // reused after this.
        mExecutor.shutdownNow()
        super.onDestroy()
    }

    internal var mFuture: ScheduledFuture<*>? = null
    /**
     * A single thread, so polls run one at a time.
     */
    internal val mExecutor = Executors.newSingleThreadScheduledExecutor()
    /**
     * Set when a mini program is launched and cleared when a poll succeeds or stops; while it is
     * non-empty, polling uses submitXcxOrderList.
     */
    private var uuid = ""
    private fun getUUid(): String {
        // Prefixed with the channel, e.g. "applet3" for the WeChat mini program, then an MD5 of a
        // random UUID plus the user id, so each launch gets a new key.
        return "applet${payType}" + Md5Util.md5(UUID.randomUUID().toString() + UserManager.userInfo.id)
    }

    /**
     * Card id and phone of the selected pay item; empty when that item has none.
     */
    var userCardId = ""
    var userPhone = ""
}
