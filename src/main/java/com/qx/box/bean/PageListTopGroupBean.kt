/*
 * Groups several PageListTopBean blocks under one background colour and bottom margin, bound from
 * JSON by fastjson.
 */
package com.qx.box.bean

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class PageListTopGroupBean {

    @JSONField(name = "backgroundColor")
    var backgroundColor = "f3f0ff" //背景色

    @JSONField(name = "marginBottom")
    var marginBottom = 0  //下方间距

    @JSONField(name = "list")
    var list:MutableList<PageListTopBean> = mutableListOf() //里面list列表

}
