/*
 * Receives a clicked message's link URL in place of the built-in web page.
 */
package com.xy.rcdc.click

/**
 * 点击之后操作连接相关回调
 */
interface AfterClickUrlListener {

    fun afterClick(url: String)
}
