/*
 * Mutable data holder for a route: type, target page and nullable parameters.
 */
package com.qx.box.bean

data class RouterBean(var type: String?, var param: RouterParamBean?, var page: String?)
