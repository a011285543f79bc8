package com.zalrotia.abtest.exception

/**
 * ResponseException
 */
class ResponseException(val responseCode: Int, val msg: String?) :
    RuntimeException("错误码：$responseCode , 错误信息：$msg")
