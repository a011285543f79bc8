/*
 * Binding adapter appending a ChineseFilter to a TextView's input filters when setChineseFilter is
 * bound.
 */
package com.qx.box.ext

import android.text.InputFilter
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.qx.box.view.filter.ChineseFilter

/**
 *  输入过滤：追加中文过滤器
 *  */
@BindingAdapter(value = ["setChineseFilter"])
fun setChineseFilter(textView: TextView, isFilter: Boolean) {
    val oldItems = textView.filters.toMutableList()
    if (oldItems != null) {
        // Existing filters are kept; the new one goes last, running after them.
        oldItems.add(ChineseFilter())
        val newItems = oldItems.toTypedArray<InputFilter>()
        textView.filters = newItems
    } else {
        textView.filters = arrayOf(ChineseFilter())
    }
}
