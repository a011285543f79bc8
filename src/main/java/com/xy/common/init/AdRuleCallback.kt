/*
 * Callback taking one nullable JbdAdRuleBean, so implementers must handle null.
 */
package com.xy.common.init

import com.xy.common.bean.JbdAdRuleBean

interface AdRuleCallback {
    fun callback(adRuleBean: JbdAdRuleBean?)
}
