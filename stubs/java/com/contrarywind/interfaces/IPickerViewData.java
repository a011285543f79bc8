// Stand-in for the unserved Android-PickerView library (its wheel view part): only the members this
// app calls.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    /** The text the picker shows for this item. */
    String getPickerViewText();
}
