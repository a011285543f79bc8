package com.xy.recall.consts

/**
 * describe: 公共配置
 */

object CommonConst
