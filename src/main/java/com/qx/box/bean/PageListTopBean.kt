/*
 * Describes one block of a page list as fastjson binds it from JSON: the outer class holds layout
 * settings and a list of nested item entries.
 */
package com.qx.box.bean

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class PageListTopBean {

    @JSONField(name = "columnNum")
    var columnNum = 0 // 排列数

    @JSONField(name = "list")
    var list:MutableList<PageListItemBean> = mutableListOf()// 元素

    @JSONField(name = "id")
    var id = 0  //id

    @JSONField(name = "marginBottom")
    var marginBottom = 0 //下方间距

    @JSONField(name = "name")
    var name = ""  //名字

    @JSONField(name = "rowNum")
    var rowNum = 0  //行数

    @JSONField(name = "type")
    var type = 0 //类型


    /**
     * One entry of the block, with its own JSON field mappings.
     */
    @Keep
    class PageListItemBean{
        @JSONField(name = "id")
        var id: Int = 0
        @JSONField(name = "linkUrl")
        var linkUrl: String = ""
        @JSONField(name = "name")
        var name:String = ""
        @JSONField(name = "picUrl")
        var picUrl:String = ""
    }

}
