/*
 * First notification style, with one layout when collapsed and another when expanded, each showing
 * the loaded image in iv_content.
 */
package com.xy.xypush.notification.bean

import android.content.Context
import android.graphics.Bitmap
import android.widget.RemoteViews
import com.xy.recall.R
import com.xy.xypush.notification.XyReCallMessage

/**
 * 示例1 通知栏
 */

internal  class NotificationNfView1(message: XyReCallMessage): BaseNotificationNFView(message) {
    /**
     * 构架自定义收起布局
     * @param context Context
     * @return RemoteViews
     */
    override fun ContentViewLayout(context: Context, resource: Bitmap): RemoteViews {
        // Collapsed view uses nfv_custom_layout_1, which must contain an iv_content view for the
        // bitmap.
        val contentView = RemoteViews(context.packageName, R.layout.nfv_custom_layout_1)
        //显示图片
        contentView.setImageViewBitmap(R.id.iv_content,resource)
        return contentView
    }

    /**
     * 构架自定义展开布局
     * @param context Context
     * @return RemoteViews
     */
    override fun CustomBigContentViewLayout(context: Context, resource: Bitmap): RemoteViews {
        // Expanded view uses nfv_custom_layout_n, the layout NotificationNfView2 shows when
        // collapsed.
        val contentView = RemoteViews(context.packageName, R.layout.nfv_custom_layout_n)
        //展开时显示图片
        contentView.setImageViewBitmap(R.id.iv_content,resource)
        return contentView
    }

}
