/*
 * Puts plain text on the system clipboard through the application context, replacing the current
 * clip, then shows a toast confirming the copy.
 */
package com.qx.box.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.qx.box.MyApplication
import com.xy.common.toast.ToastUtils

object ClipboardUtil {
    fun copy(text: String) {
        val clipboard = MyApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("HSFAppDemoClip", text)
        clipboard.setPrimaryClip(clip)
        ToastUtils.show("复制成功")
    }
}
