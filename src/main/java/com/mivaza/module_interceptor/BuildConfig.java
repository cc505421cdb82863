package com.mivaza.module_interceptor;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.mivaza.module_interceptor";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 353;
  public static final String VERSION_NAME = "3.3.6";
  public static final boolean IS_BUILD_MODULE = false;
  public static final boolean LOG_DEBUG = false;
  public static final boolean USE_CANARY = false;
}
