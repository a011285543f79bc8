/*
 * Category id and name bound by fastjson from matching JSON keys.
 */
package com.qx.box.bean

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class CategoryBean {
    @JSONField(name = "id")
    var id = 0

    @JSONField(name = "name")
    var name = ""
}
