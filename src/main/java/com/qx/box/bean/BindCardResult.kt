/*
 * Mutable holder of one nullable uniqueCode string, null by default.
 */
package com.qx.box.bean

class BindCardResult {
    var uniqueCode: String? = null
}
