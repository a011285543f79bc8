/*
 * Base for the list row models: each subclass supplies its layout and binds itself from mData into
 * a BaseViewHolder. Its itemType, from MultiItemEntity, lets the adapter choose the row view.
 */
package com.qx.box.ui.list.model

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qx.box.bean.PageListTopBean

abstract class BaseMBItemView : MultiItemEntity {
    var mData: PageListTopBean? = null
    /**
     * layoutId() is called once, on the first read of layoutId, and the result is cached per
     * instance.
     */
    private val layoutIdLazy = lazy { layoutId() }
    val layoutId get() = layoutIdLazy.value
    abstract fun layoutId(): Int
    abstract fun bindView(activity: Context?, holder: BaseViewHolder)

    /**
     * 强制刷新
     */
    open fun requestInit() {}

    /**
     * 回收处理
     */
    open fun recycle() {}

    /**
     * Only changes the existing layout params and does not request a layout pass itself.
     */
    fun reLayoutView(width: Int, height: Int, mView: View) {
        mView.layoutParams.width = width;
        mView.layoutParams.height = height;
    }
}
