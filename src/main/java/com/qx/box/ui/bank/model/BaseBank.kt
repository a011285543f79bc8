/*
 * Common shape for per-bank agreement data: a title, a display title and a link.
 */
package com.qx.box.ui.bank.model

import com.qx.box.bean.BankCardCode

abstract class BaseBank(var bankInfo: BankCardCode?) {

    abstract fun getBankServiceTitle(): String?

    abstract fun getBankServiceLinkTitle(): String?

    abstract fun getBankServiceLink(): String?

}
