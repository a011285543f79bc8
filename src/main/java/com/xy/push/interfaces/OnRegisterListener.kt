/*
 * Receives one vendor's push token, tagged with that SDK's type.
 */
package com.xy.push.interfaces

import com.xy.push.consts.SDK_TYPE

/**
 * 推送注册结果回调，token不为空时才回调
 */
interface OnRegisterListener {

    fun onRegister(type: SDK_TYPE, token: String)
}
