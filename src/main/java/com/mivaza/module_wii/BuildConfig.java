package com.mivaza.module_wii;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean LOG_DEBUG = false;
  public static final boolean USE_CANARY = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.mivaza.module_wii";
  public static final String BUILD_TYPE = "release";
  // Fields from default config.
  public static final String VERSION_NAME = "3.3.6";
  public static final int VERSION_CODE = 353;
  
  //添加是否是module还是合成
  public static final boolean IS_BUILD_MODULE = false;
}
