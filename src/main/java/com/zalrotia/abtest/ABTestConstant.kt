/*
 * Shared string constants for the A/B test module: two base endpoints, a key name, an ad
 * experiment name, and two key suffixes.
 */
package com.zalrotia.abtest

import androidx.annotation.Keep

/**
 * 标题:AB测试常量
 */
@Keep
object ABTestConstant {
    const val AB_TEST_BASE_URL_API = "http://abtest-api.example/"

    const val AB_TEST_BASE_URL_DEV = "http://dev.abtest-api.example"

    const val AB_TEST_KEY = "ab_test_key"

    const val AB_TEST_AD_EXP = "ad_exp"

    const val AB_TEST_EXP_KEY = "_exp"

    const val AB_TEST_ISOL_KEY = "_isol"
}
