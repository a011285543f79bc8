/*
 * Maps a card's bank code to the BaseBank subclass that holds that bank's agreement texts.
 */
package com.qx.box.ui.bank.model

import com.qx.box.bean.BankCardCode

object BankFactory {

    fun decodeBank(bankInfo: BankCardCode?): BaseBank {
        when (bankInfo?.bankCode) {
            "ICBC" -> return ICBCBank(bankInfo)
            "CCB" -> return CCBBank(bankInfo)
            "PSBC" -> return PSBCBank(bankInfo)
            "CMB" -> return CMBBank(bankInfo)
            else -> {
                // Null info or any unmatched code lands here.
                return OtherBank(bankInfo)
            }
        }
    }
}
