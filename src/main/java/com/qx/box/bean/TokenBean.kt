/*
 * An immutable holder pairing a token string with its UserInfo and an Int type.
 */
package com.qx.box.bean

data class TokenBean(val token: String, val userInfo: UserInfo, val type: Int)
