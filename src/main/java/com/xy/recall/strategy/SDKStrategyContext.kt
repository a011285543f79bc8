/*
 * Holds push SDK strategies keyed by SDK_FACTORY and fans calls out to them. setStrategy builds
 * each SDK through PushSDKFactory, and initSdk and updateKeyConst reach only the SDKs registered
 * so far, so strategies must be set first. onMessage and uploadToken send JPUSH to the SDK_JPUSH
 * entry and every other type to SDK_PHONE_PUSH, and a call whose target is not registered is
 * dropped.
 */
package com.xy.recall.strategy

import android.app.Application

import com.xy.rcdc.consts.MESSAGE_TYPE
import com.xy.recall.base.IPushManager
import com.xy.recall.base.IPushSDK
import com.xy.recall.consts.KeyConst
import com.xy.recall.consts.SDK_FACTORY
import com.xy.recall.factory.PushSDKFactory

class SDKStrategyContext : IPushManager {
    /**
     * The map keeps insertion order, so initSdk runs SDKs in first-registration order; setting a
     * type again swaps its SDK but keeps its slot.
     */
    private val pushSDKs = linkedMapOf<SDK_FACTORY, IPushSDK>()

    fun initSdk(context: Application, key: KeyConst = KeyConst()) {
        for (strategy in pushSDKs.values) {
            strategy.initSdk(context, key)
        }

    }

    //按消息类型把消息分发给对应的SDK
    override fun onMessage(messageType: MESSAGE_TYPE, message: Any?) {
        when (messageType) {
            MESSAGE_TYPE.JPUSH -> {
                pushSDKs[SDK_FACTORY.SDK_JPUSH]?.onMessage(messageType, message)
            }

            else -> {
                pushSDKs[SDK_FACTORY.SDK_PHONE_PUSH]?.onMessage(messageType, message)
            }
        }
    }

    fun setStrategy(type: SDK_FACTORY) {
        val sdk = PushSDKFactory.createPushSDK(type)
        // A null from the factory registers nothing and leaves any earlier SDK for that type in
        // place.
        sdk?.let {
            pushSDKs.put(type, sdk)
        }
    }

    fun updateKeyConst(key: KeyConst) {
        for (strategy in pushSDKs.values) {
            strategy.updateKeyConst(key)
        }
    }

    //按消息类型交给对应的SDK上传token
    override fun uploadToken(messageType: MESSAGE_TYPE, token: String?) {
        when (messageType) {
            MESSAGE_TYPE.JPUSH -> {
                pushSDKs[SDK_FACTORY.SDK_JPUSH]?.uploadToken(messageType, token)
            }

            else -> {
                pushSDKs[SDK_FACTORY.SDK_PHONE_PUSH]?.uploadToken(messageType, token)
            }
        }
    }

    fun setStrategy(type: List<SDK_FACTORY>) {
        for (s in type) {
            setStrategy(s ?: continue)
        }
    }
}
