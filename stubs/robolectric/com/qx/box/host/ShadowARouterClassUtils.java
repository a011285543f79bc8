package com.qx.box.host;

import android.content.Context;
import com.alibaba.android.arouter.utils.ClassUtils;
import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for a device part (Robolectric shadow): ARouter.init finds its generated route classes by opening the APK's dex files, which fails on
 * the JVM ("Scan map file in dex files made error", map size 0). This shadow lists the package
 * from the test class path instead. Enabled in robolectric.properties (shadows= and
 * instrumentedPackages=), so it is active before Application.onCreate.
 */
@Implements(ClassUtils.class)
public class ShadowARouterClassUtils {
  @Implementation
  protected static Set<String> getFileNameByPackageName(Context context, String packageName)
      throws Exception {
    Set<String> names = new HashSet<>();
    String dir = packageName.replace('.', '/');
    Enumeration<URL> roots = ShadowARouterClassUtils.class.getClassLoader().getResources(dir);
    while (roots.hasMoreElements()) {
      URL url = roots.nextElement();
      if ("file".equals(url.getProtocol())) {
        File[] files = new File(url.toURI()).listFiles();
        for (File f : files == null ? new File[0] : files) {
          add(names, packageName + "." + f.getName());
        }
      } else if ("jar".equals(url.getProtocol())) {
        JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
        for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
          String name = e.nextElement().getName();
          // Lists only classes directly in the package. ARouter's dex scan keeps any class whose
          // name starts with the package name.
          if (name.startsWith(dir + "/") && name.indexOf('/', dir.length() + 1) < 0) {
            add(names, name.replace('/', '.'));
          }
        }
      }
    }
    return names;
  }

  private static void add(Set<String> names, String file) {
    if (file.endsWith(".class")) {
      names.add(file.substring(0, file.length() - ".class".length()));
    }
  }
}
