/*
 * Runs a top-up page where the user picks an amount from a three-column grid, or a shortfall
 * amount passed in the intent, and a payment method from a list, then starts the payment. The
 * ViewModel supplies amounts, payment methods, bank cards, orders and results as events, which
 * initViewObservable routes into the two adapters, the pay button and the payment SDK. Pressing
 * pay builds one JSON order body and either asks the ViewModel for an order or opens a WeChat or
 * Alipay mini program with a freshly generated uuid. isPaying and uuid are shared state set before
 * the user leaves for an external payment, and onResume reads them to query the result, which
 * either shrinks the remaining shortfall or posts a success event and closes the page.
 */
package com.qx.box.ui.pay

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.pay.NedPay
import com.zalrotia.pay.NedPayListener
import com.qx.box.MyApplication
import com.qx.box.R
import com.qx.box.bean.AMGoodsPay
import com.qx.box.bean.AMSecondLevel
import com.qx.box.bean.ChargePayBean
import com.qx.box.bean.PayTypeBean
import com.qx.box.bean.PayTypeTipBean
import com.qx.box.bean.UserInfo
import com.qx.box.databinding.ActivityChargeBinding
import com.qx.box.eventbus.EventString
import com.qx.box.manager.AppManager
import com.qx.box.manager.RouterManager
import com.qx.box.manager.UserManager
import com.qx.box.manager.itemClick
import com.qx.box.manager.payAbbormal
import com.qx.box.manager.pageRouter
import com.qx.box.network.HeadInterceptor
import com.qx.box.ui.base.MBBaseActivity
import com.qx.box.ui.pay.adapter.ChargeItemAdapter
import com.qx.box.ui.pay.adapter.PayTypeAdapter
import com.qx.box.util.LogUtil
import com.qx.box.util.Md5Util
import com.qx.box.util.PayUtil
import com.qx.box.view.EmptyPayDialog
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.umeng.analytics.MobclickAgent
import com.xy.common.AdManager
import com.xy.common.ext.dpToPx
import com.xy.common.toast.ToastUtils
import com.xy.xframework.extensions.setSingleClick
import com.xy.xframework.utils.ResourceUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.net.URLEncoder
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.UUID

/**
 * Description: <充值>
 */
@SuppressLint("SetTextI18n")
@Route(path = "/app/ChargeActivity")
class ChargeActivity : MBBaseActivity<ActivityChargeBinding, ChargeViewModel>() {

    /**
     * Grid of preset amounts; its selection is kept exclusive with the shortfall row llNeed.
     */
    var mAdapter: ChargeItemAdapter? = null
    /**
     * Payment method rows, plus one row per bank card appended later and an add-card footer.
     */
    var mPayAdapter: PayTypeAdapter? = null
    var boxId: String? = null
    var boxType: String? = null
    var boxPrice: String? = null
    /**
     * Shortfall amount; initView turns a missing extra into "0", which hides the shortfall row,
     * and payResultEvent lowers it after a partial payment.
     */
    var needChargeNum: String? = null
    var tabName: String? = null
    /**
     * The code picks the report text from this in the pay click, and an unknown or null value
     * gives an empty source.
     */
    var sources: String? = null //充值入口
    /**
     * When this is "5", every report divides boxPrice by five.
     */
    var buyNum: String? = null
    /**
     * Posted with CHARGE_SUCCESS only when not empty; initView replaces the default with the
     * intent extra, which may be null.
     */
    var chargeType: String? = "0"
    var chargeMoney: String = "0"
    /**
     * Codes used across the page: 1 WeChat app, 2 Alipay app, 3 WeChat mini program, 4 Alipay mini
     * program, 5 bank card. It stays 2 until the payment list arrives or a row is clicked.
     */
    var payType: Int = 2 //支付方式
    var payAppId: String = "" //小程序支付的AppId
    /**
     * Non-empty only after a mini program launch, which makes onResume call getXcxPayResult
     * instead of getPayResult; uuidEvent and SMS confirmation clear it.
     */
    private var uuid: String = "" //小程序支付的uuid
    var userCardId: String = ""//银行卡id
    var userPhone: String = ""//银行卡预留手机号
    /**
     * While true, every onResume shows loading and queries the result again; result, error, cancel
     * and uuidEvent reset it.
     */
    var isPaying: Boolean = false //是否需要查询支付结果
    var isNeedSmCheckPay: Boolean = false //是否验证短信
    /**
     * Filled from CHARGE_TO_PAY; when non-empty, the bank card observer selects that card and
     * clicks pay by itself.
     */
    var newUserCardId: String = ""//新添加的银行卡id

    override fun getPageName(): String {
        return ResourceUtils.getStringResource(R.string.my_money)
    }

    override fun showTitleBar(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_charge
    }

    /**
     * Each call gives a new id: "applet", the payType digit, then an MD5 of a random UUID plus the
     * user id, e.g. "applet3" followed by the hash for a WeChat mini program.
     */
    private fun getUUid(): String {
        return "applet" + payType + Md5Util.md5(UUID.randomUUID().toString() + UserManager.userInfo.id)
    }

    /**
     * Wires the agreement text, the tip link and the pay button, the last of which carries every
     * payment path.
     */
    private fun initTitleClick() {
        val spanString = binding!!.myTitle3.text.toString()
        val spanable = SpannableStringBuilder(spanString)
        val Charge_highlight = ResourceUtils.getStringResource(R.string.charge_highlight)
        // The colour span covers only the highlight substring, while the click below belongs to
        // the whole text view.
        val start = spanString.indexOf(Charge_highlight)
        val end = start + Charge_highlight.length
        // Opens the in-app web page through the router with the agreement address and title.
        binding!!.myTitle3.setSingleClick {
            val paramsMap = mutableMapOf<String,String>()
            paramsMap["url"] = "http://charge-agreement.example/payAgreement.html?appVersion="+LogUtil.baseConfig.appVersion
            paramsMap["title"] = "充值服务协议"
            RouterManager.routerPare(pageRouter("/app/WebActivity",paramsMap))
        }
        spanable.setSpan(
            ForegroundColorSpan(ResourceUtils.getColorResource(R.color.text_black)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //设置文字
        binding!!.myTitle3.setText(spanable)

        // Clicks do nothing unless the latest payment list response carried an explanation
        // message.
        binding!!.tvPayTip.setSingleClick {
            if(payTypeBean!=null &&!payTypeBean!!.payErrExplainMsg.isNullOrEmpty()){
                val msg = payTypeBean!!.payErrExplainMsg
                val dialog = EmptyPayDialog(1,msg!!)
                dialog.show(supportFragmentManager,"empty_pay1")
            }
        }

        // Also run by performClick after a new card is bound, with issBindCardPay set just before.
        binding!!.btPay.setSingleClick {

            //按钮上报
            var sourcess = when (sources) {
                "1" -> "我的千喜石充值"
                "2" -> "首页顶部充值入口"
                "3" -> "盲盒详情页，盲盒id:$boxId"
                "4" -> "盲盒详情页顶部充值，盲盒id:$boxId"
                "5" -> "开箱页，盲盒id:$boxId"
                "6" -> "开箱页顶部充值，盲盒id:$boxId"
                else -> ""
            }
            // One order body serves every path: it goes to the ViewModel or is printed into the
            // mini program query text.
            val m1 = JSONObject()
            try {
                // If chargeMoney is not numeric the outer catch stops filling here and the body
                // goes on without the later keys.
                m1.put("amount", chargeMoney.toDouble())//Double
                m1.put("opType", 2)//Int
                m1.put("payType", payType)//Int 支付方式,微信:1,支付宝:2，微信小程序:3,支付宝小程序:4)
                m1.put("source", sourcess)//String 来源说明
                m1.put("description", "充值")//String 描述
                // Only bank card rows carry a card id; an id that isn't an integer is left out.
                if (userCardId.isNotBlank()) {
                    try {
                        m1.put("userCardId", userCardId.toInt())//Int 用户银行卡ID,支付方式是银行时才有此字段
                    }catch (e:Exception) {}
                }
                // Sent once and reset at once, so only the first payment after binding a card is
                // marked as a bind-card payment.
                m1.put("bfIsBindCardPay", if(issBindCardPay) 1 else 0)//是否为绑卡支付 1是，0：否
                issBindCardPay = false
            } catch (e: Exception) {
            }
            // Common request headers plus the app secret, turned into a JSON object so they print
            // as JSON inside the mini program query.
            val headMap = HeadInterceptor().commonHead()
            headMap["appSecret"] = AppManager.APP_SECRET
            val headMapJson = JSON.parseObject(JSON.toJSONString(headMap))

            when (payType) {
                // The WeChat app path needs the client installed; otherwise it shows a toast,
                // reports the abnormal payment and stops before any order request.
                1 -> {
                    //调用微信支付
                    if (!MyApplication.wxapi.isWXAppInstalled && payType == 1) {
                        ToastUtils.show("您还未安装微信客户端！")
                        val pay = AMGoodsPay()
                        pay.reason = "未安装微信"
                        payAbbormal(binding!!.btPay, pay)
                        return@setSingleClick
                    }
                    showLoading()
                    // The created order comes back through chargeEvent, which hands it to
                    // chargeMoney.
                    viewModel.gotoCharge(m1)
                }
                // No order is requested here; the mini program takes the body and headers, and
                // setting isPaying first lets onResume query by uuid when the user returns.
                3->{
                    isPaying = true
                    uuid = getUUid()
                    val req = WXLaunchMiniProgram.Req()
                    req.userName = payAppId
                    // Order type 2 and the uuid let the result be looked up later by
                    // getXcxPayResult.
                    req.path = "/pages/pay/pay?uuid=$uuid&orderType=2&appSecret=${AppManager.APP_SECRET}&data=${m1}&head=${headMapJson}"
                    req.miniprogramType = 0
                    MyApplication.wxapi.sendReq(req)
                    //按钮上报
                    itemClick(binding!!.btPay,0,AMSecondLevel().apply {
                        this.item_title = "充值微信小程序支付"
                        this.recharge_way = payType.toString()
                        this.recharge_amount = chargeMoney
                        this.box_id = boxId
                        this.box_type = boxType
                        // Per-unit price for five-box purchases: "50" gives "10.0", and a price
                        // that won't parse gives "0".
                        this.box_price = if(buyNum == "5") try {
                            (boxPrice!!.toFloat() / 5f).toString()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            "0"
                        } else boxPrice
                        this.box_price_real = boxPrice
                        this.manu_name = tabName
                        this.order_no = viewModel.mReqId//充值订单编号
                    })
                }
                // Opens the Alipay mini program through its URL scheme; the query is URL-encoded
                // as one piece appended to the page name.
                4 -> {
                    if (!PayUtil.isAliPayInstalled(this@ChargeActivity)) {
                        ToastUtils.show("您还未安装支付宝客户端！")
                        return@setSingleClick
                    }
                    isPaying = true
                    uuid = getUUid()
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("alipays://platformapi/startapp?appId=$payAppId&page=pages/pay/index" + URLEncoder.encode("?uuid=$uuid&orderType=2&appSecret=${AppManager.APP_SECRET}&data=${m1}&head=${headMapJson}","UTF-8"))
                    )
                    startActivity(intent)

                    //按钮上报
                    itemClick(binding!!.btPay,0,AMSecondLevel().apply {
                        this.item_title = "充值支付宝小程序支付"
                        this.recharge_way = payType.toString()
                        this.recharge_amount = chargeMoney
                        this.box_id = boxId
                        this.box_type = boxType
                        this.box_price = if(buyNum == "5") try {
                            (boxPrice!!.toFloat() / 5f).toString()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            "0"
                        } else boxPrice
                        this.box_price_real = boxPrice
                        this.manu_name = tabName
                        this.order_no = viewModel.mReqId//充值订单编号
                    })
                }
                // Bank card path: with SMS checking the ViewModel confirms through a dialog using
                // the reserved phone, and success comes back as CONFIRM_PAY_SUCCESS; without it
                // the order is requested directly.
                5->{
                    if(isNeedSmCheckPay){
                        //验证短信消息
                        viewModel.gotoChargeByConfirm(supportFragmentManager,m1,userPhone)
                    }else{
                        showLoading()
                        viewModel.gotoCharge(m1)
                    }
                }
                else -> {
                    // The Alipay app code and any other code go straight to an order request.
                    if (!MyApplication.wxapi.isWXAppInstalled && payType == 1) {
                        ToastUtils.show("您还未安装微信客户端！")
                        val pay = AMGoodsPay()
                        pay.reason = "未安装微信"
                        payAbbormal(binding!!.btPay, pay)
                        return@setSingleClick
                    }
                    showLoading()
                    viewModel.gotoCharge(m1)
                }
            }
        }
    }

    /**
     * Stores the amount, pushes it to the ViewModel with the box id and renders the label with a
     * 12dp yen sign: "30" gives "去支付 ¥ 30", where ¥ sits at index 4 so the span covers 4 to 5.
     */
    fun updateBtnMoney(money: String) {
        chargeMoney = money
        viewModel.setBoxInfo(boxId, chargeMoney)
        val spanString = "去支付 " + "¥ " + money
        val spanable = SpannableStringBuilder(spanString)
        spanable.setSpan(
            AbsoluteSizeSpan(12.dpToPx(this)),
            spanString.indexOf("¥"),
            spanString.indexOf("¥") + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //设置文字
        binding!!.tvPay1.setText(spanable)
    }

    /**
     * Balance comes from UserManager; USER_INFO events call this again.
     */
    private fun updateMoney(){
        binding!!.myMoney.text = UserManager.userInfo.energyAmount.toString()
    }

    /**
     * Extras are read before the lists and observers are set up, since the click handlers and
     * observers read these fields.
     */
    override fun initView() {

        super.initView()
        needChargeNum = intent.getStringExtra("needChargeNum") ?:"0"
        boxId = intent.getStringExtra("boxId")
        boxPrice = intent.getStringExtra("boxPrice")
        boxType = intent.getStringExtra("boxType")
        tabName = intent.getStringExtra("tabName")
        sources = intent.getStringExtra("sources")
        buyNum = intent.getStringExtra("buyNum")
        chargeType = intent.getStringExtra("chargeType")

        // Sends the box id with the default "0" amount until an amount is chosen.
        viewModel.setBoxInfo(boxId, chargeMoney)
        viewModel.updateUserInfo()//同步最新的支付余额
        getTitleBarView()?.tvTitle?.text = getPageName()
        initTitleClick()
        binding!!.recyclerview.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        mAdapter = ChargeItemAdapter(0)
        // Picking a grid amount clears the shortfall row's selected state.
        mAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = mAdapter?.getItem(position)
                updateBtnMoney(item ?:"0")
                mAdapter?.setSelect(position)
                binding!!.llNeed.isSelected = false
            }
        })
        // Picking the shortfall row clears the grid selection with -1.
        binding!!.llNeed.setOnClickListener {
            updateBtnMoney(needChargeNum ?:"0")
            mAdapter?.setSelect(-1)
            binding!!.llNeed.isSelected = true
        }
        binding!!.recyclerview.adapter = mAdapter
        binding!!.rvPayType.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mPayAdapter = PayTypeAdapter(0)
        // Copies the row's type, app id, card id and phone into the fields the pay click reads; a
        // missing type becomes 0, which takes the last branch of the pay click.
        mPayAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                mPayAdapter?.let { adapter ->
                    adapter.getItem(position)?.let {
                        payType = it.type ?: 0
                        payAppId = it.appId ?: ""
                        userCardId = it.bankcardId ?: ""
                        userPhone = it.userPhone ?: ""
                    }
                }
                mPayAdapter?.setSelect(position)
            }
        })
        binding!!.rvPayType.adapter = mPayAdapter
        // Results of these two requests arrive through showListEvent and payTypeListEvent.
        viewModel.initListView()
        updateMoney()

        viewModel.getPayTypeList()
    }

    /**
     * Latest payment list response; the card observer ignores cards until it is set, and the tip
     * link reads its message.
     */
    var payTypeBean: PayTypeTipBean? = null
    /**
     * Set just before the automatic click after binding a card, and cleared by that click.
     */
    var issBindCardPay:Boolean = false //是否为绑卡支付
    /**
     * Add-card footer, created once per page; its inner header is hidden once card rows exist.
     */
    var footView: View? = null

    override fun initViewObservable() {
        LiveEventBus.get(EventString.USER_INFO, UserInfo::class.java).observe(this, Observer<UserInfo> {
            updateMoney()
        })
        //设置绑定的用户银行卡
        LiveEventBus.get(EventString.CHARGE_TO_PAY, String::class.java).observe(this) {
            newUserCardId = it
            viewModel.getPayTypeList()//每一次刷新一下银行页面
        }
        // 验证验证码成功
        LiveEventBus.get<Any>(EventString.CONFIRM_PAY_SUCCESS).observe(this) {
            //验证码验证成功
            isPaying = true
            uuid = ""
            viewModel.mReqId = it as String
            showLoading()
            onResume()
        }
        // Turns each card into a type-5 row; only the first row gets the top spacing, and rows are
        // appended after the payment methods.
        viewModel.bankCardListData.observe(this) {
            if(it.isNotEmpty()&& payTypeBean!=null){
                val bankPayBean:ArrayList<PayTypeBean> = arrayListOf()
                for ((index,item) in it.withIndex()) {
                    PayTypeBean(5, item.name + "(" + item.cardNumber + ")", item.imgUrl).apply {
                        bankcardId = item.id
                        userPhone = item.phone
                        if (index == 0)
                            showSpace = true
                        showLine = true
                        bankPayBean.add(this)
                    }
                }
                footView?.let {
                    val footHead = it.findViewById<View>(R.id.footHead)
                    footHead.visibility = View.GONE
                }
                mPayAdapter?.addData(bankPayBean)
                // Picks the last row whose card id matches; if none matches, the first row is
                // selected.
                if(newUserCardId.isNotEmpty()){
                    var lastIndex = 0
                    mPayAdapter?.data.let { listData ->
                        if(!listData.isNullOrEmpty()) {
                            listData.forEachIndexed { index, payTypeBean ->
                                if (payTypeBean.bankcardId == newUserCardId) {
                                    lastIndex = index
                                }
                            }
                            mPayAdapter?.setSelect(lastIndex)
                            mPayAdapter?.notifyDataSetChanged()
                            mPayAdapter?.getItem(lastIndex)?.let {
                                payType = it.type ?: 0
                                payAppId = it.appId ?: ""
                                userCardId = it.bankcardId ?: ""
                                userPhone = it.userPhone ?: ""
                            }
                            // Marks the payment as made with a just-bound card and starts it
                            // without another tap.
                            issBindCardPay = true //如果是刚绑定银行卡，需标记为绑卡支付（直接调到拉支付）
                            binding!!.btPay.performClick()
                        }
                    }
                }
            }
        }

        // The first entry sets the default type and app id; a type-5 entry is swapped for one row
        // per card plus the footer.
        viewModel.payTypeListEvent.observe(this) {
            payTypeBean = it
            val isEmpty = it.list.isEmpty()
            if(!isEmpty) {
                if (it.list[0].type != null) {
                    payType = it.list[0].type!!
                }
                if (it.list[0].appId != null) {
                    payAppId = it.list[0].appId!!
                }
                //获取银行卡支付列表的银行卡列表
                var cardList: PayTypeBean? = null
                // With several type-5 entries the last one sets SMS checking and is the only one
                // removed.
                it.list.forEach { item ->
                    when (item.type) {
                        5 -> {
                            //判断银行卡是否需要短信验证
                            isNeedSmCheckPay = item.isSmsVerify
                            cardList = item
                        }
                    }
                }
                cardList?.let { payTypeCard ->
                    it.list.remove(payTypeCard)
                    viewModel.getBankCardList()
                    // The footer is built only on the first response, so later responses keep its
                    // first discount text.
                    if (footView == null) {
                        footView = LayoutInflater.from(this).inflate(R.layout.list_item_pay_type_foot, null)
                        footView?.let { item ->
                            item.findViewById<TextView>(R.id.tv_discount).text = payTypeCard.discountText
                            // Opens card binding with the current amount; clearing newUserCardId
                            // means only the card reported back by CHARGE_TO_PAY starts an
                            // automatic payment.
                            item.setOnClickListener {
                                val paramsMap = mutableMapOf<String, String>()
                                paramsMap["payMoney"] = chargeMoney
                                newUserCardId = ""
                                RouterManager.routerPare(pageRouter("/app/AddBankCardActivity", paramsMap))
                            }
                            mPayAdapter?.addFooterView(item)
                        }
                    }
                }
                binding!!.rvPayType.visibility = View.VISIBLE
                binding!!.llEmptyPay.visibility = View.GONE
                // If the bank card was the only method, the list isn't replaced and the rows come
                // from the card observer's addData.
                if(it.list.isNotEmpty()){
                    mPayAdapter?.setList(it.list)
                }
            }else{
                // With no methods, shows the tip dialog when a message exists and swaps the list
                // for the empty view.
                if(payTypeBean!=null &&!payTypeBean!!.payErrTipMsg.isNullOrEmpty()){
                    val msg = payTypeBean!!.payErrTipMsg
                    val dialog = EmptyPayDialog(0,msg!!)
                    dialog.show(supportFragmentManager,"empty_pay0")
                }
                binding!!.rvPayType.visibility = View.GONE
                binding!!.llEmptyPay.visibility = View.VISIBLE
            }
        }

        // A shortfall other than "0" shows and preselects the shortfall row; otherwise the first
        // amount is selected and shown on the button.
        viewModel.showListEvent.observe(this) {
            if (it.size > 0) {
                mAdapter?.setList(it)
                if(needChargeNum != "0") {
                    //显示补充金额
                    binding!!.tvNeedMoney.text = needChargeNum
                    binding!!.llNeed.visibility = View.VISIBLE
                    binding!!.llNeed.isSelected = true
                    mAdapter?.setSelect(-1)
                    updateBtnMoney(needChargeNum!!)
                }else{
                    mAdapter?.setSelect(0)
                    updateBtnMoney(it[0])
                }
            }
        }
        // A created order is reported with a title by payment type, then passed to chargeMoney to
        // start the SDK.
        viewModel.chargeEvent.observe(this) {
            //订单请求结果
            val m1 = binding!!.btPay
            val amSecondLevel = AMSecondLevel()
            when(payType){
                1 ->{
                    amSecondLevel.item_title = "充值微信支付"
                }
                2 ->{
                    amSecondLevel.item_title = "充值支付宝支付"
                }
                3->{
                    amSecondLevel.item_title = "充值微信小程序支付"
                }
                4 ->{
                    amSecondLevel.item_title = "充值支付宝小程序支付"
                }
                5 ->{
                    amSecondLevel.item_title = "充值银行卡支付"
                }
            }
            amSecondLevel.recharge_way = payType.toString()
            amSecondLevel.recharge_amount = chargeMoney
            amSecondLevel.box_id = boxId
            amSecondLevel.box_type = boxType
            // Same per-unit price rule as the mini program reports.
            amSecondLevel.box_price = if(buyNum == "5") try {
                (boxPrice!!.toFloat() / 5f).toString()
            } catch (ex: Exception) {
                ex.printStackTrace()
                "0"
            } else boxPrice
            amSecondLevel.box_price_real = boxPrice
            amSecondLevel.manu_name = tabName
            amSecondLevel.order_no = viewModel.mReqId//充值订单编号

            itemClick(m1,0,amSecondLevel)
            chargeMoney(it)
        }
        // Payment finished: if it covered less than the shortfall, the page stays open with the
        // remainder, e.g. shortfall "100" and amount 30 give "70.00", and the shortfall row is
        // reselected.
        viewModel.payResultEvent.observe(this) {
            //支付结果
            isPaying = false
            LogUtil.e(TAG,"needChargeNum=$needChargeNum,amount=${it.amount}")
            // With shortfall "0" any positive amount skips this branch and counts as full success.
            if(!(TextUtils.isEmpty(needChargeNum)) && it.amount.toDouble() < needChargeNum!!.toDouble()){
                val df = DecimalFormat("0.00")
                needChargeNum = df.format(needChargeNum!!.toDouble() - it.amount.toDouble())
                binding!!.tvNeedMoney.text = needChargeNum
                updateBtnMoney(needChargeNum ?:"0")
                mAdapter?.setSelect(-1)
                binding!!.llNeed.isSelected = true
                return@observe
            }

            if(!TextUtils.isEmpty(chargeType)) {
                //通知充值成功
                LiveEventBus.get(EventString.CHARGE_SUCCESS, String::class.java).post(chargeType)
            }

            // Waits one second before closing; lifecycleScope drops the wait if the page is
            // destroyed first.
            lifecycleScope.launch {
                delay(1000)
                finish()
            }

        }
        // Clearing both stops later resumes from querying a payment that is no longer pending.
        viewModel.uuidEvent.observe(this) {
            //检测到支付状态改为未支付，uuid失效
            uuid = ""
            isPaying = false
        }
    }


    /**
     * Umeng analytics page session tracking, paired with onResume.
     */
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    /**
     * Also called directly by the SMS confirm handler to start the query at once.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
        //支付中返回页面时查询支付结果
        if(isPaying) {
            showLoading()
            if (!TextUtils.isEmpty(uuid)) {
                viewModel.getXcxPayResult(uuid, payType)
            } else {
                viewModel.getPayResult(payType)
            }
        }
    }

    /**
     * Builds the SDK order string by type: for 1, a JSON object of six fields from param; for 2,
     * alipayOrderStr from param, falling back to userPay; for 5, no SDK call, only a result query.
     * Nothing runs when param is null.
     */
    fun chargeMoney(chargePayBean: ChargePayBean) {
        chargePayBean.param?.let {
            var resultStrSign = ""
            if (payType == 1) {//微信APP支付
                val resultOrder = JSONObject()
                resultOrder.put("appid", it.appid)
                resultOrder.put("partnerid", it.partnerid)
                resultOrder.put("prepay_id", it.prepayId)
                resultOrder.put("noncestr", it.noncestr)
                resultOrder.put("timestamp", it.timestamp)
                resultOrder.put("sign", it.sign)
                resultStrSign = resultOrder.toString()
            } else if (payType == 2) {//支付宝APP支付
                if (!TextUtils.isEmpty( it.alipayOrderStr)){
                    resultStrSign = it.alipayOrderStr.toString()
                }
                if(resultStrSign.isNullOrEmpty()){
                    if (!TextUtils.isEmpty( chargePayBean.userPay.alipayOrderStr)){
                        resultStrSign = chargePayBean.userPay.alipayOrderStr.toString()
                    }
                }
            } else if (payType == 5){
                viewModel.getPayResult(payType)
                return@let
            }
            // An empty string, e.g. missing fields or a mini program type arriving here, ends with
            // a toast and the loading hidden.
            if(resultStrSign.isNullOrEmpty()){
                ToastUtils.show("支付参数错误")
                dismissLoading()
                return@let
            }
            // Hands the type and string to NedPay; error and cancel stop querying, cancel
            // viewModel.mJob and report pay_abbormal with the order id and reason.
            NedPay.get().pay(this@ChargeActivity, payType, resultStrSign, object : NedPayListener {
                override fun onPayError(code: Int, message: String?) {
                    isPaying = false
                    viewModel.mJob?.cancel()
                    dismissLoading()
                    val pay = AMGoodsPay()
                    pay.order_id = chargePayBean.userPay.reqId
                    pay.reason = "error_code = $code , message = $message "
                    val content = JSON.toJSONString(pay)
                    AdManager.reportEvent("pay_abbormal", org.json.JSONObject(content))
                }

                override fun onPayCancel() {
                    isPaying = false
                    dismissLoading()
                    viewModel.mJob?.cancel()
                    ToastUtils.show("支付取消")
                    //上报支付失败
                    val pay = AMGoodsPay()
                    pay.order_id = chargePayBean.userPay.reqId
                    pay.reason = "error_code = 取消支付"
                    val content = JSON.toJSONString(pay)
                    AdManager.reportEvent("pay_abbormal", org.json.JSONObject(content))
                }

                // Queries right away, since isPaying is not set on this path.
                override fun onPaySuccess() {
                    showLoading()
                    viewModel.getPayResult(payType)
                }

                // Marks the payment as pending so the next onResume queries its result.
                override fun onPayCallBack(i: Int, msg: String?) {
                    //等待支付结束
                    dismissLoading()
                    isPaying = true
                }
            })
        }
    }
}
