/*
 * Callback interface with one method that receives two non-null strings.
 */
package com.xy.common.init

interface AbCallback {
    fun callback(abExp: String, abIsol: String)
}
