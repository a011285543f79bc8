/*
 * Posts a recall message as a system notification once its image has loaded. showNFView keeps the
 * context and asks Glide for the image as a bitmap. Only in the load callback is the notification
 * built, with a tap intent carrying the message as JSON and with collapsed and expanded layouts
 * from the two abstract hooks. The id it posts under comes from the shared counter and is kept so
 * dismissNFView cancels that notification.
 */
package com.xy.xypush.notification.bean

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.xy.recall.utils.WatchLog
import com.xy.xypush.notification.ClickDataActivity
import com.xy.xypush.notification.XyReCallMessage

internal abstract class BaseNotificationNFView(message: XyReCallMessage): BaseNFView(message) {
    /**
     * Set by showNFView; while it is null, dismissNFView does nothing.
     */
    var mContext: Context? = null

    //私有化 防止外部使用
      private var currentNFId = 0

    override fun dismissNFView() {
        mContext?.let { NotificationManagerCompat.from(it).cancel(currentNFId) }
    }

    override fun showNFView(context: Context) {
        this.mContext = context
        // Null when ext, content or image is missing; Glide then fails the load and nothing is
        // posted.
        val src = message.ext?.content?.image;
        WatchLog.info("NFViewFactory：BaseNotificationNFView")
        WatchLog.info("showNFView()----------->start:src:$src");
        // Asynchronous: showNFView returns before the bitmap is decoded and the notification
        // exists.
        Glide.with(context)
            .asBitmap()
            .load(src)
            .into(object:CustomTarget<Bitmap>(){
                // params 源图片
                override fun onResourceReady(resource: Bitmap, transition:Transition<in Bitmap?>?) {
                    WatchLog.info("showNFView()----------->end:shownotification");
                    // Uses the shared channel id and the application icon; auto-cancel removes the
                    // notification when tapped.
                    val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
                        .setSmallIcon(context.applicationInfo.icon)
                        .setContentTitle(message.title)
                        .setContentText(message.message)
                        .setAutoCancel(true)


                    val intent = Intent(context, ClickDataActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // The whole message goes along as JSON; FLAG_UPDATE_CURRENT makes a reused
                    // request code carry these latest extras.
                    intent.putExtra(Intent.EXTRA_TEXT,  JSON.toJSONString(message))
                    // The request code is the id this notification gets below, so each
                    // notification keeps its own PendingIntent and extras.
                    val builder = notificationBuilder.setContentIntent(   PendingIntent.getActivity(context, NOTIFICATION_ID + 1, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                    //判断展开视图是否需要构建
                    if (ContentViewLayout(context,resource) != null) {
                        // Both hooks receive the loaded bitmap, so subclasses only pick layouts
                        // and place the image.
                        builder.setContent(ContentViewLayout(context,resource))
                    }
                    if (ContentViewLayout(context,resource) != null) {
                        builder.setCustomBigContentView(CustomBigContentViewLayout(context,resource))
                    }

                    //创建通知对象
                    val notification =  builder.build()

                    // 通知创建
                    ++NOTIFICATION_ID
                    // Bump-then-read: with the counter at 980, the request code above was 981, and
                    // this notification is posted and remembered as 981.
                    currentNFId = NOTIFICATION_ID
                    NotificationManagerCompat.from(context).notify(currentNFId,  notification)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

            })


    }


    /**
     * 构架收缩视图
     * @param context Context
     * @return RemoteViews
     */
    abstract fun ContentViewLayout(context: Context,resource: Bitmap): RemoteViews

    /**
     * 构架自定义展开视图
     * @param context Context
     * @return RemoteViews
     */
    abstract fun CustomBigContentViewLayout(context: Context,resource: Bitmap): RemoteViews

}
