package com.xy.network.log

/**
 * 日志级别
 */
enum class Level {
    /** 不打印 */
    NONE,

    /** 请求行和响应行 */
    BASIC,

    /** 加上请求头和响应头 */
    HEADERS,

    /** 加上请求体和响应体 */
    BODY
}
