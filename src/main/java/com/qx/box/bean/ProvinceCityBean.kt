/*
 * Represents a province and its cities for a cascading picker.
 */
package com.qx.box.bean

import com.contrarywind.interfaces.IPickerViewData

/**
 * 省市级联
 */
data class ProvinceCityBean(
    val citys: ArrayList<City>,
    val code: String,
    val name: String,
) : IPickerViewData {
    /**
     * The picker shows the province name.
     */
    override fun getPickerViewText(): String {
        return name
    }
}
