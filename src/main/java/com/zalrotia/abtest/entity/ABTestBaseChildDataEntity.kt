package com.zalrotia.abtest.entity

import androidx.annotation.Keep

/**
 * One entry of the A/B test data map: "_exp" and "_isol" carry the group id, the "*ad_exp*"
 * entries an experiment key and group.
 */
@Keep
class ABTestBaseChildDataEntity() {
    var id: String? = null
    var exp_key: String? = null
    /**
     * 0 when an entry carries no group id.
     */
    var group_id = 0

    override fun toString(): String {
        return "ABTestBaseChildDataEntity(id=$id, exp_key=$exp_key, group_id=$group_id)"
    }
}
