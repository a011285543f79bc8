// Stand-in for the unserved Android-PickerView library: only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The picked index of each column (0 for an empty column) and the confirm button. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
