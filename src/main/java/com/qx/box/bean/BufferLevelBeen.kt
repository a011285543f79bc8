/*
 * Immutable pair of a Float buff value and an Int level.
 */
package com.qx.box.bean

data class BufferLevelBeen(
    val buff: Float,
    val level: Int
)
