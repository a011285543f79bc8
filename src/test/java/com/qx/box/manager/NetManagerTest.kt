/*
 * Exercises the app's NetManager calls against StubServer, which is started before each test.
 * Tests log in through doLogin and store the returned token with UserManager, so later calls act
 * as that user. StubServer.stones reads a user's balance and StubServer.markPaid settles a payment
 * directly on the server. Each test covers one server rule: login identity, paging, top-up state,
 * drawing and addresses.
 */
package com.qx.box.manager

import com.alibaba.fastjson.JSONObject
import com.qx.box.host.server.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/** The app's NetManager against the stub server: answers computed from what the app sends. */
@RunWith(RobolectricTestRunner::class)
class NetManagerTest {

    @Before
    fun server() {
        StubServer.start()
    }

    /** Logs in as the app does after WeChat's answer: the token goes into the request headers. */
    private fun login(code: String): String = runBlocking {
        // The !! on both levels makes a failed login throw here rather than later in the test.
        val token = NetManager.doLogin(code)!!.data!!.token
        UserManager.updateUserToken(token)
        token
    }

    /**
     * The balance is read through its string form as a BigDecimal. Tests compare it with
     * compareTo, which ignores scale, so 30 and 30.00 are equal.
     */
    private fun stones(token: String) = BigDecimal(StubServer.stones(token).toString())

    @Test
    fun oneWechatAccountIsOneUser() = runBlocking {
        val first = NetManager.doLogin("wx-same")!!.data!!
        val again = NetManager.doLogin("wx-same")!!.data!!
        // The first login for a code answers type 2 and a repeat answers 1. Both carry the same
        // user id but a fresh token.
        assertEquals(2, first.type)
        assertEquals(1, again.type)
        assertEquals(first.userInfo.id, again.userInfo.id)
        assertNotEquals(first.token, again.token)
    }

    @Test
    fun theBoxListIsPaged() = runBlocking {
        val page1 = NetManager.getBlindBoxPage(1, 2)!!.data!!
        val page2 = NetManager.getBlindBoxPage(2, 2)!!.data!!
        assertEquals(2, page1.records.size)
        // Page 2 shares no id with page 1. A page far past the end comes back empty rather than as
        // an error.
        assertTrue(page1.records.map { it.id }.intersect(page2.records.map { it.id }.toSet()).isEmpty())
        assertTrue(NetManager.getBlindBoxPage(99, 2)!!.data!!.records.isEmpty())
    }

    @Test
    fun aTopUpStaysUnpaidUntilPaid() = runBlocking {
        val token = login("wx-topup")
        val order = NetManager.chargePay(JSONObject().apply { put("amount", 30.0); put("payType", 1) })!!.data!!
        val reqId = order.userPay.reqId
        // Until markPaid, the status is anything but 1 and the balance stays zero.
        assertNotEquals(1, NetManager.getPayResult(reqId)!!.data!!.status)
        assertEquals(BigDecimal.ZERO.compareTo(stones(token)), 0)

        assertTrue(StubServer.markPaid(reqId))
        assertEquals(1, NetManager.getPayResult(reqId)!!.data!!.status)
        assertEquals(0, BigDecimal(30).compareTo(stones(token)))
    }

    @Test
    fun aDrawSpendsStonesAndPutsThePrizeInTheWarehouse() = runBlocking {
        val token = login("wx-draw")
        val box = NetManager.getBlindBoxPage(1, 10)!!.data!!.records.first { it.salePrice.toDouble() > 0 }
        // The same buy map is sent to both prePurchaseGoods calls, so only the balance differs
        // between them.
        val buy = hashMapOf<String, String?>("reId" to "${box.id}", "reType" to "2", "pucType" to "1", "currencyType" to "2", "price" to box.salePrice, "isJump" to "1")

        val short = NetManager.prePurchaseGoods(buy).data!!
        // With an empty balance, the server answers isEnoughMoney "0" and a link to the top-up
        // page.
        assertEquals("0", short.isEnoughMoney)
        assertTrue(short.linkUrl!!.startsWith("energybox://app/ChargeActivity"))

        val reqId = NetManager.chargePay(JSONObject().apply { put("amount", 1000.0); put("payType", 1) })!!.data!!.userPay.reqId
        StubServer.markPaid(reqId)
        val paid = NetManager.prePurchaseGoods(buy).data!!
        assertEquals("1", paid.isEnoughMoney)
        // Buying deducts exactly the sale price. With a price of 5, a balance of 1000 becomes 995.
        assertEquals(0, BigDecimal(1000).subtract(BigDecimal(box.salePrice)).compareTo(stones(token)))

        val prizes = NetManager.lucky(paid.orderNos!!).data!!.list!!
        assertEquals(1, prizes.size)
        assertEquals(1, NetManager.getStoreCount()!!.data)
        // Drawing a second time on the same order numbers is refused.
        assertTrue(NetManager.lucky(paid.orderNos!!).code != 200)
    }

    @Test
    fun anAddressIsSavedForItsUserAndAWrongPhoneIsRefused() = runBlocking {
        login("wx-address")
        val address = hashMapOf("username" to "张三", "phone" to "13800000000", "province" to "广东省", "city" to "深圳市",
            "district" to "南山区", "provinceCode" to "440000", "cityCode" to "440300", "districtCode" to "440305",
            "address" to "科技园一路1号", "isDefault" to "1")
        assertEquals(200, NetManager.saveAddress(address)!!.code)
        val saved = NetManager.getAddressList()!!.data!!
        assertEquals(listOf("张三"), saved.map { it.username })

        address["phone"] = "12345"
        // A five-digit phone is refused. The list is then read as another user, who sees none of
        // the first user's addresses.
        assertFalse(NetManager.saveAddress(address)!!.isSuccess)
        login("wx-address-other")
        assertTrue(NetManager.getAddressList()!!.data.isNullOrEmpty())
    }
}
