/*
 * Holds one address record in immutable, non-null properties.
 */
package com.qx.box.bean

/**
 * Every property must be supplied at construction, and isDefault is typed Int, not Boolean.
 */
data class AddressDetailBean(
    val address: String,
    val city: String,
    val cityCode: String,
    val id: Int,
    val isDefault: Int,
    val phone: String,
    val province: String,
    val provinceCode: String,
    val district: String,
    val districtCode: String,
    val username: String
)
