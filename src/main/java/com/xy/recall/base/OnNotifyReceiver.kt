/*
 * Single-method callback taking a nullable context and message; ReCallManager wraps
 * implementations in decorators.
 */
package com.xy.recall.base

import android.content.Context

import com.xy.rcdc.model.XYNotificationMessage

interface OnNotifyReceiver {

    fun onNotifyMessageOpen(
        context: Context?,
        message: XYNotificationMessage?
    )
}
