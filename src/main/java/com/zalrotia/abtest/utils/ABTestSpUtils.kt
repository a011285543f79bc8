/*
 * Reads and writes strings in one private SharedPreferences file, which is opened from the Context
 * of whichever method runs first and then cached for all later calls.
 */
package com.zalrotia.abtest.utils

import android.content.Context
import android.content.SharedPreferences

object ABTestSpUtils {
    private const val spName = "ABTest_sp"
    private var sp: SharedPreferences? = null

    fun getString(ctx: Context, key: String?, defValue: String): String {
        if (sp == null) sp = ctx.getSharedPreferences(spName, Context.MODE_PRIVATE)
        // Falls back to defValue also when the stored result comes back null.
        return sp?.getString(key, defValue) ?: defValue
    }

    fun setString(ctx: Context, key: String?, value: String?) {
        if (sp == null) sp = ctx.getSharedPreferences(spName, Context.MODE_PRIVATE)
        sp?.edit()?.putString(key, value)?.apply()
    }
}
