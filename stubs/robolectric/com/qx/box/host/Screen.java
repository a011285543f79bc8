package com.qx.box.host;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.robolectric.shadows.ShadowDialog;

/**
 * Stand-in for the device's screen: writes what an activity shows, with the dialogs open over it,
 * as a PNG and as a text tree of its views (class, id, text, visibility).
 */
public final class Screen {
  private Screen() {}

  public static void capture(Activity activity, File base) throws IOException {
    base.getParentFile().mkdirs();
    View decor = activity.getWindow().getDecorView();
    int w = Math.max(1, decor.getWidth());
    int h = Math.max(1, decor.getHeight());
    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.WHITE);
    decor.draw(canvas);
    StringBuilder text = new StringBuilder(activity.getClass().getName()).append('\n');
    dump(decor, 1, text);
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      if (!dialog.isShowing() || dialog.getWindow() == null) continue;
      View d = dialog.getWindow().getDecorView();
      // Each dialog is drawn centred over a fixed dim, whatever its window gravity or dim amount,
      // unlike on a device.
      canvas.drawColor(0x99000000);
      canvas.save();
      canvas.translate((w - d.getWidth()) / 2f, (h - d.getHeight()) / 2f);
      d.draw(canvas);
      canvas.restore();
      text.append("dialog ").append(dialog.getClass().getName()).append('\n');
      dump(d, 1, text);
    }
    try (FileOutputStream png = new FileOutputStream(base.getPath() + ".png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
    }
    Files.write(new File(base.getPath() + ".txt").toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
  }

  private static void dump(View view, int depth, StringBuilder out) {
    if (view.getVisibility() == View.GONE) return;
    for (int i = 0; i < depth; i++) out.append("  ");
    out.append(view.getClass().getSimpleName());
    if (view.getId() != View.NO_ID) {
      try {
        out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
      } catch (Resources.NotFoundException ignored) {
        // ids made in code have no name
      }
    }
    if (view.getVisibility() == View.INVISIBLE) out.append(" (invisible)");
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      out.append(" \"").append(((TextView) view).getText()).append('"');
    }
    out.append('\n');
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), depth + 1, out);
    }
  }
}
