package com.sy.module_fille_display;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE_NAME = "com.sy.module_fille_display";
  public static final String VERSION_NAME = "3.3.6";

  public static final boolean IS_BUILD_MODULE = Boolean.parseBoolean("false");

  public static final int VERSION_CODE = 353;
  public static final boolean LOG_DEBUG = Boolean.parseBoolean("false");
  public static final boolean USE_CANARY = Boolean.parseBoolean("false");
}
