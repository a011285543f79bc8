/*
 * Four activity states; desc is only a constructor parameter, not a readable property.
 */
package com.xy.common.lifecycle

enum class ActivityStateType(desc: String) {

    START("启动"), END("结束"), FOREGROUND("前台"), BACKGROUND("后台")

}
