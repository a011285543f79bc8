/*
 * Startup values defaulting to 0, 0 and null; @Keep stops shrinking tools removing or renaming
 * them.
 */
package com.qx.box.bean

import androidx.annotation.Keep

@Keep
class StartUpBean {
    var createdAt: Long = 0L
    var shieldOpenBox: Int? = 0
    var customerWechat: String? = null
}
