/*
 * Nullable url and id route parameters, both defaulting to null when omitted.
 */
package com.qx.box.bean

data class RouterParamBean(var url: String? = null, var id: String? = null)
