package com.miravio.photoeditor.collagemaker;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.miravio.photoeditor.collagemaker";

  public static final String BUILD_TYPE = "release";

  public static final String PRODUCT_ID = "com.miravio.photoeditor.paid";

  public static final int VERSION_CODE = 12;

  public static final String VERSION_NAME = "1.1.1";
}
