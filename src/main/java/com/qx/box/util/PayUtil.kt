package com.qx.box.util

import android.app.Activity
import android.content.Intent
import android.net.Uri

object PayUtil {

    /**
     * True when some installed app handles the alipays:// scheme used to start the Alipay mini
     * program.
     */
    fun isAliPayInstalled(activity: Activity?): Boolean {
        if (activity == null) return false
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"))
        // On Android 11 and later, package visibility rules hide the handler unless the manifest
        // declares a query for this scheme.
        return intent.resolveActivity(activity.packageManager) != null
    }
}
