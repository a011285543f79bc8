package com.xy.xframework.base

import android.app.Application

/**
 * Base of the app's Application; it keeps the instance for code that has no context at hand.
 */
open class XBaseApplication : Application() {

    companion object {
        lateinit var application: Application
            private set
    }

    override fun onCreate() {
        super.onCreate()
        // Set in onCreate; reading application before this throws, as it is lateinit.
        application = this
    }
}
