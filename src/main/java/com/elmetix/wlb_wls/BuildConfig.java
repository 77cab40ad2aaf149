package com.elmetix.wlb_wls;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.elmetix.wlb_wls";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 797;
  public static final String VERSION_NAME = "7.9.7";
  public static final boolean LOG_DEBUG = false;
  public static final String SERVER_HOST = com.elmetix.wlb_wls.util.url.UrlUtil.server("https://app.example");
}
