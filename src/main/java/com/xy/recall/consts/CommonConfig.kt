/*
 * Holds process-wide mutable switches that other code reads to choose hosts and decide whether to
 * log.
 */
package com.xy.recall.consts

/**
 * describe: 公共配置
 */
object CommonConfig {
    var IS_DEBUG: Boolean = false

    /**
     *  是否打印日志
     */
    var isWatchLog: Boolean = true
}
