package com.selleza.indorroad;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.selleza.indorroad";
    public static final String BUILD_TYPE = "stage";
    public static final String BUILD_VARIANT = "stage";
    public static final int VERSION_CODE = 248;
    public static final String VERSION_NAME = "23.2.8.6866";
    public static final String BUILD_TIME = "2024-05-02 10:31:49";
    public static final String PRODUCT_NAME = "IndorField";
}
