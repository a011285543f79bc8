package com.qx.box.udesk

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qx.box.manager.AppManager
import com.xy.common.toast.ToastUtils
import com.xy.xframework.base.XBaseApplication

/**
 * 客服入口。The app carries no customer-service chat service: its contact is the customer-service
 * WeChat that the start-up report hands out (AppManager.getWxKefu()). Entering the chat copies
 * that WeChat id for the user to add in WeChat, and there are never unread chat messages.
 */
object UdeskManager {

    /**
     * Sticky event with the unread state (Boolean) that the pages' red dots observe.
     */
    private const val EVENT_UNREAD_MSG_KEY = "EVENT_UNREAD_MSG_KEY"

    /**
     * 进入客服
     * @param content 咨询内容，如"订单号：…"，在提示里一并告诉用户，便于发给客服
     */
    fun entryChat(content: String = "") {
        val kefu = AppManager.getWxKefu()
        if (kefu.isNullOrBlank()) {
            ToastUtils.show("暂无客服联系方式，请稍后再试")
            return
        }
        val clipboard = XBaseApplication.application
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("kefu", kefu))
        val tip = if (content.isBlank()) "" else "，咨询时请提供$content"
        ToastUtils.show("客服微信号 $kefu 已复制，请到微信添加客服$tip")
    }

    /**
     * 检测未读消息：没有客服会话，未读数为 0
     */
    fun checkIfHasUnReadMessage() {
        LiveEventBus.get<Boolean>(EVENT_UNREAD_MSG_KEY).post(false)
    }
}
