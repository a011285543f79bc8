/*
 * Holds a user profile that fastjson fills from JSON and that data binding can observe. @Bindable
 * gives the marked properties generated BR ids, while id and userId have none.
 */
package com.qx.box.bean

import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.alibaba.fastjson.annotation.JSONField

@Keep
class UserInfo : BaseObservable() {
    @JSONField(name = "id")
    var id = 0L
    @Bindable
    @JSONField(name = "orderCount")
    var orderCount = 0
    @Bindable
    @JSONField(name = "orderNum")
    var orderNum = 0
    @JSONField(name = "userId")
    var userId = 0

    /**
     * This is the only nullable property; it stays null when the JSON has no username, while the
     * other strings default to empty.
     */
    @Bindable
    @JSONField(name = "username")
    var username: String? = null

    @Bindable
    @JSONField(name = "avatarUrl")
    var avatarUrl = ""

    /**
     * Kept as text with a default of "0", so any arithmetic must parse it first.
     */
    @Bindable
    @JSONField(name = "energyAmount")
    var energyAmount = "0"

    @Bindable
    @JSONField(name = "nickname")
    var nickname = ""

}
