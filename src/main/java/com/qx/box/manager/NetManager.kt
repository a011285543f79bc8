/*
 * Wraps every server call the app makes behind suspend functions on one shared API service that is
 * built on first use. Callers pass plain arguments. Each wrapper either forwards them unchanged or
 * packs them into a HashMap or a fastjson JSONObject, then calls the matching method on
 * apiService. Some wrappers add fixed values first, such as the app channel and version, a page
 * size of 20, or flags of 0 and 1. The only shared state is that lazily built service and the host
 * read when the object is first loaded, so no call has to come before another.
 */
package com.qx.box.manager

import com.alibaba.fastjson.JSONObject
import com.qx.box.bean.BindCard
import com.qx.box.bean.BindCardResult
import com.qx.box.bean.ConfirmBindCard
import com.qx.box.bean.ConfirmBindCardResult
import com.qx.box.bean.TokenBean
import com.qx.box.network.Api
import com.qx.box.network.HeadInterceptor
import com.qx.box.network.MBResponse
import com.qx.box.util.LogUtil
import com.xy.common.config.GlobalConfig
import com.xy.network.NetworkManager
import com.xy.network.log.Level
import com.xy.network.log.LoggingInterceptor

/**
 * As a Kotlin object it has a single instance. Every wrapper suspends, so callers must run them
 * inside a coroutine, and nothing here catches a failure thrown by apiService, so it passes
 * straight out to that caller.
 */
object NetManager {
    /**
     * getOrder and getBoxOrder send this fixed 20 next to the caller's page argument, while
     * getBlindBoxPage and getGoodsPage take their size from the caller.
     */
    const val DEFAULT_PAGE_NUM = 20
    const val TIME_OUT = 10_000L
    /**
     * Read once, when the object is first initialised, from the JVM system property box.server,
     * falling back to the literal otherwise; setting the property after that point does not change
     * the host.
     */
    private val HOST: String = System.getProperty("box.server", "https://api.box.example")

    /**
     * Built on the first access from any wrapper and reused afterwards; Kotlin's default lazy mode
     * is synchronized, so concurrent first calls still build it only once.
     */
    val apiService: Api by lazy {
        // Runs only on that first build, printing the chosen base URL to standard output.
        println("lyq domain:" + HOST)
        // The logging flag from LogUtil is evaluated once here, so turning it on later has no
        // effect on this client. Logging is added before HeadInterceptor, and both requests and
        // responses are tagged MysteryBox at BASIC level.
        val builder =
            NetworkManager.buildWithBaseUrl(HOST).addInterceptor(LoggingInterceptor.Builder().loggable(LogUtil.baseConfig.isWatchRequestLog)
                .setLevel(Level.BASIC)
                .request("MysteryBox") // request 的 Tag
                .response("MysteryBox") // Response 的 Tag
                .build())
                .addInterceptor(HeadInterceptor())
        // The lazy block's value is the Api implementation created by the builder; every wrapper
        // below calls into this one instance.
        return@lazy builder.createService(Api::class.java)
    }

    /**
     * 首页
     * 获取一元好货列表数据
     */
    suspend fun getBlindBoxPage(pageNum: Int, pageSize: Int, categoryId: Int? = null, id: Int? = null) =
        apiService.getBlindBoxPage(pageNum, pageSize, categoryId, id)

    /**
     * 首页
     * 获取盲盒分类列表
     */
    suspend fun getBlindBoxCategory() = apiService.getBlindBoxCategory(
        GlobalConfig.appChannel ?: "", GlobalConfig.appVersion, 0
    )

    /**
     * 首页
     * 获取商品分类列表
     */
    suspend fun getGoodsCategory() = apiService.getGoodsCategory(
        GlobalConfig.appChannel ?: "", GlobalConfig.appVersion, 0
    )

    /**
     * 全球上热榜
     * 获取潮流单品/折扣好物分页数据
     */
    suspend fun getGoodsPage(pageNum: Int, pageSize: Int, categoryId: Int) =
        apiService.getGoodsPage(pageNum, pageSize, categoryId)


    /**
     * 获取免费盲盒详情信息
     */
    suspend fun tryLucky(goodsId: String?) = apiService.tryLucky(goodsId)

    /**
     * 获取支持的支付方式
     */
    suspend fun getPayTypeList() = apiService.getPayTypeList()

    /**
     * 免费盲盒List里获取下单返回的JavaBean
     */
    suspend fun prePay(jsonBody: JSONObject) = apiService.prePay(jsonBody)

    /**
     * 充值列表里获取购买数量
     */
    suspend fun getAmountList() = apiService.getAmountList()

    /**
     * 充值
     */
    suspend fun chargePay(jsonBody: JSONObject) = apiService.payOrder(jsonBody)

    /**
     * dologin
     */
    suspend fun doLogin(wechatCode: String): MBResponse<TokenBean>? {
        // The code is sent as a one-entry map keyed wechatCode, and the response, which may be
        // null, carries the TokenBean.
        val params = HashMap<String, String>()
        params["wechatCode"] = wechatCode
        return apiService.doLogin(params)
    }

    /**
     * 获取我的信息
     */
    suspend fun getUserInfo() = apiService.getUserInfo()

    /**
     * 获取微信支付结果
     */
    suspend fun getPayResult(reqId: String) = apiService.getPayResult(reqId)

    /**
     * 获取系统配置
     */
    suspend fun getConfig(key: String) = apiService.getConfig(key)

    /**
     * 获取众筹详情信息
     */
    suspend fun blindBoxDetail(id: Int?) = apiService.blindBoxDetail(id)

    /**
     * 获取商品详情
     */
    suspend fun getGoodsDetailById(id: Int?) = apiService.getGoodsDetailById(id)

    /**
     * 购买盲盒预下单
     */
    suspend fun prePurchaseGoods(map: HashMap<String, String?>) = apiService.prePurchaseGoods(map)

    /**
     * 限时限量赠送
     */
    suspend fun getNewUserGood() = apiService.getNewUserGood()

    /**
     * 天降好礼
     */
    suspend fun getPageDetail(code: String) = apiService.getPageDetail(code)

    /**
     * 获取分享
     */
    suspend fun userShare(ids: String, blindBoxId: Int?) = apiService.userShare(ids, blindBoxId)

    /**
     * 获订单列表
     */
    suspend fun getOrder(status: Int, page: Int) = apiService.getOrderList(
        status, DEFAULT_PAGE_NUM, page
    )

    /**
     * 获盒子列表
     */
    suspend fun getBoxOrder(goodsType: Int, status: Int, page: Int) =
        apiService.getBoxOrderList(0, status, DEFAULT_PAGE_NUM, page, goodsType)

    /**
     * 获盲盒缓存值
     */
    suspend fun getBuffNumber() = apiService.getBuffNumber()

    /**
     * 获取最近地址
     */
    suspend fun getAddressList() = apiService.getAddressList()

    /**
     * 获取地址详情
     */
    suspend fun getAddressDetail(id: String) = apiService.getAddressDetail(id)

    /**
     * 删除地址
     */
    suspend fun removeAddress(id: String): MBResponse<Any?> {
        // Like doLogin, the id goes out as a one-entry map, here keyed id.
        val params = HashMap<String, String>()
        params["id"] = id
        return apiService.removeAddress(params)
    }

    /**
     * 保存地址
     */
    suspend fun saveAddress(addressMap: HashMap<String, String>) = apiService.saveAddress(addressMap)

    /**
     * 获取省市级联
     */
    suspend fun getProvinceCity() = apiService.getProvinceCity()

    /**
     * 获取幸运值
     */
    suspend fun lucky(orderNo: String) = apiService.lucky(JSONObject().apply { put("orderNos", orderNo) })

    /**
     * 获取运费
     */
    suspend fun recalculatePrice(orderNos: String?, goodsId: String?, goodsNum: String?, addressId: Int?) =
        apiService.recalculatePrice(orderNos, goodsId, goodsNum, addressId)

    /**
     * 求购
     */
    suspend fun purchaseGoods(orderNos: String?) = apiService.purchaseGoods(JSONObject().apply { put("orderNos", orderNos) })

    /**
     * 回收
     */
    suspend fun recovery(orderNos: String?, recoverPrice: String?) =
        apiService.recovery(JSONObject().apply { put("orderNos", orderNos);put("recoverPrice", recoverPrice) })

    /**
     * 获取订单详情
     */
    suspend fun getOrderDetail(id: Int?, orderNos: String?, goodsId: String?, goodsNum: String?, addressId: Int?) =
        apiService.getOrderDetail(id, orderNos, goodsId, goodsNum, addressId)

    /**
     * 获取小程序支付结果
     */
    suspend fun getXcxPayResult(reqId: String) = apiService.getXcxPayResult(reqId, 1)

    /**
     * 提交小程序支付结果
     */
    suspend fun submitXcxOrderList(orderPayNo: String) = apiService.submitOrderList(JSONObject().apply {
        // Three wrappers share the submitOrderList endpoint. This one sends orderPayNo plus
        // isAppletPay set to 1, while submitOrderList sends orderPayNo alone.
        put("orderPayNo", orderPayNo)
        put("isAppletPay", 1)
    })

    /**
     * 订单未完成时关闭微信支付
     */
    suspend fun cancelPay(id: String) = apiService.cancelPay(JSONObject().apply { put("id", id) })

    /**
     * 确认支付
     */
    suspend fun confirmPay(phoneVailCode: String, bfReadyPayCode: String) =
        apiService.confirmPay(JSONObject().apply { put("phoneVailCode", phoneVailCode);put("bfReadyPayCode", bfReadyPayCode) })

    /**
     * 提交虚拟订单
     */
    suspend fun submitVirtureOrderList(orderNo: String, thirdAccount: String) = apiService.submitOrderList(JSONObject().apply {
        // Unlike the other two submissions, this body carries orderNo and thirdAccount and no
        // orderPayNo.
        put("orderNo", orderNo)
        put("thirdAccount", thirdAccount)
    })

    /**
     * 提交支付结果
     */
    suspend fun submitOrderList(orderPayNo: String) = apiService.submitOrderList(JSONObject().apply { put("orderPayNo", orderPayNo) })

    /**
     * 获取banka卡支持列表
     */
    suspend fun requestBankList() = apiService.requestBankList()

    /**
     * 获取实名认证列表
     */
    suspend fun getCertList() = apiService.getCertList()


    /**
     * 获取银行卡验证验证码
     */
    suspend fun getCardCode(code: String) = apiService.getCardCode(code)

    /**
     * 获取绑定银行卡验证码
     */
    suspend fun requestBindCard(bindCard: BindCard): MBResponse<BindCardResult>? {
        // Each of the seven card fields is always present in the map, because a null field becomes
        // an empty string; a BindCard whose phone is null sends phone as "".
        val params = HashMap<String, String>()
        params["cardUserName"] = bindCard.cardUserName ?: ""
        params["certificateType"] = bindCard.certificateType ?: ""
        params["certificateNumber"] = bindCard.certificateNumber ?: ""
        params["cardNumber"] = bindCard.cardNumber ?: ""
        params["phone"] = bindCard.phone ?: ""
        params["cardType"] = bindCard.cardType ?: ""
        params["bankId"] = bindCard.bankId ?: ""
        return apiService.requestBindCard(params)
    }

    /**
     * 绑定银行卡
     */
    suspend fun confirmBind(confirmBindCard: ConfirmBindCard): MBResponse<ConfirmBindCardResult?>? {
        // Sends the same seven card keys as requestBindCard, filled the same way, plus uniqueCode
        // and phoneVailCode, nine keys in all, with each null likewise turned into an empty
        // string.
        val params = HashMap<String, String>()
        params["uniqueCode"] = confirmBindCard.uniqueCode ?: ""
        params["phoneVailCode"] = confirmBindCard.phoneVailCode ?: ""
        params["cardUserName"] = confirmBindCard.cardUserName ?: ""
        params["certificateType"] = confirmBindCard.certificateType ?: ""
        params["certificateNumber"] = confirmBindCard.certificateNumber ?: ""
        params["cardNumber"] = confirmBindCard.cardNumber ?: ""
        params["phone"] = confirmBindCard.phone ?: ""
        params["cardType"] = confirmBindCard.cardType ?: ""
        params["bankId"] = confirmBindCard.bankId ?: ""
        return apiService.confirmBind(params)
    }

    /**
     * 获取银行卡列表
     */
    suspend fun getBankCardList() = apiService.getBankCardList()


    /**
     * 解绑银行卡
     */
    suspend fun requestUnlockCard(userCardId: String): MBResponse<Any>? {
        // The map holds a Long, so the id is sent as a number rather than as text.
        val params = HashMap<String, Long>()
        // toLong throws NumberFormatException before any request is made when the id is empty or
        // not a whole number in Long range; "42" becomes 42L.
        params["userCardId"] = userCardId.toLong()
        return apiService.requestUnlockCard(params)
    }

    /**
     * 获取app更新信息
     */
    suspend fun getAppUpdate() = apiService.getAppUpdate()

    /**
     * 获得tab
     */
    suspend fun getTabList() = apiService.getTabList()

    /**
     * 启动
     */
    suspend fun startUp(map: HashMap<String, String>) = apiService.startUp(map)

    /**
     * 获得储存值
     */
    suspend fun getStoreCount() = apiService.getStoreCount()

    /**
     * 获得滚动信息列表
     */
    suspend fun getRewardMessageList(goodsId: Int? = null) = apiService.getRewardMessageList(goodsId)

    /**
     * 获取微信配置
     */
    suspend fun getWechatConfig() = apiService.getWechatConfig()

    /**
     * 获取购买提示数量
     */
    suspend fun getBuyTipsNumber(blindBoxId: Long) = apiService.getBuyTipsNumber(blindBoxId)

}
