/*
 * Runs NetLaunchManager.launchRequestSuspend over six canned outcomes and records which callback
 * each one reaches. Only code 200 goes to the success callback, even when its data is null. Other
 * codes, a null response and a thrown exception all go to the error callback, and complete runs
 * for all six.
 */
package com.qx.box.manager

import com.qx.box.network.MBResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetLaunchManagerTest {

    private fun answer(code: Int, data: String?, message: String? = null) =
        MBResponse<String>().apply { this.code = code; this.data = data; this.message = message }

    @Test
    fun onlyTheSuccessCodeReachesSuccessAndEveryOtherEndIsAnError() = runBlocking {
        val got = mutableListOf<String?>()
        val errors = mutableListOf<String?>()
        var completed = 0
        suspend fun run(block: suspend () -> MBResponse<String>?) =
            NetLaunchManager.launchRequestSuspend(block, { got.add(it) }, { errors.add(it.message) }, complete = { completed++ })

        run { answer(200, "ok") }
        run { answer(200, null) }
        run { answer(500, "ignored", "库存不足") }
        run { answer(401, null) }
        run { null }
        run { throw IllegalArgumentException("断网") }

        assertEquals(listOf("ok", null), got)
        // The 500 answer reports its own message. The 401 answer has no message, so the error text
        // is built from its code. The null response gets a fixed text, and the exception passes on
        // its own message.
        assertEquals(listOf("库存不足", "请求失败(401)", "服务器无响应", "断网"), errors)
        assertEquals(6, completed)
        assertNull(got.getOrNull(2))
    }
}
