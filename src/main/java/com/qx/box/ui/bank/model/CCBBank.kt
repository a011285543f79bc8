/*
 * Fixed agreement texts for bank code CCB, with the link title being the plain title wrapped in 《》
 * brackets.
 */
package com.qx.box.ui.bank.model

import com.qx.box.bean.BankCardCode

class CCBBank(bankInfo: BankCardCode?) : BaseBank(bankInfo) {

    override fun getBankServiceTitle(): String? {
        return "建设银行服务协议"
    }

    override fun getBankServiceLinkTitle(): String? {
        return "《建设银行服务协议》"

    }

    override fun getBankServiceLink(): String? {
        return "http://www.cardapp.example/agreement/ccb.html"
    }

}
