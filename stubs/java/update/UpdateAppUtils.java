// Stand-in for the unserved UpdateAppUtils 2.x library: only the members this app calls.
// update() opens UpdateAppActivity, which shows the app's custom layout and downloads the APK with
// the system DownloadManager.
package update;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import listener.OnInitUiListener;
import model.UiConfig;
import model.UpdateConfig;

public final class UpdateAppUtils {

    private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();

    String apkUrl = "";
    CharSequence updateTitle = "";
    CharSequence updateContent = "";
    UpdateConfig updateConfig = new UpdateConfig();
    UiConfig uiConfig = new UiConfig();
    OnInitUiListener onInitUiListener;

    private UpdateAppUtils() {
    }

    public static UpdateAppUtils getInstance() {
        return INSTANCE;
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils updateTitle(CharSequence title) {
        this.updateTitle = title;
        return this;
    }

    public UpdateAppUtils updateContent(CharSequence content) {
        this.updateContent = content;
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig config) {
        this.updateConfig = config;
        return this;
    }

    public UpdateAppUtils uiConfig(UiConfig config) {
        this.uiConfig = config;
        return this;
    }

    public UpdateAppUtils setOnInitUiListener(OnInitUiListener listener) {
        this.onInitUiListener = listener;
        return this;
    }

    /** Shows the update screen. */
    public void update() {
        Context context = application();
        if (context == null) {
            Log.w("UpdateAppUtils", "no application context, update screen not shown");
            return;
        }
        context.startActivity(new Intent(context, UpdateAppActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
