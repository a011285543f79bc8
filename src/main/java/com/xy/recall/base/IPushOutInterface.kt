package com.xy.recall.base

import com.xy.rcdc.click.AfterClickUrlListener

/**
 * desc    : push sdk 外部使用
 */
interface IPushOutInterface {

    /**
     * 点击URL的最后一公里
     */
    fun registerAfterClickURL(urlListener: AfterClickUrlListener)

    /**
     *通知点击监听器注册
     */
    fun registerOnNotifyReceiver(listener: OnNotifyReceiver): OnNotifyReceiver?

}
