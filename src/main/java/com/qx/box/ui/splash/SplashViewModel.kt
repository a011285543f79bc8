/*
 * Adds nothing to MBBaseViewModel and serves as the view model type that SplashActivity declares.
 */
package com.qx.box.ui.splash

import android.app.Application
import com.qx.box.ui.base.MBBaseViewModel

class SplashViewModel(application: Application) : MBBaseViewModel(application)
