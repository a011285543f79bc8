/*
 * Cycles through tip texts with a stored index: current returns the tip at the index, and next
 * advances it and wraps to the start. With no tips, both return one fixed text.
 */
package com.qx.box.bean

import androidx.annotation.Keep

@Keep
class BuffLevelTipsBeen {

    val tipTexts: MutableList<String> = mutableListOf()

    var index = -1

    fun current(): String {
        return when {
            tipTexts.isEmpty() -> {

                "获得青铜款后有几率升级"
            }
            else -> {
                // An index outside the list, such as the initial -1, is reset to 0 and stored.
                var current = if (index >= tipTexts.size || index < 0) 0 else index
                index = current
                return tipTexts[current]
            }
        }
    }

    fun next(): String {
        return when {
            tipTexts.isEmpty() -> {
                "获得青铜款后有几率升级"
            }
            else -> {
                index++
                val next = if (index >= tipTexts.size) 0 else index
                index = next
                tipTexts[next]
            }
        }
    }


}
