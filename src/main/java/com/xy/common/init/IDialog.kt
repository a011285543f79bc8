/*
 * Extends IBaseInit with one request method that takes the Application.
 */
package com.xy.common.init

import android.app.Application

interface IDialog : IBaseInit {
    fun requestFontList(application: Application)
}
