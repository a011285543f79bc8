/*
 * Binds each list item into a data-binding row: the base adapter inflates layoutId, and convert
 * sets the item under variable beanId.
 */
package com.qx.box.ui.base

import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

open class MSimpleMvvmAdapter<T, BD : ViewDataBinding>(
    var beanId: Int,
    layoutId: Int, data: MutableList<T>? = null
) :
    BaseQuickAdapter<T, BaseDataBindingHolder<BD>>(layoutId, data) {

    override fun convert(holder: BaseDataBindingHolder<BD>, item: T) {
        holder.dataBinding?.setVariable(beanId, item)
        // Applies the item now rather than on the next frame, so recycled rows never show stale
        // data.
        holder.dataBinding?.executePendingBindings()
    }
}
