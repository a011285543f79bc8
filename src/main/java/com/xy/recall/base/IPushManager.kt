package com.xy.recall.base

import com.xy.rcdc.consts.MESSAGE_TYPE

/**
 * desc    : 公共接口，分离渠道方对接方法
 */
interface IPushManager {
    
    /**
     * 上传token
     */
    fun uploadToken(messageType: MESSAGE_TYPE,token:String?)

    /**
     * 接收推送消息
     */
    fun onMessage(messageType: MESSAGE_TYPE,message:Any?)

}
