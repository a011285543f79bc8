package com.xy.push.consts

/**
 * describe: 推送开关
 */
object PushSwitches {

    /**
     * 是否打印日志。Read once, when WatchLog builds its logger, so set it before the first log
     * call.
     */
    var enabled: Boolean = true

    /**
     * 是否使用开发环境
     */
    var isDebugMode: Boolean = false
}
