/*
 * Builds a share-click tracking record for a box or goods item and reports it through the view's
 * itemClick.
 */
package com.qx.box.util

import android.view.View
import com.qx.box.bean.AMSecondLevel
import com.qx.box.manager.itemClick
import com.umeng.socialize.bean.SHARE_MEDIA

object TrackUtil {
    fun shareTrack(
        view: View,
        page: String,
        pageCode: String,
        shareType: SHARE_MEDIA,
        boxId: String?,
        goodsId: String?
    ) {
        // WeChat chat, WeChat Moments and QQ map to codes 1, 2 and 3. Any other platform gets an
        // empty code.
        val shareWay = when (shareType) {
            SHARE_MEDIA.WEIXIN -> "1"
            SHARE_MEDIA.WEIXIN_CIRCLE -> "2"
            SHARE_MEDIA.QQ -> "3"
            else -> ""
        }
        val secondLevel = AMSecondLevel().apply {
            item_title = "分享点击"
            this.share_way = shareWay
            this.box_id = boxId
            this.goods_id = goodsId
        }
        view.itemClick(0, page, pageCode, secondLevel)
    }
}
