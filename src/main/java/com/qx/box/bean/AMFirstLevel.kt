/*
 * Describes one tracked item on a page, optionally nesting second-level attributes.
 */
package com.qx.box.bean

/**
 * item_content defaults to the literal text "null", not a null reference.
 */
data class AMFirstLevel(
    var page: String = "",
    var page_code: String = "",
    var item_id: String = "",
    var item_type: String = "",
    var item_position: Int = 0,
    var item_content: String = "null",
    var item_attr: AMSecondLevel? = null
)
