/*
 * Immutable data class holding six fields of an app update record.
 */
package com.qx.box.bean

data class AppUpdateBean(
    val appVersion: String,
    val content: String,
    val innerVersion: String,
    val title: String,
    val updateType: Int,
    val url: String
)
