package com.selleza.indorcurator.core.database;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.selleza.indorcurator.core.database";
  public static final String BUILD_TYPE = "stage";
}
