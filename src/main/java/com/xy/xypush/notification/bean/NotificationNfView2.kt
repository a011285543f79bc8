/*
 * Second notification style: the same image placement as NotificationNfView1, with
 * nfv_custom_layout_n collapsed and nfv_custom_layout_2 expanded.
 */
package com.xy.xypush.notification.bean

import android.content.Context
import android.graphics.Bitmap
import android.widget.RemoteViews
import com.xy.recall.R
import com.xy.xypush.notification.XyReCallMessage

/**
 * 创建个性化 通知 示例
 */

internal class NotificationNfView2(message: XyReCallMessage): BaseNotificationNFView(message) {
    //自定义收起视图
    override fun ContentViewLayout(context: Context, resource: Bitmap): RemoteViews {
        // Shared layout; it needs an iv_content view, as both styles place the bitmap there.
        val contentView = RemoteViews(context.packageName, R.layout.nfv_custom_layout_n)
        //显示图片
        contentView.setImageViewBitmap(R.id.iv_content,resource)
        return contentView
    }

    //构架自定义展开视图
    override fun CustomBigContentViewLayout(context: Context, resource: Bitmap): RemoteViews {
        // Expanded view gets its own layout, again with the image in iv_content.
        val contentView = RemoteViews(context.packageName, R.layout.nfv_custom_layout_2)
        //展开时显示图片
        contentView.setImageViewBitmap(R.id.iv_content,resource)
        return contentView
    }
}
