/*
 * Shows the message as a dialog-style activity instead of a notification, passing it as JSON to
 * DialogNFViewActivity, which draws and closes itself.
 */
package com.xy.xypush.notification.bean

import android.content.Context
import android.content.Intent
import com.alibaba.fastjson.JSON
import com.xy.xypush.notification.XyReCallMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DialogNFView3(message: XyReCallMessage) : BaseNFView(message) {

    /**
     * 弹窗
     * @param context Context
     */
    override fun showNFView(context: Context) {
        // Launched on the main dispatcher; NEW_TASK lets a non-Activity context start it.
        CoroutineScope(Dispatchers.Main).launch {
            val mIntent = Intent(context,DialogNFViewActivity::class.java);
            // 带上数据
            mIntent.putExtra(Intent.EXTRA_TEXT, JSON.toJSONString(message)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mIntent);
        }
    }
    /**
     * Nothing to cancel here; the activity ends through its own finish.
     */
    override fun dismissNFView() {

    }
}
