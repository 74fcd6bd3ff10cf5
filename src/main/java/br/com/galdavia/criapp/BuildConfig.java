package br.com.galdavia.criapp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "br.com.galdavia.criapp";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2.1.8";
  public static final int VERSION_CODE = 1029;
}
