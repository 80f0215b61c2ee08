package com.melmebex.modellib;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.melmebex.modellib";
  @Deprecated
  public static final String PACKAGE_NAME = "com.melmebex.modellib";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.4.0";
  public static final String BUILD_ID = "1926";
  public static final String APP_SECRET_TAG = "exampleapp.2017_xx";
}
