/*
 * Callback with a single method that receives a non-null Exception.
 */
package com.xy.common.init

interface ErrorCallback {
    fun callback(e: Exception)
}
