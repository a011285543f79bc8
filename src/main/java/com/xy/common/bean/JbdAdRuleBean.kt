/*
 * Carries an ad position id with six optional custom rule strings, and toString prints every
 * field.
 */
package com.xy.common.bean

import androidx.annotation.Keep

@Keep
class JbdAdRuleBean {
    /**
     * Unlike the rules, positionId starts as an empty string and is never null.
     */
    var positionId: String = ""
    var customRule1: String? = null
    var customRule2: String? = null
    var customRule3: String? = null
    var customRule4: String? = null
    var customRule5: String? = null
    var customRule6: String? = null
    /**
     * A null rule prints as 'null' inside quotes, since string templates render null as that text.
     */
    override fun toString(): String {
        return "JbdAdRuleBean(positionId='$positionId', customRule1='$customRule1', customRule2='$customRule2', customRule3='$customRule3', customRule4='$customRule4', customRule5='$customRule5', customRule6='$customRule6')"
    }


}
