package com.xy.network.watch

/**
 * 网络类型
 */
enum class NetworkType {
    /** 无网络 */
    NONE,

    /** WIFI */
    WIFI,

    /** 移动网络 */
    CMWAP,

    /** 其它可用网络 */
    AUTO
}
