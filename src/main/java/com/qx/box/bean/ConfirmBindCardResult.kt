/*
 * Holds the resulting user card id, which stays null until assigned.
 */
package com.qx.box.bean

class ConfirmBindCardResult {

    var userCardId: String? = null
}
