/*
 * Declares the app's HTTP endpoints as Retrofit suspend functions, covering login and device
 * reporting, goods and blind-box catalogs, draws, orders and warehouse lists, addresses, bank-card
 * binding and payment. Every call yields an MBResponse envelope, whose isSuccess is true only for
 * code 200. Request bodies are either string maps or fastjson JSONObjects, and how they are
 * serialized depends on the converter the Retrofit instance is built with. A query parameter
 * passed as null is left out of the URL, so one endpoint can be queried with different subsets of
 * its parameters. The interface holds no state of its own.
 */
package com.qx.box.network

import com.alibaba.fastjson.JSONObject
import com.qx.box.bean.AddressDetailBean
import com.qx.box.bean.AppUpdateBean
import com.qx.box.bean.BankCardCode
import com.qx.box.bean.BankCardInfo
import com.qx.box.bean.BankInfo
import com.qx.box.bean.BindCardResult
import com.qx.box.bean.BlindBoxDetailBean
import com.qx.box.bean.BlindBoxItemBean
import com.qx.box.bean.BufferLevelBeen
import com.qx.box.bean.CategoryBean
import com.qx.box.bean.CertInfo
import com.qx.box.bean.ChargePayBean
import com.qx.box.bean.ConfirmBindCardResult
import com.qx.box.bean.GoodsDetailBean
import com.qx.box.bean.GoodsItemBean
import com.qx.box.bean.LuckyBean
import com.qx.box.bean.OrderBean
import com.qx.box.bean.OrderDetailBean
import com.qx.box.bean.PageListTopGroupBean
import com.qx.box.bean.PayInfoBean
import com.qx.box.bean.PayResult
import com.qx.box.bean.PayTypeTipBean
import com.qx.box.bean.PrePay
import com.qx.box.bean.ProvinceCityBean
import com.qx.box.bean.RecalculatePriceBean
import com.qx.box.bean.RewardMessageBean
import com.qx.box.bean.ShareBean
import com.qx.box.bean.StartUpBean
import com.qx.box.bean.SysConfigBean
import com.qx.box.bean.TabBean
import com.qx.box.bean.TokenBean
import com.qx.box.bean.UserInfo
import com.qx.box.bean.WxConfigBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit generates the implementation. A path with a leading slash resolves from the host root
 * and drops any path segment of the base URL, while paths without one, like several below, are
 * appended to the base URL's path.
 */
interface Api {

    /**
     * 登陆
     */
    @POST("/api/user/login")
    suspend fun doLogin(@Body map: HashMap<String, String>): MBResponse<TokenBean>?

    /**
     * 提交设备信息
     */
    @POST("/api/device/report")
    suspend fun startUp(@Body map: HashMap<String, String>): MBResponse<StartUpBean>?

    /**
     * 商品分类
     */
    @GET("/api/goodsCategory/list")
    suspend fun getGoodsCategory(
        @Query("channels") channels: String,
        @Query("versions") versions: String,
        @Query("clientUserType") clientUserType: Int
    ): MBResponse<List<CategoryBean>>?

    /**
     * 盲盒分类
     */
    @GET("/api/goodsCategory/blindBox/list")
    suspend fun getBlindBoxCategory(
        @Query("channels") channels: String,
        @Query("versions") versions: String,
        @Query("clientUserType") clientUserType: Int
    ): MBResponse<List<CategoryBean>>?

    /**
     * 商品分页
     */
    @GET("/api/goods/page")
    suspend fun getGoodsPage(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("categoryId") categoryId: Int
    ): MBResponse<GoodsItemBean?>

    /**
     * 盲盒分页
     */
    @GET("/api/blindBox/page")
    suspend fun getBlindBoxPage(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("categoryId") categoryId: Int?,
        @Query("id") id: Int?
    ): MBResponse<BlindBoxItemBean?>

    /**
     * 获取商品详情
     */
    @GET("/api/goods/getById")
    suspend fun getGoodsDetailById(@Query("id") id: Int?): MBResponse<GoodsDetailBean?>

    /**
     * 获取盲盒详情
     */
    @GET("/api/blindBox/getById")
    suspend fun blindBoxDetail(@Query("id") id: Int?): MBResponse<BlindBoxDetailBean?>

    /**
     * 抽奖了
     */
    @POST("/api/order/draw")
    suspend fun lucky(@Body jsonBody: JSONObject): MBResponse<LuckyBean?>

    /**
     * 抽奖试试手气
     */
    @GET("/api/order/trialDraw")
    suspend fun tryLucky(@Query("blindBoxId") id: String?): MBResponse<LuckyBean.LuckyOrder?>

    /**
     * Tab数据
     */
    @GET("/api/tab/list")
    suspend fun getTabList(): MBResponse<List<TabBean>?>

    /**
     * 配置
     */
    @GET("/api/page/detail")
    suspend fun getPageDetail(@Query("code") page: String): MBResponse<PageListTopGroupBean?>

    /**
     * 得到用户信息
     */
    @GET("/api/user/info")
    suspend fun getUserInfo(): MBResponse<UserInfo?>

    /**
     * 盲盒的购买提示信息
     */
    @GET("/api/user/getUserMaxDrawNumber")
    suspend fun getBuyTipsNumber(@Query("blindBoxId") blindBoxId: Long): MBResponse<Int?>

    /**
     * 得到开奖消息
     */
    @GET("/api/userDraw/list")
    suspend fun getRewardMessageList(@Query("goodsId") goodsId: Int?): MBResponse<List<RewardMessageBean>?>

    /**
     * The path has no leading slash, so it resolves relative to the base URL. It reaches the same
     * tree as the slashed endpoints only when the base URL ends at the host or with a trailing
     * slash.
     */
    @GET("api/order/myOrderList")
    suspend fun getOrderList(
        @Query("status") status: Int,
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int
    ): MBResponse<OrderBean?>

    /**
     * Each of the five parameters may be null and is then left out of the query. The same endpoint
     * can therefore be called with just an id, or with orderNos, goodsId, goodsNum and addressId.
     * recalculatePrice below takes those same four non-id parameters.
     */
    @GET("/api/order/applicateOrderList")
    suspend fun getOrderDetail(
        @Query("id") id: Int?,
        @Query("orderNos") orderNos: String?,
        @Query("goodsId") goodsId: String?,
        @Query("goodsNum") goodsNum: String?,
        @Query("addressId") addressId: Int?
    ): MBResponse<OrderDetailBean?>

    /**
     * 重新计算订单价格
     */
    @GET("/api/order/recalculatePrice")
    suspend fun recalculatePrice(
        @Query("orderNos") orderNos: String?,
        @Query("goodsId") goodsId: String?,
        @Query("goodsNum") goodsNum: String?,
        @Query("addressId") addressId: Int?
    ): MBResponse<RecalculatePriceBean?>?

    /**
     *  提交订单
     */
    @POST("/api/order/submitOrderList")
    suspend fun submitOrderList(@Body jsonBody: JSONObject): MBResponse<Int?>?

    /**
     * 地址列表
     */
    @GET("/api/address/list")
    suspend fun getAddressList(): MBResponse<List<AddressDetailBean>?>

    /**
     * 地址详情
     */
    @GET("/api/address/detail")
    suspend fun getAddressDetail(@Query("id") id: String): MBResponse<AddressDetailBean?>

    /**
     * 保存地址
     */
    @POST("/api/address/save")
    suspend fun saveAddress(@Body map: HashMap<String, String>): MBResponse<Any?>

    /**
     * Deletion is a POST that carries the map as its body, as saveAddress does. Because the data
     * is typed Any?, callers can only rely on code and message.
     */
    @POST("/api/address/remove")
    suspend fun removeAddress(@Body map: HashMap<String, String>): MBResponse<Any?>

    /**
     * 省市地区列表
     */
    @GET("/api/address/provinceCity")
    suspend fun getProvinceCity(): MBResponse<List<ProvinceCityBean?>?>

    /**
     * 回收
     */
    @POST("api/order/recovery")
    suspend fun recovery(@Body jsonBody: JSONObject): MBResponse<Boolean?>

    /**
     * 获取盲盒新人特权商品
     */
    @GET("/api/blindBox/exclusive/offsale")
    suspend fun getNewUserGood(): MBResponse<BlindBoxItemBean.Record?>

    /**
     * 版本升级
     */
    @POST("/api/version/update")
    suspend fun getAppUpdate(): MBResponse<AppUpdateBean?>?

    /**
     * 商品提交到订单
     */
    @POST("/api/order/purchaseGoods")
    suspend fun purchaseGoods(@Body jsonBody: JSONObject): MBResponse<String?>?

    /**
     * 预下单
     */
    @POST("/api/order/prePurchaseGoods")
    suspend fun prePurchaseGoods(@Body map: HashMap<String, String?>): MBResponse<PrePay?>

    /**
     * Like getStoreCount and getAmountList below, both the envelope and its data are declared
     * nullable. Callers must therefore handle a null envelope, a non-200 code and a null list.
     */
    @GET("/api/bank/getUserBankCardList")
    suspend fun getBankCardList(): MBResponse<List<BankCardInfo>?>?

    @GET("api/order/wait/send/count")
    suspend fun getStoreCount(): MBResponse<Int?>?

    @GET("api/pay/amountList")
    suspend fun getAmountList(): MBResponse<List<String?>?>?

    @GET("/api/bank/getBankNameByCardCode")
    suspend fun getCardCode(@Query("cardCode") page: String): MBResponse<BankCardCode?>

    /**
     * All five filters are non-null Ints and are always sent. Unlike getOrderList, this call also
     * filters by type and goodsType, and it returns the same OrderBean page shape.
     */
    @GET("api/order/myWarehouseList")
    suspend fun getBoxOrderList(
        @Query("type") type: Int,
        @Query("status") status: Int,
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int,
        @Query("goodsType") goodsType: Int
    ): MBResponse<OrderBean?>

    /**
     * 签名接口参数
     */
    @POST("/api/bank/readySign")
    suspend fun requestBindCard(@Body map: HashMap<String, String>): MBResponse<BindCardResult>?

    @POST("/api/bank/confirmSign")
    suspend fun confirmBind(@Body map: HashMap<String, String>): MBResponse<ConfirmBindCardResult?>?

    @GET("/api/bank/getCertificateTypeList")
    suspend fun getCertList(): MBResponse<List<CertInfo>?>?

    @POST("/api/bank/aBolishBind")
    suspend fun requestUnlockCard(@Body map: HashMap<String, Long>): MBResponse<Any>?

    @GET("/api/user/getUserBuffNumber")
    suspend fun getBuffNumber(): MBResponse<BufferLevelBeen>

    /**
     * Unlike the other bank endpoints, neither the envelope nor its list is declared nullable.
     */
    @GET("/api/bank/getBankList")
    suspend fun requestBankList(): MBResponse<List<BankInfo>>

    /**
     * This uses a relative path, like getPayResult. The JSONObject body and untyped Any result
     * leave the field set to the caller, so success can be read only from code through isSuccess.
     */
    @POST("api/bank/confirmPay")
    suspend fun confirmPay(@Body jsonBody: JSONObject): MBResponse<Any>

    /**
     * This sits under /api/order, while confirmPay sits under api/bank. Both take a JSONObject
     * body and return untyped data, so only code and message carry information.
     */
    @POST("/api/order/cancelPay")
    suspend fun cancelPay(@Body jsonBody: JSONObject): MBResponse<Any>


    /**
     * 支付
     */
    @POST("/api/pay/order")
    suspend fun payOrder(@Body jsonBody: JSONObject): MBResponse<ChargePayBean>?

    @POST("/api/order/prePay")
    suspend fun prePay(@Body jsonBody: JSONObject): MBResponse<PayInfoBean>?

    @GET("/api/pay/getWechatConfig")
    suspend fun getWechatConfig(): MBResponse<WxConfigBean>?

    @GET("api/pay/getPayResult")
    suspend fun getPayResult(@Query("reqId") reqId: String): MBResponse<PayResult?>?

    @GET("api/pay/getPayResult")
    suspend fun getXcxPayResult(
        @Query("reqId") reqId: String,
        @Query("isAppletPay") isAppletPay: Int
    ): MBResponse<PayResult?>?

    /**
     * 获取分享信息
     */
    @GET("/api/share/getShare")
    suspend fun userShare(
        @Query("ids") ids: String,
        @Query("blindBoxId") blindBoxId: Int?
    ): MBResponse<ShareBean?>

    /**
     * Fetches one system setting per call, selected by configKey. Both the envelope and its
     * SysConfigBean are declared non-null.
     */
    @GET("api/sys/getConfig")
    suspend fun getConfig(@Query("configKey") key: String): MBResponse<SysConfigBean>

    /**
     * The path carries a V2 suffix, and both the response and its data are declared nullable.
     */
    @GET("api/pay/getPayTypeListV2")
    suspend fun getPayTypeList(): MBResponse<PayTypeTipBean?>?
}
