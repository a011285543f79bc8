package com.qx.box.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.util.List;
import com.qx.box.host.server.StubServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the program as Android would, under Robolectric (the stand-in for the device), with the
 * stub server up and the app pointed at it: the manifest's application, then its launcher
 * activity. Each screen is written to target/start/ as a PNG and a view tree. -Dstart.clicks=id1,id2,... taps those views in turn (in the open dialog
 * first, else in the activity), grants the permissions a tap asks for, and follows each activity
 * that a tap starts.
 *
 *   mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.clicks=btn_agree]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

  @Test
  public void start() throws Exception {
    System.out.println("start: stub server at " + StubServer.start());
    android.app.Application app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    File dir = new File("target/start");
    Activity current = open(launch);
    int step = 1;
    Screen.capture(current, new File(dir, step + "-" + current.getClass().getSimpleName()));
    for (String id : System.getProperty("start.clicks", "").split(",")) {
      if (id.isEmpty()) continue;
      tap(current, id);
      answerPermissions(current);
      Intent next = shadowOf(app).getNextStartedActivity();
      if (next == null) next = shadowOf(current).getNextStartedActivity();
      if (next != null) current = open(next);
      step++;
      Screen.capture(current, new File(dir, step + "-" + current.getClass().getSimpleName()));
      System.out.println("start: step " + step + " shows " + current.getClass().getName()
          + (current.isFinishing() ? " (finishing)" : ""));
    }
  }

  private static Activity open(Intent intent) throws ClassNotFoundException {
    Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /** The system's permission prompt: what the activity asked for is granted. */
  private ShadowActivity.PermissionsRequest answered;

  private void answerPermissions(Activity activity) {
    ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
    if (asked == null || asked == answered) return;
    answered = asked;
    shadowOf(activity).grantPermissions(asked.requestedPermissions);
    // A new int array is all zeros, and zero is PERMISSION_GRANTED, so every permission comes back
    // granted; a device prompt lets the user deny.
    int[] results = new int[asked.requestedPermissions.length];
    activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void tap(Activity activity, String idName) {
    int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
    View view = null;
    List<Dialog> dialogs = ShadowDialog.getShownDialogs();
    for (int i = dialogs.size() - 1; i >= 0 && view == null; i--) {
      Dialog d = dialogs.get(i);
      if (d.isShowing() && d.getWindow() != null) view = d.getWindow().getDecorView().findViewById(id);
    }
    if (view == null) view = activity.findViewById(id);
    if (view == null) throw new IllegalStateException("nothing to tap: " + idName);
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }
}
