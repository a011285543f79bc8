// Stand-in for the unserved UpdateAppUtils 2.x library: only the members this app calls.
package model;

public class UiConfig {

    /**
     * Defaults to CUSTOM here; the library defaults to SIMPLE.
     */
    private String uiType = "CUSTOM";
    private Integer customLayoutId;

    /** "CUSTOM": the screen shows customLayoutId (the only kind this stand-in draws). */
    public String getUiType() {
        return uiType;
    }

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    /** Its views btn_update_sure and btn_update_cancel start the download and close the screen. */
    public Integer getCustomLayoutId() {
        return customLayoutId;
    }

    public void setCustomLayoutId(Integer customLayoutId) {
        this.customLayoutId = customLayoutId;
    }
}
