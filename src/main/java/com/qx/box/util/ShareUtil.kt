package com.qx.box.util

import android.app.Activity
import android.graphics.Bitmap
import com.qx.box.MyApplication
import com.qx.box.listener.ShareListener
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.umeng.socialize.bean.SHARE_MEDIA
import com.xy.common.toast.ToastUtils
import java.io.ByteArrayOutputStream

object ShareUtil {

    /**
     * WeChat rejects a thumbnail over 32 KB, so it is cut down to this edge length.
     */
    private const val THUMB_SIZE = 120

    /**
     * Shares a picture to a WeChat chat (WEIXIN) or to Moments (WEIXIN_CIRCLE) through the WeChat
     * SDK. The listener hears onStart when the request is handed to WeChat, onError when WeChat is
     * missing, the platform is not supported or the request is refused.
     */
    fun sharePic(activity: Activity, shareType: SHARE_MEDIA, bitmap: Bitmap, listener: ShareListener?) {
        // Only the two WeChat targets map to a scene; any other platform reports an error before
        // WeChat is even checked.
        val scene = when (shareType) {
            SHARE_MEDIA.WEIXIN -> SendMessageToWX.Req.WXSceneSession
            SHARE_MEDIA.WEIXIN_CIRCLE -> SendMessageToWX.Req.WXSceneTimeline
            else -> {
                listener?.onError(shareType, UnsupportedOperationException("不支持的分享平台：$shareType"))
                return
            }
        }
        val api = MyApplication.wxapi
        // A missing WeChat is reported both to the user by toast and to the listener.
        if (!api.isWXAppInstalled) {
            ToastUtils.show("您还未安装微信客户端！")
            listener?.onError(shareType, IllegalStateException("WeChat is not installed"))
            return
        }
        val message = WXMediaMessage(WXImageObject(bitmap))
        message.thumbData = thumbData(bitmap)
        val req = SendMessageToWX.Req()
        // The prefix plus the current time gives each request its own transaction tag.
        req.transaction = "img" + System.currentTimeMillis()
        req.message = message
        req.scene = scene
        // Called before sendReq, so a refused request produces onStart followed by onError.
        listener?.onStart(shareType)
        if (!api.sendReq(req)) {
            LogUtil.watchLog.info("share to ${activity.javaClass.simpleName} $shareType refused")
            listener?.onError(shareType, IllegalStateException("WeChat refused the share request"))
        }
    }

    private fun thumbData(bitmap: Bitmap): ByteArray {
        // Scales the longer edge to 120; e.g. 1080×1920 becomes 67×120. The 1 avoids dividing by
        // zero for an empty bitmap.
        val scale = THUMB_SIZE.toFloat() / maxOf(bitmap.width, bitmap.height, 1)
        val thumb = Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width * scale).toInt().coerceAtLeast(1),
            (bitmap.height * scale).toInt().coerceAtLeast(1),
            true
        )
        val out = ByteArrayOutputStream()
        thumb.compress(Bitmap.CompressFormat.JPEG, 80, out)
        // createScaledBitmap can return the source itself when the size is unchanged; the caller's
        // bitmap must not be recycled.
        if (thumb != bitmap) thumb.recycle()
        return out.toByteArray()
    }
}
