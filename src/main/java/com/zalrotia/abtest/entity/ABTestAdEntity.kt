package com.zalrotia.abtest.entity

/**
 * ABTest 广告
 */
data class ABTestAdEntity(val exp_key: String, val group_id: Int)
