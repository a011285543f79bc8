/*
 * Carries out the click action of a received message according to its landing type. clickData is
 * the entry point: type 1 does nothing further, and type 2 hands the link to a registered
 * AfterClickUrlListener or to WebViewActivity. Type 3 opens a custom activity by class name with
 * string extras. Exceptions raised in these paths are passed to CatchExceptionManager.
 */
package com.xy.rcdc.click

import android.content.Context
import android.content.Intent

import com.xy.rcdc.exception.CatchExceptionManager
import com.xy.rcdc.model.ComeInMessage
import com.xy.recall.ReCallManager
import com.xy.recall.utils.WatchLog

/**
 * 点击之后的默认实现内容
 */
object ClickDataFactory {


    /**
     * 用户自定义跳转的页面
     * 客户端编写的页面
     * 提供可扩展参数 两种方式迭代处理
     */
    private fun customClick(activity: Context, customMessage: ComeInMessage?) {

        // The cast throws when any part of the chain is null; since it sits outside this try, that
        // exception reaches the catch in clickData.
        val android_url = customMessage?.landing?.rule?.android_url as String
        try {
            // android_url must be a fully qualified activity class name, because it is loaded with
            // Class.forName.
            val intent = Intent(activity, Class.forName(android_url))
            // Each field's "name" and "value" become one string extra on the intent.
            customMessage?.landing?.rule?.customized_fields?.forEach {
                val name = it["name"] as String
                val value = it["value"] as String
                intent.putExtra(name, value)
            }
            activity.startActivity(intent)
        } catch (e: Exception) {
            CatchExceptionManager.throwException(e)
        }

    }

    /**
     * 指定url跳转
     * 由框架默认实现、或者用户操作web打开
     */
    private fun webViewClick(activity: Context, customMessage: ComeInMessage?) {
        val webUrl = customMessage?.landing?.rule?.linkUrl as String
        if (webUrl.isBlank()) {
            WatchLog.error("未设置url!!!!!")
            return
        }
        // A registered listener takes over the URL; otherwise WebViewActivity reads it back from
        // EXTRA_ORIGINATING_URI.
        val clickUrlListener = ReCallManager.afterClickUrlListener

        if (clickUrlListener == null) {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra(Intent.EXTRA_ORIGINATING_URI, webUrl)
            activity.startActivity(intent)
        } else clickUrlListener.afterClick(webUrl)

    }

    /**
     * 客户端默认实现
     */
    fun clickData(activity: Context, customMessage: ComeInMessage) {
        WatchLog.info("ClickDataFactory：点击解析:$customMessage")
        try {
            val type = customMessage.landing?.type
            //1.APP首页2.特定链接3.自定义页面。
            when {
                type != null && type == 1 -> {
                    WatchLog.info("ClickDataFactory：点击回到应用")
                    return
                }
                type != null && type == 2 -> {

                    // 默认处理 fixme url 如果接收处理了 那么可以直接返回了
                    WatchLog.info("ClickDataFactory：打开指定链接")
                    webViewClick(activity, customMessage)
                    return
                }
                type != null && type == 3 -> {
                    WatchLog.info("ClickDataFactory：自定义页面")
                    customClick(activity, customMessage)
                    return
                }
                else -> {
                    // Other or missing types are only logged.
                    WatchLog.info("ClickDataFactory：兼容新数据不处理")
                }
            }
        } catch (e: Exception) {
            CatchExceptionManager.throwException(e)
        }
    }
}
