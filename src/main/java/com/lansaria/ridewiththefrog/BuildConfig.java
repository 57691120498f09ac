package com.lansaria.ridewiththefrog;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final int LOG_LEVEL = 4;
  public static final String APPLICATION_ID = "com.lansaria.ridewiththefrog";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "androidOffstore";
  public static final int VERSION_CODE = 29;
  public static final String VERSION_NAME = "1.0.1";
  public static final String FLAVOR_market = "offstore";
  public static final String FLAVOR_os = "android";
}
