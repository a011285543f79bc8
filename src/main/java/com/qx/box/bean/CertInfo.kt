/*
 * Certificate record with five nullable strings, null until set.
 */
package com.qx.box.bean

class CertInfo {
    var id: String? = null
    var type: String? = null
    var name: String? = null
    var status: String? = null
    var createTime: String? = null
}
