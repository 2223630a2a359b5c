package com.syletro.genioroasters;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.syletro.genioroasters";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 24015;
  public static final String VERSION_NAME = "2.4.15";
}
