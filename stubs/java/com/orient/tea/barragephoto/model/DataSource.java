// Stand-in for the unserved Muti-Barrage library: only the members this app calls.
package com.orient.tea.barragephoto.model;

public interface DataSource {
    /** The item type; items of one type share recycled views. */
    int getType();
}
