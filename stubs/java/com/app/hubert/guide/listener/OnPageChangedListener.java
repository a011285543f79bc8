// Stand-in for the unserved NewbieGuide library: only the members this app calls.
package com.app.hubert.guide.listener;

public interface OnPageChangedListener {
    /** Called when the guide page at this index (from 0) is shown. */
    void onPageChanged(int page);
}
