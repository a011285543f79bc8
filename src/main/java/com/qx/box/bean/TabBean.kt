/*
 * Maps one tab entry from JSON through fastjson, each property bound to the key of the same name,
 * defaulting to 0 or empty text when the key is absent.
 */
package com.qx.box.bean

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class TabBean {

    @JSONField(name = "id")
    var id: Int = 0
    @JSONField(name = "chosenIconUrl")
    var chosenIconUrl = ""
    @JSONField(name = "chosenTitle")
    var chosenTitle = ""
    @JSONField(name = "iconUrl")
    var iconUrl = ""
    @JSONField(name = "linkUrl")
    var linkUrl = ""
    @JSONField(name = "name")
    var name = ""
    @JSONField(name = "title")
    var title = ""

}
