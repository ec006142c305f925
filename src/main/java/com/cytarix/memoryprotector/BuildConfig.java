package com.cytarix.memoryprotector;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cytarix.memoryprotecter";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 162;
  public static final String VERSION_NAME = "1.6.2";
}
