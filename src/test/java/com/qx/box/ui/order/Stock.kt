package com.qx.box.ui.order

import com.alibaba.fastjson.JSONObject
import com.qx.box.bean.OrderBean
import com.qx.box.host.server.StubServer
import com.qx.box.manager.NetManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue

/** What the order tests start from, made through the server's API as the other jobs make it. */
object Stock {

    /**
     * A getter, so every call reads NetManager.apiService as it is at that moment.
     */
    private val api get() = NetManager.apiService

    /** Stones bought and paid (the test marks the top-up paid). */
    fun topUp(amount: String) = runBlocking {
        val reqId = api.payOrder(JSONObject().apply {
            put("amount", amount.toDouble()); put("opType", 2); put("payType", 2); put("source", "test"); put("description", "充值")
        })!!.data!!.userPay.reqId
        // The top-up stays unpaid until the stub server marks it; false here means no such payment
        // was found.
        assertTrue(StubServer.markPaid(reqId))
    }

    /** Five-draw boxes opened until the warehouse holds at least [real] real prizes and [virtual] phone-credit ones. */
    fun prizes(real: Int, virtual: Int) = runBlocking {
        // At most 40 boxes. The check runs before each opening, so a warehouse that already holds
        // enough opens none.
        repeat(40) {
            if (waiting(1).size >= real && waiting(3).size >= virtual) return@runBlocking
            val pre = api.prePurchaseGoods(hashMapOf("reId" to "1", "reType" to "2", "pucType" to "2", "currencyType" to "2", "price" to "45", "isJump" to "1")).data!!
            api.lucky(JSONObject().apply { put("orderNos", pre.orderNos) })
        }
        throw AssertionError("no prizes")
    }

    /** The warehouse's prizes to pick up of one goods type (1 real, 3 phone credit). */
    fun waiting(goodsType: Int, status: Int = 1): List<OrderBean.Order> = runBlocking {
        // Only the first 100 prizes are read; a null list counts as empty.
        api.getBoxOrderList(0, status, 100, 1, goodsType).data!!.list ?: listOf()
    }

    fun address(name: String, province: String = "北京市", provinceCode: String = "110000") = runBlocking {
        api.saveAddress(hashMapOf("username" to name, "phone" to "13812345678", "province" to province, "city" to "北京市",
            "district" to "朝阳区", "provinceCode" to provinceCode, "cityCode" to "110100", "districtCode" to "110105", "address" to "建国路1号", "isDefault" to "1"))
    }

    /** A bank card bound beforehand (the card-binding job). */
    fun bindCard() = runBlocking {
        // Binds only when no card is listed, so a second call for the same login does nothing.
        if (api.getBankCardList()?.data.isNullOrEmpty()) {
            val ticket = api.requestBindCard(hashMapOf("cardUserName" to "张三", "certificateType" to "01",
                "certificateNumber" to "110101199001011234", "cardNumber" to "6222020000000001", "phone" to "13812345678"))!!.data!!.uniqueCode!!
            // The SMS code is read from the stub server for this ticket.
            api.confirmBind(hashMapOf("uniqueCode" to ticket, "phoneVailCode" to StubServer.smsCode(ticket)!!))
        }
    }

    /** An unpaid pick-up order of these prizes, as the order page's Alipay payment leaves it; its id. */
    fun unpaidOrder(orderNos: String): String = runBlocking {
        // Uses the first listed address, so address() must have run first for this login.
        val addressId = api.getAddressList().data!!.first().id.toString()
        api.prePay(JSONObject().apply {
            // The price 8 matches the freight the order page shows for a single prize.
            put("id", "0"); put("payType", "2"); put("orderNos", orderNos); put("addressId", addressId); put("price", "8"); put("note", "")
        })
        // The newest unpaid order is taken as the one just made; an older unpaid order at the head
        // of the list would be returned instead.
        api.getOrderList(1, 20, 1).data!!.list!!.first().id
    }

    fun orders(status: Int): List<OrderBean.Order> = runBlocking { api.getOrderList(status, 20, 1).data!!.list ?: listOf() }
}
