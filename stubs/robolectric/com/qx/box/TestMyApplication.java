package com.qx.box;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the installed, signed APK (Robolectric loads this in place of MyApplication, by
 * its "Test" name): there is no APK here, so the device would report the package without a
 * signing certificate. It installs the package with one before MyApplication starts, as a real
 * install of a signed build would; then MyApplication runs unchanged.
 */
public class TestMyApplication extends MyApplication {
  @Override
  public void onCreate() {
    PackageInfo info = shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName());
    // These are fixed bytes, not a real signing certificate.
    info.signatures = new Signature[] {
        new Signature(("local build of " + getPackageName()).getBytes(StandardCharsets.UTF_8))
    };
    super.onCreate();
  }
}
