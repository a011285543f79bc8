// Stand-in for the unserved vivo push library: only the members this app calls.
package com.vivo.push;

public interface IPushActionListener {
    /** 0 when the action succeeded. */
    void onStateChanged(int state);
}
