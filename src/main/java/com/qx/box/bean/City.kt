/*
 * Holds a city's code, name and districts; toString returns only the name.
 */
package com.qx.box.bean

import java.util.ArrayList

data class City(val code: String, val district: ArrayList<District>, val name: String) {

    override fun toString(): String {
        return name
    }
}
