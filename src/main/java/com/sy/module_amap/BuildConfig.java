package com.sy.module_amap;

/**
 * 自动生成的， 请勿更改此文件
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.sy.module_amap";
  public static final String BUILD_TYPE = "release";
  public static final boolean IS_BUILD_MODULE = Boolean.parseBoolean("false");
  public static final boolean LOG_DEBUG = Boolean.parseBoolean("false");
  public static final boolean USE_CANARY = Boolean.parseBoolean("false");
  public static final String VERSION_NAME = "3.3.6";
  public static final int VERSION_CODE = 353;
}
