/*
 * Base setup contract extended by the six I-prefixed init interfaces, with both steps taking the
 * Application.
 */
package com.xy.common.init

import android.app.Application

interface IBaseInit {
    fun preInit(application: Application)
    fun init(application: Application)
}
