// Stand-in for the unserved UpdateAppUtils 2.x library: the update screen it opens.
// Shows the app's custom layout (declare with a translucent theme, the layout dims the screen
// itself), lets the app fill it, and on btn_update_sure downloads the APK with DownloadManager.
package update;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

public class UpdateAppActivity extends Activity {

    private View cancelView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final UpdateAppUtils utils = UpdateAppUtils.getInstance();
        Integer layoutId = utils.uiConfig.getCustomLayoutId();
        // Without a custom layout, this stub logs and closes the screen, unlike the library, which
        // draws its built-in screen for its other ui types.
        if (layoutId == null) {
            Log.w("UpdateAppUtils", "uiType " + utils.uiConfig.getUiType() + " without a custom layout");
            finish();
            return;
        }
        View root = LayoutInflater.from(this).inflate(layoutId, null);
        setContentView(root);
        View sure = root.findViewById(idOf("btn_update_sure"));
        cancelView = root.findViewById(idOf("btn_update_cancel"));
        if (utils.onInitUiListener != null) {
            utils.onInitUiListener.onInitUpdateUi(root, utils.updateConfig, utils.uiConfig);
        }
        if (cancelView != null) {
            cancelView.setOnClickListener(v -> finish());
        }
        if (sure != null) {
            sure.setOnClickListener(v -> {
                if (download(utils)) {
                    if (utils.updateConfig.isAlwaysShowDownLoadDialog()) {
                        v.setEnabled(false);
                    } else {
                        finish();
                    }
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // A forced update (no cancel button shown) cannot be left with back.
        if (cancelView != null && cancelView.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        }
    }

    private int idOf(String name) {
        return getResources().getIdentifier(name, "id", getPackageName());
    }

    /**
     * Only queues the download with DownloadManager, unlike the library, which also installs the
     * APK once the download finishes.
     */
    private boolean download(UpdateAppUtils utils) {
        try {
            Uri uri = Uri.parse(utils.apkUrl);
            String name = uri.getLastPathSegment();
            if (name == null || !name.endsWith(".apk")) {
                name = getPackageName() + ".apk";
            }
            DownloadManager.Request request = new DownloadManager.Request(uri)
                    .setTitle(utils.updateTitle)
                    .setDescription(utils.updateContent)
                    .setMimeType("application/vnd.android.package-archive")
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, name);
            DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            manager.enqueue(request);
            return true;
        } catch (RuntimeException e) {
            Log.w("UpdateAppUtils", "download failed: " + utils.apkUrl, e);
            Toast.makeText(this, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
            return false;
        }
    }
}
