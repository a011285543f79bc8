/*
 * Checks PayInvoker with a bank card. The factory picks a command by pay type, and a registered
 * PayReceiver hears the outcome once the stub server marks the charge paid. The test logs in,
 * binds a card through Stock and builds the charge request with that card's id, then starts
 * payAction. The command stores its request id asynchronously, so the test waits for it before
 * settling the payment.
 */
package com.qx.box.pay.base

import com.alibaba.fastjson.JSONObject
import com.qx.box.Run
import com.qx.box.host.server.StubServer
import com.qx.box.manager.NetManager
import com.qx.box.pay.impl.BankCardCommand
import com.qx.box.pay.impl.WXPayCommand
import com.qx.box.ui.order.Stock
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The pay-command framework: the factory's choice by pay type, and the receiver hearing the outcome. */
@RunWith(RobolectricTestRunner::class)
class PayInvokerTest {

    @Test
    fun theCardCommandChargesAndItsReceiverHearsThePayment() {
        val token = Run.login("invoker")
        Stock.bindCard()
        val cardId = runBlocking { NetManager.apiService.getBankCardList()!!.data!!.first().id }

        val invoker = PayInvoker()
        // Pay type 1 yields a WXPayCommand, and type 5 below yields a BankCardCommand.
        invoker.setPayCommandByFactory(PayBean().apply { payType = 1 })
        assertTrue(invoker.mPayCommand is WXPayCommand)
        val bean = PayBean().apply {
            payType = 5
            requestJson = JSONObject().apply {
                put("amount", 30.0); put("opType", 2); put("payType", 5); put("source", "我的千喜石充值")
                put("description", "充值"); put("userCardId", cardId!!.toInt()); put("bfIsBindCardPay", 0)
            }
        }
        invoker.setPayCommandByFactory(bean)
        val command = invoker.mPayCommand as BankCardCommand
        // An unknown type keeps the command chosen last.
        invoker.setPayCommandByFactory(PayBean().apply { payType = 9 })
        assertTrue(invoker.mPayCommand === command)

        var outcome = ""
        invoker.registerPayReceiver(object : PayReceiver {
            override fun payResult() {}
            override fun paySuccess() { outcome = "paid" }
            override fun payFail() { outcome = "failed" }
        })
        invoker.payAction(null, bean)
        // markPaid needs the request id that the command stores once its charge request has been
        // answered.
        Run.until { !command.mReqId.isNullOrEmpty() }
        assertTrue(StubServer.markPaid(command.mReqId!!))
        Run.until { outcome.isNotEmpty() }
        assertEquals("paid", outcome)
        // After paySuccess, the invoker's own payResult() also reports true.
        assertTrue(invoker.payResult())
        // The 30.0 charged appears in the balance as the string "30".
        assertEquals("30", StubServer.stones(token))
    }
}
