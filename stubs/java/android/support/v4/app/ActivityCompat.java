package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the old support library's ActivityCompat (what Jetifier would map to androidx):
 * arouter-api 1.5.2 starts activities through these two calls.
 */
public final class ActivityCompat {
  private ActivityCompat() {}

  public static void startActivity(Context context, Intent intent, Bundle options) {
    androidx.core.content.ContextCompat.startActivity(context, intent, options);
  }

  public static void startActivityForResult(Activity activity, Intent intent, int code, Bundle options) {
    androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, code, options);
  }
}
