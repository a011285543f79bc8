/*
 * Base class for data-bound dialog fragments that makes each subclass cancelable unless it
 * overrides cancelable().
 */
package com.qx.box.ui.base

import androidx.databinding.ViewDataBinding

import com.xy.xframework.base.XDialogFragment

abstract class MBBaseDialogFragment<VB : ViewDataBinding> : XDialogFragment<VB>() {

    override fun cancelable(): Boolean {
        return true
    }
}
