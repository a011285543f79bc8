/*
 * Holds a district's code and name; toString returns only the name.
 */
package com.qx.box.bean

data class District(
    val code: String,
    val name: String) {

    override fun toString(): String {
        return name
    }
}
