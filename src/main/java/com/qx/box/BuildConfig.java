package com.qx.box;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.qx.box";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "mb";

  public static final int VERSION_CODE = 100;

  public static final String VERSION_NAME = "1.0.0";

  public static final String applicationId = "com.qx.box";
}
