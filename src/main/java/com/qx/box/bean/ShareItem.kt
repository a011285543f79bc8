package com.qx.box.bean

import com.umeng.socialize.bean.SHARE_MEDIA

/**
 *  分享Item对应的数据源Bean
 */
data class ShareItem(var resId: Int, var title: String, var shareType: SHARE_MEDIA)
