/*
 * Hides or shows the soft keyboard for a view through the application's InputMethodManager.
 */
package com.qx.box.manager

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.xy.common.GlobalManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 关闭软键盘
 */
fun hideSoftInput(view: View) {
    val imm = GlobalManager.application
        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun showSoftInput(view: View) {
    view.requestFocus()
    // Waits 200 ms on the main thread after focus is requested before asking for the keyboard.
    // This new scope is not tied to the view's lifecycle.
    CoroutineScope(Dispatchers.Main).launch {
        delay(200)
        //打开软键盘
        val imm = GlobalManager.application
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }
}
