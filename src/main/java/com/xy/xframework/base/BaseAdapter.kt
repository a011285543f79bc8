package com.xy.xframework.base

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * List adapter whose rows are the data-binding layout layoutResId; each holder carries the row's
 * binding of type B (holder.dataBinding).
 */
abstract class BaseAdapter<T, B : ViewDataBinding>(
    layoutResId: Int,
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, BaseDataBindingHolder<B>>(layoutResId, data)
