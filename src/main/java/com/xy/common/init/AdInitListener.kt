/*
 * Single no-argument callback, annotated @Keep so code shrinking leaves it intact.
 */
package com.xy.common.init

import androidx.annotation.Keep

@Keep
interface AdInitListener {
    fun initFinish()
}
