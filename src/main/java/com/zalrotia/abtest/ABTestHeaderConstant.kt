/*
 * Lists header key names for the A/B test head map, plus the Android value for the os header;
 * ABTestImp uses the device-id key to fill the manager's head map when absent.
 */
package com.zalrotia.abtest

import androidx.annotation.Keep

@Keep
object ABTestHeaderConstant {
    /**
     * 渠道号
     */
    const val AB_TEST_HEADER_CHANNEL = "channel"

    /**
     * 是否首次请求
     */
    const val FIRST_TIME  = "first-time"
    /**
     * 操作系统
     */
    const val AB_TEST_HEADER_OS = "os"

    /**
     * 操作系统 安卓
     */
    const val AB_TEST_HEADER_OS_ANDROID = "android"

    /**
     * 城市
     */
    const val AB_TEST_HEADER_CITY = "city"

    /**
     * Key carrying the exp value, paired with the ab-isol key below.
     */
    const val AB_TEST_HEADER_EXP = "ab-exp"

    const val AB_TEST_HEADER_ISOL = "ab-isol"

    /**
     * APP版本
     */
    const val AB_TEST_HEADER_APP_VERSION = "app-version"

    /**
     * 设备ID
     */
    const val AB_TEST_HEADER_DEVICE_ID = "device-id"

    /**
     * 是否新用户
     */
    const val AB_TEST_HEADER_IS_NEW = "is-new"

    /**
     * 该包名对应的id
     */
    const val AB_TEST_HEADER_APP_ID = "app-id"

    /**
     * 对应app的aid
     */
    const val AB_TEST_HEADER_APP_KEY = "app-key"

    /**
     * 业务包名
     */
    const val AB_TEST_HEADER_APP_PACKAGE = "app-package"

    /**
     * 注销id
     */
    const val AB_TEST_HEADER_UTD_ID = "utdId"

    /**
     * 保存设备UUID
     */
    const val AB_TEST_HEADER_UUID = "x-uid"
}
