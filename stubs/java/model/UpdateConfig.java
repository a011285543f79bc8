// Stand-in for the unserved UpdateAppUtils 2.x library: only the members this app calls.
package model;

public class UpdateConfig {

    private boolean alwaysShowDownLoadDialog;

    /** When set, the update screen stays up after the download has started. */
    public boolean isAlwaysShowDownLoadDialog() {
        return alwaysShowDownLoadDialog;
    }

    public void setAlwaysShowDownLoadDialog(boolean alwaysShowDownLoadDialog) {
        this.alwaysShowDownLoadDialog = alwaysShowDownLoadDialog;
    }
}
