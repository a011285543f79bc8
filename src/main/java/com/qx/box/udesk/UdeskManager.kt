/*
 * Opens the Udesk online chat and reports unread replies. Both use one customer token, created
 * once and stored in DataStoreConfig, so they refer to the same customer on this device.
 */
package com.qx.box.udesk

import cn.udesk.UdeskSDKManager
import cn.udesk.config.UdeskConfig
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qx.box.manager.DataStoreConfig
import com.xy.xframework.base.XBaseApplication
import java.util.UUID

/**
 * 客服入口：在线客服会话，以及页面上未读消息红点的状态。
 */
object UdeskManager {

    /**
     * Sticky event with the unread state (Boolean) that the pages' red dots observe.
     */
    private const val EVENT_UNREAD_MSG_KEY = "EVENT_UNREAD_MSG_KEY"

    /**
     * 客服系统里的客户标识：首次进入时生成，之后一直沿用，会话记录因此跟着本机保留
     */
    private fun sdkToken(): String {
        var token = DataStoreConfig.instance.uDeskToken
        // A blank stored value, as on first use, gets a random UUID, which is saved before it is
        // returned.
        if (token.isBlank()) {
            token = UUID.randomUUID().toString()
            DataStoreConfig.instance.uDeskToken = token
        }
        return token
    }

    /**
     * 进入客服
     * @param content 咨询内容，如"订单号：…"，进入会话时预先填在输入框里
     */
    fun entryChat(content: String = "") {
        val config = UdeskConfig.Builder()
        if (content.isNotBlank()) {
            // Blank content leaves the first message unset, so the chat opens with an empty input.
            config.setFirstMessage(content)
        }
        UdeskSDKManager.getInstance().entryChat(XBaseApplication.application, config.build(), sdkToken())
    }

    /**
     * 检测未读消息，结果以粘性事件通知各页面的红点
     */
    fun checkIfHasUnReadMessage() {
        val count = UdeskSDKManager.getInstance()
            .getCurrentConnectUnReadMsgCount(XBaseApplication.application, sdkToken())
        // Any positive count posts true; zero or less posts false, which clears the dots.
        LiveEventBus.get<Boolean>(EVENT_UNREAD_MSG_KEY).post(count > 0)
    }
}
