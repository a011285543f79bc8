// Stand-in for the unserved UpdateAppUtils 2.x library: only the members this app calls.
package listener;

import android.view.View;

import model.UiConfig;
import model.UpdateConfig;

public interface OnInitUiListener {
    /** Called with the inflated custom layout before the update screen shows. */
    void onInitUpdateUi(View view, UpdateConfig updateConfig, UiConfig uiConfig);
}
