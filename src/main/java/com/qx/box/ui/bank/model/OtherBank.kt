/*
 * Fallback for null info or unmatched bank codes, where all three getters return empty strings
 * rather than null.
 */
package com.qx.box.ui.bank.model

import com.qx.box.bean.BankCardCode

class OtherBank(bankInfo: BankCardCode?) : BaseBank(bankInfo) {

    override fun getBankServiceTitle(): String? {
        return ""
    }

    override fun getBankServiceLinkTitle(): String? {
        return ""

    }

    override fun getBankServiceLink(): String? {
        return ""
    }
}
