/*
 * An immutable pair of an app id and an app secret, both non-null Strings.
 */
package com.qx.box.bean

data class WxConfigBean(val appId: String, val appSecret: String)
