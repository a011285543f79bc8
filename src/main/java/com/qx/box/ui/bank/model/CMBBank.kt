/*
 * Fixed agreement texts for bank code CMB, with the link title being the plain title wrapped in 《》
 * brackets.
 */
package com.qx.box.ui.bank.model

import com.qx.box.bean.BankCardCode

class CMBBank(bankInfo: BankCardCode?) : BaseBank(bankInfo) {

    override fun getBankServiceTitle(): String? {
        return "招商银行服务协议"
    }

    override fun getBankServiceLinkTitle(): String? {
        return "《招商银行服务协议》"

    }

    override fun getBankServiceLink(): String? {
        return "http://www.cardapp.example/agreement/cmb.html"
    }
}
