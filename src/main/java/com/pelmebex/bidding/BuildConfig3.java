/*
 * Holds fixed build constants: a release build with debugging off, its version code and name, and
 * one package name kept in two fields, one of them deprecated.
 */
package com.pelmebex.bidding;

public final class BuildConfig3 {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 10251;
  public static final String VERSION_NAME = "1.0.251";
  @Deprecated
  public static final String OAID_PACKAGE_DEPRECATED = "com.dm.sdk.oaid";
  public static final String OAID_PACKAGE = "com.dm.sdk.oaid";
}
