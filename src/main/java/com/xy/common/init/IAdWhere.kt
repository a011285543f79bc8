/*
 * Extends IBaseInit with two setup calls, each taking the Application and a key.
 */
package com.xy.common.init

import android.app.Application

interface IAdWhere : IBaseInit {
    fun initBackstage(application: Application, adKey: String)
    fun initLockScreen(application: Application, adKey: String)
}
